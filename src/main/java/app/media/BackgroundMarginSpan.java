/*
 * Draws a line background and a solid leading-margin bar for styled text. The span reserves
 * indentWidth plus gapWidth pixels of margin, fills indentWidth of it with leadingColor and fills
 * each line's full box with backgroundColor.
 */
package app.media;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;
import android.text.style.LineBackgroundSpan;

public final class BackgroundMarginSpan implements LeadingMarginSpan, LineBackgroundSpan {
    public final int backgroundColor;
    public final int leadingColor;
    public final float indentWidth;
    public final float gapWidth;

    public BackgroundMarginSpan(float indentWidth, float gapWidth, int backgroundColor, int leadingColor) {
        this.backgroundColor = backgroundColor;
        this.leadingColor = leadingColor;
        this.indentWidth = indentWidth;
        this.gapWidth = gapWidth;
    }

    @Override
    public final void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lineNumber) {
        int color = paint.getColor();
        paint.setColor(this.backgroundColor);
        canvas.drawRect((float) left, (float) top, (float) right, (float) bottom, paint);
        paint.setColor(color);
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Style and color are saved first and restored at the end because the Paint is shared with
        // the text layout; the bar is forced to FILL so a stroked paint still draws a solid block.
        Paint.Style style = paint.getStyle();
        int color = paint.getColor();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.leadingColor);
        // dir is +1 or -1, so the bar grows away from x in the paragraph's direction; with x = 10,
        // dir = -1 and indentWidth = 4 the rectangle spans 10 to 6.
        canvas.drawRect((float) x, (float) top, ((float) x) + (((float) dir) * this.indentWidth), (float) bottom, paint);
        paint.setStyle(style);
        paint.setColor(color);
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        // The float sum is truncated: indentWidth 4.5 plus gapWidth 2.8 gives 7.3, so the margin
        // is 7 pixels on every line, first or not.
        return (int) (this.indentWidth + this.gapWidth);
    }
}
