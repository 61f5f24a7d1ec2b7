// Stand-in for an ads SDK native-ad view model base.
package com.google.android.gms.internal.ads;

public abstract class s10 {
    protected s10(Object owner) {
    }
}
