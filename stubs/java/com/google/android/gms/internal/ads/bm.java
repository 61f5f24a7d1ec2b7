// Stand-in for the measurement SDK's remote config source: it holds the values configured per app
// id and flag name. No config service is here to fill it, so it holds only what is put into it.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public final class bm {
    public final Map<String, Map<String, String>> values = new HashMap<>();

    public String a(String appId, String key) {
        Map<String, String> app = values.get(appId);
        return app == null ? null : app.get(key);
    }
}
