/*
 * Binds one field name and its skipDefault flag to the MapEntryEncoderContext that will receive
 * the field's value.
 */
package app.encoders.proto;

// One field of an object context that takes a single value.
public final class ValueEncoderContext {
    public boolean encoded;
    public final MapEntryEncoderContext objectContext;
    public final String field;
    public final boolean skipDefault;

    public ValueEncoderContext(MapEntryEncoderContext objectContext, String field, boolean skipDefault) {
        this.objectContext = objectContext;
        this.field = field;
        this.skipDefault = skipDefault;
    }
}
