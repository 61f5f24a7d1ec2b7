/*
 * One object serves three callback interfaces, and kind decides what each does. Popup kinds 1, 5
 * and 7 act in onAction, kind 2 acts in run, and onComplete logs for every kind except 8. An
 * instance can be handed wherever any of these interfaces is expected, so several callers can
 * share one class.
 */
package actions;

import android.content.Intent;
import android.speech.tts.TextToSpeech;

import com.galvator.libs.FrameworkApplication;

import android.util.Log;

import ads.AdManager;
import app.dialog.BlockingPopup;
import app.dialog.PopupAction;
import app.session.SessionManager;
import app.tasks.OnCompleteListener;
import app.tasks.Task;

// Callback shared by several callers; kind picks the behaviour.
public final class NotifyAction implements PopupAction, OnCompleteListener, Runnable {
    public final int kind;

    public NotifyAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAction(BlockingPopup popup) {
        switch (kind) {
            case 1: // a message MainActivity got in its "reason" extras
            case 5: // a push message shown by MyBroadcastReceiver
                // Records the message as handled in the session and then closes its dialog; both
                // message kinds share this path.
                SessionManager.getInstance().markHandled(popup.data);
                popup.dialog.dismiss();
                return;
            case 7: // the reader's "install the TTS voice" snackbar action
                // Launched from the framework's current activity, and the popup is never touched.
                // This is why SnackActionCallback can call onAction with a null popup for this
                // kind, while kinds 1 and 5 need a real one.
                FrameworkApplication.getActivity().startActivity(new Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA));
                return;
            default:
                return;
        }
    }

    // Kind 2: the launch-time what's-new dialog has closed; the ad stand-in takes its turn.
    @Override
    public final void run() {
        if (kind == 2) {
            // Creates the shared AdManager on first use; later calls reuse that same instance
            // before showing.
            if (AdManager.instance == null) {
                AdManager.instance = new AdManager();
            }
            AdManager.instance.show();
        }
    }

    // Kind 3: the messaging topic subscription finished; kind 4: the push-token fetch finished; kind 8: the review flow ended.
    @Override
    public final void onComplete(Task task) {
        // The label is "topic subscription" only for kind 3, so every other logged kind reads as a
        // token fetch. The failure text adds the task's exception.
        if (kind != 8) {
            Log.i("NotifyAction", (kind == 3 ? "topic subscription " : "token fetch ") + (task.isSuccessful() ? "done" : "failed: " + task.getException()));
        }
    }
}
