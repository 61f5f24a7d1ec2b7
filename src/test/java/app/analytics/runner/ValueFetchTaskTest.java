/*
 * Robolectric tests of measurement flags. Given code 2, ValueFetchTask reads the string flag for
 * the app's id into an AtomicReference. It gives the flag default until a per-app value is put
 * into the value store's config source. The second test pins the exact keys of the consent-fix
 * flags.
 */
package app.analytics.runner;

import static org.junit.Assert.assertEquals;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.analytics.ConsentFlags;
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
        // run is called directly on this thread, so the result is already set when the assert
        // reads it.
        new ValueFetchTask(measurement.appComponent, result, 2).run();
        assertEquals("---", result.get());

        // A value configured for the app replaces the flag's default.
        String appId = measurement.appComponent.getIdentity().getAppId();
        measurement.appComponent.getValueStore().configSource.values.put(appId, Map.of(MeasurementFlags.stringValueFlag.name, "set"));
        new ValueFetchTask(measurement.appComponent, result, 2).run();
        assertEquals("set", result.get());
    }

    @Test
    public void consentFixFlagsTakeTheirOwnKeys() {
        // The exact keys are asserted, so renaming any flag key fails this test.
        assertEquals("measurement.client.ad_id_consent_fix", ConsentFlags.adIdConsentFix.name);
        assertEquals("measurement.service.consent.aiid_reset_fix", ConsentFlags.aiidResetFix.name);
        assertEquals("measurement.service.consent.app_start_fix", ConsentFlags.appStartFix.name);
    }
}
