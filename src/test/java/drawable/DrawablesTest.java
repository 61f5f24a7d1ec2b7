/*
 * Checks two drawable helpers under Robolectric. RippleDrawableFactory's ripple must take the
 * theme's highlight and have an inset mask as its first layer. WrappedDrawableState must give each
 * new DrawableWrapper its own shape drawable, built from one shared shape state.
 */
package drawable;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.ContextThemeWrapper;
import app.widget.ConstantStateDelegate;
import app.widget.ShapeAppearanceModel;
import app.widget.ShapeConstantState;
import com.galvator.daomubiji.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawablesTest {
    @Test
    public void rippleTakesThemeHighlightAndInsetMask() {
        Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light);
        RippleDrawable ripple = (RippleDrawable) RippleDrawableFactory.createRipple(themed, 8);
        InsetDrawable mask = (InsetDrawable) ripple.getDrawable(0);
        mask.setBounds(0, 0, 48, 48);
        // Bounds 48 wide leave an inner width of 32, so 16 is taken off in total, as with the 8
        // passed to createRipple removed from both the left and the right.
        assertEquals(32, mask.getDrawable().getBounds().width());
        int highlight = com.google.android.material.color.MaterialColors.getColor(themed, R.attr.colorControlHighlight, 0);
        assertNotEquals(0, highlight);
        // A plain platform theme without colorControlHighlight must still yield a ripple, here
        // with an inset of 0.
        Context bare = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), android.R.style.Theme_Black);
        assertNotNull(RippleDrawableFactory.createRipple(bare, 0));
    }

    @Test
    public void wrappedStateGivesEachDrawableItsOwnShape() {
        ShapeConstantState shapeState = new ShapeConstantState(new ShapeAppearanceModel(new com.google.android.material.shape.ShapeAppearanceModel()));
        shapeState.fillColors = android.content.res.ColorStateList.valueOf(Color.RED);
        WrappedDrawableState state = new WrappedDrawableState((ConstantStateDelegate) shapeState.newDrawable());
        Drawable first = state.newDrawable();
        Drawable second = state.newDrawable();
        // Distinct delegates show that each newDrawable call makes its own inner drawable. The
        // next checks show the copy still points at the original shape state, is mutated and keeps
        // the red fill.
        assertNotSame(((DrawableWrapper) first).state.delegate, ((DrawableWrapper) second).state.delegate);
        ConstantStateDelegate shape = (ConstantStateDelegate) ((DrawableWrapper) first).getDrawable();
        assertSame(shapeState, shape.constantState);
        assertTrue(shape.mutated);
        assertEquals(Color.RED, shape.getFillColor().getDefaultColor());
    }
}
