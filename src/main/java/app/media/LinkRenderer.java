/*
 * A plain holder: the listener is public and stays null until it is assigned.
 */
package app.media;

// The view side of LinkSpans: holds the listener their clicks go to.
public class LinkRenderer {
    public LinkClickListener clickListener;
}
