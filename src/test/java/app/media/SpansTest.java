/*
 * Tests two spans. BackgroundMarginSpan reports an integer leading margin and draws a filled
 * stripe in one colour plus a line-wide rectangle in the other, and afterwards it leaves the
 * caller's paint as it found it. LinkSpan first offers a click to the renderer's clickListener. It
 * opens the URL with an ACTION_VIEW intent only when that listener returns false or is absent.
 */
package app.media;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SpansTest {
    @Test
    public void backgroundMarginSpanDrawsStripeAndBackground() {
        BackgroundMarginSpan span = new BackgroundMarginSpan(4.5f, 2.0f, Color.GRAY, Color.RED);
        // The margin is an int, and the arguments 4.5 and 2.0 give 6.
        assertEquals(6, span.getLeadingMargin(true));
        List<String> rects = new ArrayList<>();
        Canvas canvas = new Canvas() {
            @Override
            public void drawRect(float l, float t, float r, float b, Paint p) {
                rects.add(l + "," + t + "," + r + "," + b + ":" + p.getColor() + ":" + p.getStyle());
            }
        };
        Paint paint = new Paint();
        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.STROKE);
        // With x at 10 and direction -1, the stripe extends leftwards by 4.5 to 5.5 and covers top
        // 0 to bottom 8. It is filled in the fourth constructor colour.
        span.drawLeadingMargin(canvas, paint, 10, -1, 0, 5, 8, "t", 0, 1, true, null);
        // The background runs from left 0 to right 100 over the same line height. It keeps the
        // caller's STROKE style but takes the third constructor colour.
        span.drawBackground(canvas, paint, 0, 100, 0, 5, 8, "t", 0, 1, 0);
        assertEquals(List.of("10.0,0.0,5.5,8.0:" + Color.RED + ":FILL", "0.0,0.0,100.0,8.0:" + Color.GRAY + ":STROKE"), rects);
        // The paint's original colour and style are restored after both draws.
        assertEquals(Color.BLUE, paint.getColor());
        assertEquals(Paint.Style.STROKE, paint.getStyle());
    }

    @Test
    public void linkSpanAsksListenerThenOpensUrl() {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        View widget = new View(app);
        LinkRenderer renderer = new LinkRenderer();
        LinkSpan span = new LinkSpan(renderer, "https://example.com/a", "label");
        List<String> clicks = new ArrayList<>();
        // The lambda returns what List.add returns, which is true, so the click counts as handled
        // and no activity starts.
        renderer.clickListener = (w, label, url) -> clicks.add(label + " " + url);
        span.onClick(widget);
        assertEquals(List.of("label https://example.com/a"), clicks);
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());

        // A false return and then a missing listener each fall back to opening the URL, so two
        // ACTION_VIEW intents are expected.
        renderer.clickListener = (w, label, url) -> false;
        span.onClick(widget);
        renderer.clickListener = null;
        span.onClick(widget);
        for (int i = 0; i < 2; i++) {
            Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals("https://example.com/a", opened.getDataString());
        }
    }
}
