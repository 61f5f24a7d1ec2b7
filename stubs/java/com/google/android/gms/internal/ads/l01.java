// Stand-in for Guava's single-element iterator, as bundled in the ads SDK.
package com.google.android.gms.internal.ads;

public final class l01 extends n11 {
    private Object element;
    private boolean done;

    public l01(Object element) {
        this.element = element;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public Object next() {
        if (done) {
            throw new java.util.NoSuchElementException();
        }
        done = true;
        return element;
    }
}
