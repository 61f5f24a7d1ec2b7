// Stand-in for Guava's ImmutableList, as bundled in the ads SDK.
package com.google.android.gms.internal.ads;

public class e01 extends java.util.AbstractList {
    private final Object[] items;

    public e01(Object... items) {
        // Keeps the given array uncopied and accepts nulls, unlike Guava's ImmutableList, which
        // rejects nulls.
        this.items = items;
    }

    public static e01 s(Object element) {
        return new e01(element);
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
