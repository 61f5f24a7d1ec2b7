/*
 * Singleton ValueProvider whose getValue reads TrackingFlagsImpl.featureTrackingFlag after going
 * through the shared supplier. It returns the flag as a primitive boolean, which is boxed back to
 * Boolean by the Object return type.
 */
package app.analytics.runner;

import java.util.List;

import app.analytics.TrackingFlags;
import support.TrackingFlagSupplier;
import app.analytics.TrackingFlagsImpl;

public final class TrackingFlagValue implements ValueProvider {
   public static final TrackingFlagValue INSTANCE = new TrackingFlagValue();

   /**
    * Unboxes the shared tracking flag; a null flag value throws NullPointerException.
    */
   @Override
   public final Object getValue() {
      List flags = MeasurementFlags.all;
      ((TrackingFlagsImpl)((TrackingFlags)TrackingFlagSupplier.instance.get())).getClass();
      return ((Boolean) TrackingFlagsImpl.featureTrackingFlag.get()).booleanValue();
   }
}
