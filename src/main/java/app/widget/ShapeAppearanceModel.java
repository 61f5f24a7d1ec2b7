/*
 * Wraps material's ShapeAppearanceModel under an app type; model is the wrapped instance, fixed at
 * construction.
 */
package app.widget;

// The corner and edge shape of a drawable, held as material's ShapeAppearanceModel.
public final class ShapeAppearanceModel {
    public final com.google.android.material.shape.ShapeAppearanceModel model;

    public ShapeAppearanceModel(com.google.android.material.shape.ShapeAppearanceModel model) {
        this.model = model;
    }
}
