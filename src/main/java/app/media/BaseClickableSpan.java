/*
 * Abstract ClickableSpan base that adds no members of its own.
 */
package app.media;

import android.text.style.ClickableSpan;

public abstract class BaseClickableSpan extends ClickableSpan {
}
