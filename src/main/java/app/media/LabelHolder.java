/*
 * Immutable holder for one label string, which may be null.
 */
package app.media;

public final class LabelHolder {
    public final String value;

    public LabelHolder(String value) {
        this.value = value;
    }
}
