/*
 * Receives the clicked view together with the link's label and its target.
 */
package app.media;

import android.view.View;

// Handles a link click; returns true when it handled the click itself.
public interface LinkClickListener {
    boolean onLinkClick(View widget, String label, String url);
}
