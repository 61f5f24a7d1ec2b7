// Stand-in for an ads SDK native-ad media type.
package com.google.android.gms.internal.ads;

public class mr0 {
}
