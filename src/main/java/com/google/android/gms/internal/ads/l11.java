/*
 * Holds exactly one element as a fixed collection. size is 1, contains and hashCode defer to the
 * element, and toString wraps it in brackets. The constructor's getClass call throws
 * NullPointerException for null.
 */
package com.google.android.gms.internal.ads;

import java.util.Iterator;

public final class l11 extends i01 {
    public final transient Object d;

    public l11(Object element) {
        element.getClass();
        this.d = element;
    }

    @Override
    public final int c(int index, Object[] array) {
        // Writes the element at index and returns the next slot, so index 4 fills slot 4 and
        // returns 5.
        array[index] = this.d;
        return index + 1;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.d.equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.d.hashCode();
    }

    @Override
    public final e01 j() {
        return e01.s(this.d);
    }

    @Override
    public final n11 k() {
        return new l01(this.d);
    }

    @Override
    public final String toString() {
        return mb1.m("[", this.d.toString(), "]");
    }

    @Override
    public final Iterator iterator() {
        return new l01(this.d);
    }

    @Override
    public final int size() {
        return 1;
    }

    protected boolean l() {
        throw new AbstractMethodError();
    }
}
