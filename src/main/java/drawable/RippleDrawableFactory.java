/*
 * Builds a ripple drawable that is clipped to a white oval, inset by the given amount on every
 * side, and tinted with the theme's colorControlHighlight. The public entry hands off to a private
 * builder. The ripple colour comes from a colour resource when the attribute points to one,
 * otherwise from the attribute's raw value, and it falls back to transparent.
 */
package drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

import com.bumptech.glide.c_2;
import com.galvator.daomubiji.R;

import androidx.core.content.ContextCompat;

public abstract class RippleDrawableFactory {

    public static Drawable createRipple (Context context, int mask) {
        return buildRipple(context, mask);
    }

    private static Drawable buildRipple (Context context, int mask) {

        final GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.WHITE /* mask: non-transparent color to clip drawing */);
        shape.setShape(GradientDrawable.OVAL);

        // The same mask value is the inset on all four sides in pixels, so mask 8 on a 48x48 view
        // leaves a 32x32 oval.
        final Drawable maskImage = new InsetDrawable(shape, mask, mask, mask, mask);
        
        final ColorStateList trans = ColorStateList.valueOf(Color.TRANSPARENT);
        
        final TypedValue attr = c_2.z(context, R.attr.colorControlHighlight);
        
        ColorStateList ripple = null;
        if (attr != null) {
            // A non-zero resourceId means the attribute refers to a colour resource, which may
            // hold several states; otherwise data holds the packed colour value itself.
            if (attr.resourceId != 0) {
                ripple = ContextCompat.getColorStateList(context, attr.resourceId);
            } else {
                ripple = ColorStateList.valueOf(attr.data);
            }
        }
        
        if (ripple == null) {
            ripple = trans;
        }
        
        // The content layer is null, so only the ripple draws, and the mask limits it to the inset
        // oval.
        return new RippleDrawable(ripple, null, maskImage);
    }
}
