package com.google.android.gms.internal.ads;

// Stand-in for Tink's Serialization.
public abstract class n81 {
}
