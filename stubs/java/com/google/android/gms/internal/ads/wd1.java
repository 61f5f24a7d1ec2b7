package com.google.android.gms.internal.ads;

// Stand-in for protobuf's ExtensionRegistryLite.
public class wd1 {
    public static wd1 b = new wd1();
}
