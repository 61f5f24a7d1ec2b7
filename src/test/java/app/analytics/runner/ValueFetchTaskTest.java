package app.analytics.runner;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ValueFetchTaskTest {
    @Test
    public void stringLookupWithAnAppIdGivesTheFlagValue() {
        AppMeasurementImpl measurement = new AppMeasurementImpl(RuntimeEnvironment.getApplication(), null);
        measurement.configManager = new ConfigManager(measurement, 0);
        measurement.configManager.initialize();
        AtomicReference<Object> result = new AtomicReference<>();
        new ValueFetchTask(measurement.appComponent, result, 2).run();
        assertEquals("---", result.get());
    }
}
