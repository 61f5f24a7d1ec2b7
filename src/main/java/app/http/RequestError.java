/*
 * A checked exception that carries only a message, which HttpCall builds from the URL and the
 * cause's text.
 */
package app.http;

// Why a request failed: transport error, HTTP status or unparsable body.
public class RequestError extends Exception {
    public RequestError(String message) {
        super(message);
    }
}
