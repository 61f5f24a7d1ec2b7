/*
 * Looks up the string resource google_app_id by name at runtime, in the app's own package.
 */
package firebaseinit;

import android.content.Context;

// The messaging-core settings read from the app's string resources; null when google_app_id is absent.
public class CoreOptions {
    public final String applicationId;

    CoreOptions(String applicationId) {
        this.applicationId = applicationId;
    }

    public static CoreOptions fromResource(Context context) {
        int id = context.getResources().getIdentifier("google_app_id", "string", context.getPackageName());
        // getIdentifier returns 0 when the resource does not exist, and fromResource then returns
        // null instead of options.
        if (id == 0) {
            return null;
        }
        return new CoreOptions(context.getString(id));
    }
}
