package com.google.android.gms.internal.ads;

// Stand-in for the ads SDK's clearcut logger.
public class pd_2 {
    public pe_2 b;
    public boolean c;

    public void b(int eventCode) {
    }
}
