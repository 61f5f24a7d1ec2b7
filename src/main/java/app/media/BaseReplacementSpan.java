/*
 * Abstract ReplacementSpan base that adds no members of its own.
 */
package app.media;

import android.text.style.ReplacementSpan;

public abstract class BaseReplacementSpan extends ReplacementSpan {
}
