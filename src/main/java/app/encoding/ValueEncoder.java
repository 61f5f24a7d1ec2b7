/*
 * Value encoder for two types, chosen by kind. Kind 0 writes a String as it is; any other kind
 * writes a Boolean as the integer 1 or 0 through addInt. Both write to the context's objectContext
 * under its field with its skipDefault flag, and both allow only one value per context.
 */
package app.encoding;

import app.exceptions.EncodingException;

import java.io.IOException;

import app.encoders.proto.ValueEncoderContext;

public final class ValueEncoder implements app.encoders.ValueEncoder {
    public final int kind;

    public ValueEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                ValueEncoderContext valueEncoderContext = (ValueEncoderContext) obj2;
                // The flag is set before writing, so a second call on the same context throws
                // EncodingException instead of adding another field.
                if (!valueEncoderContext.encoded) {
                    valueEncoderContext.encoded = true;
                    valueEncoderContext.objectContext.add(valueEncoderContext.field, str, valueEncoderContext.skipDefault);
                    return;
                }
                throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
            default:
                Boolean bool = (Boolean) obj;
                ValueEncoderContext booleanContext = (ValueEncoderContext) obj2;
                // A null Boolean throws NullPointerException here on unboxing.
                boolean booleanValue = bool.booleanValue();
                if (!booleanContext.encoded) {
                    booleanContext.encoded = true;
                    // For example, Boolean.TRUE is written as 1 and Boolean.FALSE as 0.
                    booleanContext.objectContext.addInt(booleanContext.field, booleanValue ? 1 : 0, booleanContext.skipDefault);
                    return;
                }
                throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
    }
}
