/*
 * A single no-argument callback, run through dispatch with nothing passed back.
 */
package actions;

// A plain action callback; sync requests run it when their answer came from the dbs/ cache.
public interface ActionListener {
    void dispatch();
}
