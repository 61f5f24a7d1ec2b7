// Stand-in for an ads SDK media-player type.
package com.google.android.gms.internal.ads;

public class us1 {
}
