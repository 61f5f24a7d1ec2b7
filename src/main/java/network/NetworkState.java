/*
 * Checks connectivity through the system ConnectivityManager using the application context, and
 * shows a long toast for offline mode.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.galvator.daomubiji.R;
import com.galvator.libs.FrameworkApplication;

// Whether the device is online, and the notice shown when it is not.
public final class NetworkState {
    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) FrameworkApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager or no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // An active network must also report it is connected; one that is still connecting counts
        // as offline.
        return info != null && info.isConnected();
    }

    public static void showOfflineNotice() {
        Toast.makeText(FrameworkApplication.getContext(), R.string.offline_mode_des, Toast.LENGTH_LONG).show();
    }
}
