/*
 * Treats a message with what 1 as a request to recycle the RecyclableResource in obj. Other
 * messages return false, so the handler processes them itself. kind is ignored.
 */
package app.ads;

import android.os.Handler;
import android.os.Message;

// The main-thread recycler: a what=1 message recycles its resource.
public final class HandlerCallback implements Handler.Callback {
    public final int kind;

    public HandlerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 1) {
            return false;
        }
        ((RecyclableResource) message.obj).recycle();
        return true;
    }
}
