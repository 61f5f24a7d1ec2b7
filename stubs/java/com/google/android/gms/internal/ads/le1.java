package com.google.android.gms.internal.ads;

// Stand-in for the ads SDK's proto repeated field.
public class le1 extends java.util.ArrayList {
}
