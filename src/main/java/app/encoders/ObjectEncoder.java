/*
 * A one-method contract that is registered per class through EncoderConfig, with both arguments
 * untyped.
 */
package app.encoders;

import java.io.IOException;

// Writes the fields of an object into an object context.
public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
