package com.google.android.gms.internal.ads;

// Stand-in for Tink's serialization registry entry.
public class d81 {
}
