package actions;

import android.content.Intent;
import android.speech.tts.TextToSpeech;

import com.galvator.libs.FrameworkApplication;

import app.dialog.BlockingPopup;
import app.dialog.PopupAction;
import app.session.SessionManager;

// Callback shared by several callers; kind picks the behaviour.
public final class NotifyAction implements PopupAction {
    public final int kind;

    public NotifyAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAction(BlockingPopup popup) {
        switch (kind) {
            case 1: // a message MainActivity got in its "reason" extras
            case 5: // a push message shown by MyBroadcastReceiver
                SessionManager.getInstance().markHandled(popup.data);
                popup.dialog.dismiss();
                return;
            case 7: // the reader's "install the TTS voice" snackbar action
                FrameworkApplication.getActivity().startActivity(new Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA));
                return;
            default:
                return;
        }
    }
}
