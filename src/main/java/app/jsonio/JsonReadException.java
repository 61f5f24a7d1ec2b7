/*
 * Unchecked, so readers can raise it without declaring it.
 */
package app.jsonio;

// A JSON value that cannot be read into the wanted type.
public class JsonReadException extends RuntimeException {
    public JsonReadException(String message) {
        super(message);
    }
}
