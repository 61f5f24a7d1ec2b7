/*
 * Checks that copying a ShapeConstantState gives the copy its own padding Rect, so changing the
 * copy leaves the original untouched. It also checks that newDrawable builds a
 * ConstantStateDelegate that is already mutated, returns that same state as its constant state and
 * takes the state's elevation.
 */
package app.widget;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShapeConstantStateTest {
    @Test
    public void shapeStateCopiesAndBuildsMutatedDrawables() {
        ShapeConstantState state = new ShapeConstantState(new ShapeAppearanceModel(new com.google.android.material.shape.ShapeAppearanceModel()));
        state.padding = new android.graphics.Rect(1, 2, 3, 4);
        state.elevation = 3f;
        ShapeConstantState copy = new ShapeConstantState(state);
        copy.padding.left = 9;
        assertEquals(1, state.padding.left);
        ConstantStateDelegate drawable = (ConstantStateDelegate) copy.newDrawable();
        assertTrue(drawable.mutated);
        assertSame(copy, drawable.getConstantState());
        assertEquals(3f, drawable.getElevation(), 0f);
    }
}
