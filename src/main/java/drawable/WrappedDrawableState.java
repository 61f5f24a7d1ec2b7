/*
 * Shared constant state for wrapped drawables. newDrawable copies this state into a fresh
 * DrawableWrapper, carrying over the mutated flag and taking the delegate from the source
 * delegate's own constant state.
 */
package drawable;

import android.graphics.drawable.Drawable;

import app.widget.ConstantStateDelegate;

public final class WrappedDrawableState extends Drawable.ConstantState {

    public boolean mutated;
    public final ConstantStateDelegate delegate;

    public WrappedDrawableState (ConstantStateDelegate delegate) {
        this.delegate = delegate;
        mutated = false;
    }
    
    public WrappedDrawableState (WrappedDrawableState other) {
        this.delegate = (ConstantStateDelegate) other.delegate.constantState.newDrawable();        
        this.mutated = other.mutated;
    }

    @Override
    public final int getChangingConfigurations() {
        // Returning 0 declares that no configuration change affects this state.
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        return new DrawableWrapper(new WrappedDrawableState(this));
    }
}
