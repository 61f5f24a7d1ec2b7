/*
 * A MaterialShapeDrawable rebuilt from a ShapeConstantState. The constructor copies the state's
 * shape, fill and stroke colors, tint mode, alpha, x scale, elevation, paint style and optional
 * padding. getConstantState returns that same state, so drawables made from it share it.
 */
package app.widget;

import com.google.android.material.shape.MaterialShapeDrawable;

// Material's shape drawable built from a ShapeConstantState.
public class ConstantStateDelegate extends MaterialShapeDrawable {
    public final ShapeConstantState constantState;
    public boolean mutated;

    public ConstantStateDelegate(ShapeConstantState state) {
        super(state.shape.model);
        constantState = state;
        setFillColor(state.fillColors);
        setStrokeColor(state.strokeColors);
        setTintMode(state.tintMode);
        setAlpha(state.alpha);
        setScale(state.scaleX);
        setElevation(state.elevation);
        setPaintStyle(state.paintStyle);
        // Padding is optional in the state; when it is null the drawable keeps its default
        // padding.
        if (state.padding != null) {
            setPadding(state.padding.left, state.padding.top, state.padding.right, state.padding.bottom);
        }
    }

    @Override
    public ConstantState getConstantState() {
        return constantState;
    }
}
