/*
 * Robolectric test of ServiceConnectionHandler. Each handler carries the connection id it was made
 * for. Callbacks from a handler whose id no longer matches the client's connectionId are dropped.
 * Connect and disconnect events reach the client's listeners only after the main looper runs.
 */
package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServiceConnectionHandlerTest {
    @Test
    public void messagesCarryTheRequestIdAndStaleOnesAreDropped() {
        List<String> events = new ArrayList<>();
        ServiceClient client = new ServiceClient(Looper.getMainLooper()) {
            @Override
            public String getServiceDescriptor() {
                return "svc";
            }

            @Override
            public IInterface createServiceInterface(IBinder binder) {
                return null;
            }
        };
        client.connectionId = 5;
        client.resultListener = result -> events.add("result " + result.errorCode);
        client.connectionCallbacks = new ConnectionCallbacks() {
            @Override
            public void onConnectionSuspended(int cause) {
                events.add("suspended " + cause);
            }

            @Override
            public void onConnected() {
                events.add("connected");
            }
        };
        // Id 4 is stale against connectionId 5, so this connection leaves no event.
        new ServiceConnectionHandler(client, 4).onServiceConnected(null, new Binder());
        ServiceConnectionHandler current = new ServiceConnectionHandler(client, 5);
        current.onServiceConnected(null, new Binder());
        current.onServiceDisconnected(null);
        // Disconnect clears serviceBroker at once, while the listener calls wait for the looper.
        assertNull(client.serviceBroker);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The result listener sees code 0 for the connect, then suspension with cause 1 for the
        // disconnect; connected is never logged.
        assertEquals("[result 0, suspended 1]", events.toString());
    }
}
