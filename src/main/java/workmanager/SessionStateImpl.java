/*
 * A SessionState implementation whose isSessionIdHidden always reports true; it holds no state.
 */
package workmanager;

// Stand-in for the ads SDK's session state; no ads session runs here.
public class SessionStateImpl implements SessionState {
    public boolean isSessionIdHidden() {
        return true;
    }
}
