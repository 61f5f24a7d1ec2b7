/*
 * Singleton value provider, listed in MeasurementFlags.all, that returns the group flag as a boxed
 * boolean.
 */
package app.analytics.runner;

import java.util.List;

import app.analytics.FlagGroup;
import support.FlagGroupSupplier;
import support.FlagGroupValue;

public final class GroupFlagValue implements ValueProvider {
   public static final GroupFlagValue INSTANCE = new GroupFlagValue();

   /**
    * Unboxes the shared group flag; a null flag value throws NullPointerException.
    */
   @Override
   public final Object getValue() {
      // Reading this static list makes MeasurementFlags initialize first; the cast that follows
      // throws ClassCastException if the supplier returns another type.
      List flags = MeasurementFlags.all;
      ((FlagGroupValue)((FlagGroup)FlagGroupSupplier.instance.get())).getClass();
      return ((Boolean) FlagGroupValue.flagValue.get()).booleanValue();
   }
}
