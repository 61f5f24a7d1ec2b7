/*
 * Abstract with one method, so callers supply it as an anonymous subclass.
 */
package app.ui;

// The action a confirm dialog runs when the user accepts.
public abstract class ConfirmAction {
    public abstract void execute();
}
