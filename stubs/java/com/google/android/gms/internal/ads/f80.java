package com.google.android.gms.internal.ads;

// Stand-in for an ads SDK delegate hook.
public interface f80 {
    void l(boolean enabled, android.content.Context context, v30 delegate);
}
