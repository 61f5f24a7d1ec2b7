/*
 * A shared supplier whose get always returns AbsentValue.INSTANCE.
 */
package app.analytics;

import base.AbsentValue;
import base.Supplier;

// Source of the flag-override value: none in this build.
public final class SupplierSource {
    public static final Supplier supplier = () -> AbsentValue.INSTANCE;
}
