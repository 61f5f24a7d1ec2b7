/*
 * Holds the shareable drawing state of a shape drawable: color lists, tint mode, padding, scale,
 * alpha, offsets, elevation, insets, paint style, shape model, shadow configuration and radius.
 * The copy constructor gives a drawable its own state by copying every field. Padding gets a new
 * Rect, while color lists, the shape and the shadow object are shared by reference. newDrawable
 * wraps this same state in a new delegate marked as mutated.
 */
package app.widget;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import elevation.ElevationOverlayConfig;

public class ShapeConstantState extends Drawable.ConstantState {
    public ColorStateList fillColors = null;
    public ColorStateList strokeColors = null;
    public ColorStateList rippleColors = null;
    public ColorStateList textColors = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public Rect padding = null;
    public float scaleX;
    public float scaleY;
    public int alpha;
    public float offsetX;
    public float offsetY;
    public float elevation;
    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int insetBottom;
    public boolean mutated;
    public Paint.Style paintStyle;
    public ShapeAppearanceModel shape;
    public ElevationOverlayConfig shadowModel;
    public float radius;

    /**
     * Defaults are unit scale, alpha 255, zero offsets, elevation and insets, and FILL_AND_STROKE;
     * colors, padding and the shadow model stay null and radius stays 0.
     */
    public ShapeConstantState(ShapeAppearanceModel shapeAppearanceModel) {
        scaleX = 1.0f;
        scaleY = 1.0f;
        alpha = 255;
        offsetX = 0.0f;
        offsetY = 0.0f;
        elevation = 0.0f;
        insetLeft = 0;
        insetTop = 0;
        insetRight = 0;
        insetBottom = 0;
        mutated = false;
        paintStyle = Paint.Style.FILL_AND_STROKE;
        shape = shapeAppearanceModel;
        shadowModel = null;
    }

    /**
     * Sets the defaults first and then overwrites each field from the source, so the defaults
     * never survive the copy.
     */
    public ShapeConstantState(ShapeConstantState shapeConstantState) {
        scaleX = 1.0f;
        scaleY = 1.0f;
        alpha = 255;
        offsetX = 0.0f;
        offsetY = 0.0f;
        elevation = 0.0f;
        insetLeft = 0;
        insetTop = 0;
        insetRight = 0;
        insetBottom = 0;
        mutated = false;
        paintStyle = Paint.Style.FILL_AND_STROKE;
        shape = shapeConstantState.shape;
        shadowModel = shapeConstantState.shadowModel;
        radius = shapeConstantState.radius;
        fillColors = shapeConstantState.fillColors;
        strokeColors = shapeConstantState.strokeColors;
        tintMode = shapeConstantState.tintMode;
        textColors = shapeConstantState.textColors;
        alpha = shapeConstantState.alpha;
        scaleX = shapeConstantState.scaleX;
        insetRight = shapeConstantState.insetRight;
        insetLeft = shapeConstantState.insetLeft;
        mutated = shapeConstantState.mutated;
        scaleY = shapeConstantState.scaleY;
        offsetX = shapeConstantState.offsetX;
        offsetY = shapeConstantState.offsetY;
        elevation = shapeConstantState.elevation;
        insetTop = shapeConstantState.insetTop;
        insetBottom = shapeConstantState.insetBottom;
        rippleColors = shapeConstantState.rippleColors;
        paintStyle = shapeConstantState.paintStyle;
        // Copies the Rect so changing one state's padding does not change the other's; null
        // padding stays null.
        if (shapeConstantState.padding != null) {
            padding = new Rect(shapeConstantState.padding);
        }
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        // Each call returns a new delegate sharing this state object rather than a copy, so
        // changes to the state reach every drawable made from it.
        ConstantStateDelegate materialShapeDrawable = new ConstantStateDelegate(this);
        materialShapeDrawable.mutated = true;
        return materialShapeDrawable;
    }
}
