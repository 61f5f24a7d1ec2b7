package com.google.android.gms.internal.ads;

// Stand-in for the ads SDK's analytics event sink.
public class mt0 {
    public void a(lt0 event) {
    }
}
