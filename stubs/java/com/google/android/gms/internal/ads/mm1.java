package com.google.android.gms.internal.ads;

// Stand-in for an ads SDK listener target.
public class mm1 {
}
