// Stand-in for the measurement SDK's remote config source.
package com.google.android.gms.internal.ads;

public final class bm {
}
