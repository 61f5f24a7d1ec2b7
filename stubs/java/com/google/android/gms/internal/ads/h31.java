package com.google.android.gms.internal.ads;

// Stand-in for the ads SDK's function type.
public interface h31 {
    Object d(Object input) throws org.json.JSONException;
}
