/*
 * Snapshots elevation overlay settings from the given context's theme at construction: whether
 * overlays are enabled, three colors resolved with 0 as the fallback value, and the display
 * density.
 */
package elevation;

import android.content.Context;

import com.bumptech.glide.c_2;
import com.galvator.daomubiji.R;

import app.analytics.ThemeUtils;

public final class ElevationOverlayConfig
{
    public static final int ELEVATION_SHADOW;
    public final int overlayAccentColor;
    public final boolean overlayEnabled;
    public final int overlayColor;
    public final float density;
    public final int surfaceColor;

    static {
        // Math.round gives 5 here, cast from long to int.
        ELEVATION_SHADOW = (int)Math.round(5.1000000000000005);
    }

    public ElevationOverlayConfig(final Context context) {
        this.overlayEnabled = c_2.A(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = ThemeUtils.resolveColor(context, R.attr.elevationOverlayColor, 0);
        this.overlayAccentColor = ThemeUtils.resolveColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = ThemeUtils.resolveColor(context, R.attr.colorSurface, 0);
        // Density scales dp to pixels; for example 2.0 means 1 dp equals 2 px.
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
