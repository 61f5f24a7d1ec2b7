/*
 * Robolectric test of AnalyticsManager's blocking getters. Each getter hands its call to the
 * MeasurementService on a thread named ScionFrontendApi and waits for a BundleCallback. When no
 * answer comes, it returns a default.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsManagerTest {
    @Test
    public void gettersAskTheServiceOnTheFrontendThreadOrFallBack() {
        AnalyticsManager manager = new AnalyticsManager(RuntimeEnvironment.getApplication(), "app", "origin", "param", null);
        // No service module: a getter times out on its own wait and gives its default.
        assertEquals(Collections.emptyList(), manager.getConditionalUserProperties("o", "n"));

        AtomicReference<String> thread = new AtomicReference<>();
        // The dynamic proxy records the calling thread and method name. For getMaxUserProperties
        // it answers at once through args[1] with a Bundle whose key r holds 7; every other method
        // returns null without answering.
        manager.service = (MeasurementService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{MeasurementService.class}, (proxy, method, args) -> {
                    thread.set(Thread.currentThread().getName() + " " + method.getName());
                    if (method.getName().equals("getMaxUserProperties")) {
                        Bundle answer = new Bundle();
                        answer.putInt("r", 7);
                        ((BundleCallback) args[1]).onBundle(answer);
                    }
                    return null;
                });
        assertEquals(7, manager.getMaxUserProperties("o"));
        assertEquals("ScionFrontendApi getMaxUserProperties", thread.get());
        // A service that never answers: the 500 ms wait runs out and a random id is made.
        long id = manager.generateId();
        assertEquals("ScionFrontendApi generateEventId", thread.get());
        // Accepts either a nonzero id or an eventCounter of 1, so the check does not fail when the
        // random id happens to be zero.
        assertTrue(id != 0 || manager.eventCounter == 1);
    }
}
