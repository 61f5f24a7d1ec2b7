package app.dialog;

import android.content.BroadcastReceiver;

// ========================================================================
//  Notification Receiver
// ========================================================================
public abstract class BaseReceiver extends BroadcastReceiver {
}
