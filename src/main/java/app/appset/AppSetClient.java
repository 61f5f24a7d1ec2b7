/*
 * Abstract ServiceClient that also acts as an ApiClient, with its handler running on the given
 * looper.
 */
package app.appset;

import android.os.Looper;

import app.connection.ApiClient;
import app.connection.ServiceClient;

// The client of the remote app-set service.
public abstract class AppSetClient extends ServiceClient implements ApiClient {
    public AppSetClient(Looper looper) {
        super(looper);
    }
}
