package com.google.android.gms.internal.ads;

// Stand-in for an ads SDK listener hook.
public interface ap0 {
    void j(Object target, q2_2 listener);
}
