/*
 * Source of one value, read by MemoizingSupplier on its first get.
 */
package base;

// Supplies one value.
public interface Supplier {
    Object get();
}
