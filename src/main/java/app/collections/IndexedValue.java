/*
 * Immutable pairing of an int index with a value; two instances are equal only when both the index
 * and the value match.
 */
package app.collections;

import internal.Intrinsics;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IndexedValue)) return false;
        IndexedValue indexedValue = (IndexedValue) other;
        if (index != indexedValue.index) return false;
        if (!Intrinsics.areEqual(value, indexedValue.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal instances get equal hashes: index times 31 plus the value's hash, or plus 0 for a
        // null value, so index 2 with a null value hashes to 62.
        int result = index * 31;
        Object value = this.value;
        return result + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + index + ", value=" + value + ")";
    }
}
