// Stand-in for the ads SDK's async function.
package com.google.android.gms.internal.ads;

public interface zs0 {
    Object d(Object input) throws org.json.JSONException;
}
