/*
 * Counterpart of ObjectEncoder for a value written into a single field, with the same untyped
 * signature.
 */
package app.encoders;

import java.io.IOException;

// Writes one value of a class into a value context.
public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}
