// Stand-in for the ads SDK's future callback.
package com.google.android.gms.internal.ads;

public interface h31 {
    void h(Object result);

    void s(Throwable failure);
}
