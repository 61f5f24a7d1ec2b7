/*
 * Keeps instances in a static map guarded by LOCK. initialize stores a new "[DEFAULT]" entry,
 * replacing any earlier one. getInstance returns that entry, so initialize must run before any
 * getInstance call.
 */
package firebaseinit;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

// The registry of named messaging-core app instances; "[DEFAULT]" is the one the app sets up.
public class CoreApp {
    public static final Object LOCK = new Object();
    public static final Map<String, CoreApp> INSTANCES = new HashMap<>();

    public final Context context;
    public final CoreOptions options;

    CoreApp(Context context, CoreOptions options) {
        this.context = context;
        this.options = options;
    }

    public static CoreApp getInstance() {
        synchronized (LOCK) {
            CoreApp app = INSTANCES.get("[DEFAULT]");
            if (app == null) {
                // Thrown when getInstance is called before initialize has stored a default.
                throw new IllegalStateException("Default CoreApp is not initialized.");
            }
            return app;
        }
    }

    public static CoreApp initialize(Context context, CoreOptions options) {
        synchronized (LOCK) {
            // Uses the application context so the stored instance does not keep an activity alive.
            CoreApp app = new CoreApp(context.getApplicationContext(), options);
            INSTANCES.put("[DEFAULT]", app);
            return app;
        }
    }
}
