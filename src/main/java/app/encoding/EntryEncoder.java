/*
 * Object encoder whose behaviour depends on kind. Kind 1 writes a Map.Entry as two fields of a
 * MapEntryEncoderContext: the key under MAP_KEY, then the value under MAP_VALUE. Every other kind
 * throws EncodingException naming the object's class.
 */
package app.encoding;

import app.exceptions.EncodingException;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;

import app.encoders.proto.MapEntryEncoderContext;

public final class EntryEncoder implements ObjectEncoder {
    public final int kind;

    public EntryEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
                // getCanonicalName returns null for anonymous and local classes, so for those the
                // message ends in the text null.
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                ObjectEncoderContext entryContext = (ObjectEncoderContext) obj2;
                Charset charset = MapEntryEncoderContext.UTF_8;
                Object key = entry.getKey();
                // The context must be a MapEntryEncoderContext or this cast throws
                // ClassCastException. The key is added before the value, and both calls pass true
                // as the third argument.
                MapEntryEncoderContext mapEntryEncoderContext = (MapEntryEncoderContext) entryContext;
                mapEntryEncoderContext.add(MapEntryEncoderContext.MAP_KEY, key, true);
                mapEntryEncoderContext.add(MapEntryEncoderContext.MAP_VALUE, entry.getValue(), true);
                return;
            default:
                ObjectEncoderContext defaultContext = (ObjectEncoderContext) obj2;
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
