/*
 * Checks that ElevationOverlayConfig takes its settings from the context's theme. The dark
 * Material theme turns the overlay on, with a white overlay colour, the theme's colorSurface, no
 * accent colour and the display's density. The light theme turns it off.
 */
package elevation;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import com.galvator.daomubiji.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ElevationOverlayConfigTest {
    @Test
    public void readsOverlaySettingsFromTheme() {
        Context dark = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents);
        ElevationOverlayConfig config = new ElevationOverlayConfig(dark);
        assertTrue(config.overlayEnabled);
        // OR-ing in 0xFF000000 forces full alpha, so only the RGB part has to be white, whatever
        // alpha the theme colour has.
        assertEquals(Color.WHITE, config.overlayColor | 0xFF000000);
        assertEquals(com.google.android.material.color.MaterialColors.getColor(dark, R.attr.colorSurface, 1), config.surfaceColor);
        assertEquals(0, config.overlayAccentColor);
        assertEquals(dark.getResources().getDisplayMetrics().density, config.density, 0f);
        Context light = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light);
        assertFalse(new ElevationOverlayConfig(light).overlayEnabled);
    }
}
