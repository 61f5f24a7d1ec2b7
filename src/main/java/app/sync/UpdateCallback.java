/*
 * Exactly one of these methods runs for each request, on the main thread, through
 * UpdateResponseListener.
 */
package app.sync;

// The outcome of a sendUpdateRequest (a comment sent or edited).
public interface UpdateCallback {
    void onCommentSent();

    void showSendError();
}
