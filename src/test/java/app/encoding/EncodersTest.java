/*
 * Checks the encoder registry and its encoders. A fresh registry already lists the built-in date
 * encoder among its value encoders, and a class registered later goes only under object encoders.
 * Value encoders each write one field through a ValueEncoderContext that is backed by a shared
 * MapEntryEncoderContext. EntryEncoder writes an entry's key before its value, and the encoder
 * built with 0 rejects any object. Each test builds its own contexts, so the tests share no state.
 */
package app.encoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap;
import java.util.Date;

import org.junit.Test;

import app.encoders.proto.MapEntryEncoderContext;
import app.encoders.proto.ValueEncoderContext;
import app.exceptions.EncodingException;

public class EncodersTest {
    @Test
    public void registryKeepsEachClassInOneMap() {
        EncoderRegistry registry = new EncoderRegistry();
        // A new registry already maps Date to the static dateEncoder, so built-in value encoders
        // need no registration.
        assertSame(EncoderRegistry.dateEncoder, registry.valueEncoders.get(Date.class));
        EntryEncoder entries = new EntryEncoder(1);
        // register returns the registry itself, which lets calls be chained. The String encoder is
        // filed under objectEncoders, and the next assertions confirm that valueEncoders gains no
        // key for it.
        assertSame(registry, registry.register(String.class, entries));
        assertSame(entries, registry.objectEncoders.get(String.class));
        assertTrue(!registry.valueEncoders.containsKey(String.class));
    }

    @Test
    public void valueEncodersWriteOneValueIntoTheirContext() throws Exception {
        MapEntryEncoderContext fields = new MapEntryEncoderContext();
        ValueEncoderContext name = new ValueEncoderContext(fields, "name", false);
        EncoderRegistry.stringEncoder.encode("abc", name);
        EncoderRegistry.booleanEncoder.encode(true, new ValueEncoderContext(fields, "on", false));
        EncoderRegistry.dateEncoder.encode(new Date(0), new ValueEncoderContext(fields, "at", false));
        assertEquals("abc", fields.fields.get("name"));
        // A boolean is stored as the integer 1, and Date(0), the epoch, is stored as a UTC
        // timestamp string with milliseconds.
        assertEquals(1, fields.fields.get("on"));
        assertEquals("1970-01-01T00:00:00.000Z", fields.fields.get("at"));
        // A second write through the same context is refused, so each ValueEncoderContext accepts
        // exactly one value.
        assertThrows(EncodingException.class, () -> EncoderRegistry.stringEncoder.encode("again", name));
        // The boolean encoder casts its input, so a String fails with ClassCastException rather
        // than EncodingException.
        assertThrows(ClassCastException.class, () -> EncoderRegistry.booleanEncoder.encode("x", new ValueEncoderContext(fields, "b", false)));
    }

    @Test
    public void entryEncoderWritesKeyThenValueAndFallbackRejects() throws Exception {
        MapEntryEncoderContext fields = new MapEntryEncoderContext();
        new EntryEncoder(1).encode(new AbstractMap.SimpleEntry<>("k", 7), fields);
        // The key set's order shows that the key field is written before the value field.
        assertEquals("[key, value]", fields.fields.keySet().toString());
        assertEquals(7, fields.fields.get(MapEntryEncoderContext.MAP_VALUE));
        // The encoder built with 0 falls back to rejecting the object, and the message names its
        // runtime class.
        EncodingException e = assertThrows(EncodingException.class, () -> new EntryEncoder(0).encode(new Object(), fields));
        assertEquals("Couldn't find encoder for type java.lang.Object", e.getMessage());
    }
}
