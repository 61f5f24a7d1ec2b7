/*
 * Checks that ContentCommitConnection, which wraps a BaseInputConnection and is given a
 * CallbackAdapter on a view, offers committed content to the view's receive-content listener
 * first. When the listener consumes the payload, the wrapped connection is never called. When the
 * listener hands the payload back, the same InputContentInfo falls through to the wrapped
 * connection's commitContent. Both paths report true to the caller.
 */
package app.input.commit;

import static org.junit.Assert.*;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputContentInfo;
import androidx.core.view.ViewCompat;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContentCommitConnectionTest {
    @Test
    public void callbackGetsContentFirstWrappedOnlyWhenDeclined() {
        View view = new View(RuntimeEnvironment.getApplication());
        List<String> wrapped = new ArrayList<>();
        // The wrapped connection records every URI it is given, so an empty list proves the
        // fallback was skipped.
        BaseInputConnection target = new BaseInputConnection(view, false) {
            @Override
            public boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
                wrapped.add(info.getContentUri().toString());
                return true;
            }
        };
        ContentCommitConnection connection = new ContentCommitConnection(target, new CallbackAdapter(0, view));
        InputContentInfo info = new InputContentInfo(Uri.parse("content://a/1"), new ClipDescription("img", new String[] {"image/png"}));
        List<Uri> received = new ArrayList<>();
        // Returning null marks the payload as fully consumed, which leaves nothing for the wrapped
        // connection.
        ViewCompat.setOnReceiveContentListener(view, new String[] {"image/*"}, (v, payload) -> {
            received.add(payload.getClip().getItemAt(0).getUri());
            return null;
        });
        assertTrue(connection.commitContent(info, 0, null));
        assertEquals(1, received.size());
        assertTrue(wrapped.isEmpty());

        // Returning the payload unchanged declines it, which sends the commit on to the wrapped
        // connection.
        ViewCompat.setOnReceiveContentListener(view, new String[] {"image/*"}, (v, payload) -> payload);
        assertTrue(connection.commitContent(info, 0, null));
        assertEquals(List.of("content://a/1"), wrapped);
    }
}
