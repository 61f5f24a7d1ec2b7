// Stand-in for the ads SDK's IAdapterInitializationCallback.
package com.google.android.gms.internal.ads;

public interface ml {
    void H();

    void p(String status);
}
