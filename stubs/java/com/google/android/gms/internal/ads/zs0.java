package com.google.android.gms.internal.ads;

// Stand-in for the ads SDK's async function and future callback.
public interface zs0 {
    Object d(Object input) throws org.json.JSONException;

    void h(Object result);

    void s(Throwable failure);
}
