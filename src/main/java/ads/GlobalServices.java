/*
 * One shared instance, built when the class loads, holding a utilities object and an exception
 * reporter.
 */
package ads;

import app.media.AdUtilities;

// The ads SDK's shared services.
public final class GlobalServices {
    public static final GlobalServices instance = new GlobalServices();
    public final AdUtilities utilities = new AdUtilities();
    public final ExceptionReporter exceptionReporter = new ExceptionReporter();
}
