package com.google.android.gms.internal.ads;

// Stand-in for the ads SDK's ListenerSet event (invoke(listener)).
public interface h60 {
    void d_4(Object listener);
}
