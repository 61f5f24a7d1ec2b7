/*
 * Singleton whose errorReporter is read from GlobalServices.instance once, when this class
 * initializes, so both hold that object.
 */
package q7;

import ads.ExceptionReporter;
import ads.GlobalServices;

// The ads SDK's service registry under its other name; its error reporter is GlobalServices' one.
public final class AdsServices {
    public static final AdsServices instance = new AdsServices();
    public final ExceptionReporter errorReporter = GlobalServices.instance.exceptionReporter;
}
