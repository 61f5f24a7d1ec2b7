package com.google.android.gms.internal.ads;

// Stand-in for a proto builder of the ads SDK's log entry.
public class ke_2 extends de1 {
}
