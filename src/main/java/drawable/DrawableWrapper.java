/*
 * Wraps its state's delegate drawable and reports that state as its ConstantState, so drawables
 * made from it share the same state object.
 */
package drawable;

// A drawable drawn by its state's shape drawable (material's RippleDrawableCompat).
public final class DrawableWrapper extends android.graphics.drawable.DrawableWrapper {
    public final WrappedDrawableState state;

    public DrawableWrapper(WrappedDrawableState state) {
        super(state.delegate);
        this.state = state;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }
}
