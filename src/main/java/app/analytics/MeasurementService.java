/*
 * Setters pass a timestamp, while queries hand their answer to a BundleCallback. Objects such as
 * the context, an activity, a value or an error cross the interface wrapped in ObjectWrapper.
 * InitTask obtains the implementation and calls initialize on it. The other tasks read it from the
 * manager and check that it is set.
 */
package app.analytics;

import android.os.Bundle;

import wrapper.ObjectWrapper;

// The measurement service the front end sends its calls to.
public interface MeasurementService {
    void initialize(ObjectWrapper context, String origin, String customAppId, Bundle params, long timestamp);

    void getConditionalUserProperties(String origin, String name, BundleCallback receiver);

    void clearConditionalUserProperty(String origin, String name, Bundle params);

    void setCurrentScreen(ObjectWrapper activity, String screenName, String screenClass, long timestamp);

    void setConditionalUserProperty(Bundle property, long timestamp);

    void setConsent(Bundle consent, long timestamp);

    void setUserProperty(String name, String origin, ObjectWrapper value, boolean flag, long timestamp);

    void getUserProperties(String name, String origin, boolean flag, BundleCallback receiver);

    void getMaxUserProperties(String origin, BundleCallback receiver);

    void generateEventId(BundleCallback receiver);

    void logHealthData(int level, String message, ObjectWrapper error, ObjectWrapper a, ObjectWrapper b);
}
