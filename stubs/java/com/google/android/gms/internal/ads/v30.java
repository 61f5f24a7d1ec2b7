package com.google.android.gms.internal.ads;

// Stand-in for an ads SDK delegate.
public class v30 {
}
