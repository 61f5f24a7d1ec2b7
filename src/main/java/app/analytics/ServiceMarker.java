/*
 * Declares no members; ServiceSupplierD casts its supplied value to it.
 */
package app.analytics;

public interface ServiceMarker {}
