/*
 * A one-method callback that receives the BlockingPopup it acts on.
 */
package app.dialog;

// What BlockingPopup's "try it" runs after opening the item's link.
public interface PopupAction {
    void onAction(BlockingPopup popup);
}
