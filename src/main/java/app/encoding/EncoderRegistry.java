/*
 * Keeps two maps from class to encoder, one for object encoders and one for value encoders. Adding
 * a class to one map removes it from the other, so each class sits in at most one. String, Boolean
 * and Date start with value encoders, and register returns this so calls can be chained.
 */
package app.encoding;

import java.util.Date;
import java.util.HashMap;

import app.encoders.ObjectEncoder;

import app.encoders.config.EncoderConfig;

public final class EncoderRegistry implements EncoderConfig {
    public static final ValueEncoder stringEncoder;
    public static final ValueEncoder booleanEncoder;
    public static final DateEncoder dateEncoder;
    public final HashMap objectEncoders = new HashMap<>();
    public final HashMap valueEncoders = new HashMap<>();

    static {
        new EntryEncoder(0);
        ValueEncoder valueEncoder = new ValueEncoder(0);
        stringEncoder = valueEncoder;
        booleanEncoder = new ValueEncoder(1);
        dateEncoder = new DateEncoder();
    }

    public EncoderRegistry() {
        this.valueEncoders.put(String.class, stringEncoder);
        this.objectEncoders.remove(String.class);
        this.valueEncoders.put(Boolean.class, booleanEncoder);
        this.objectEncoders.remove(Boolean.class);
        this.valueEncoders.put(Date.class, dateEncoder);
        this.objectEncoders.remove(Date.class);
    }

    /**
     * For example, register(Date.class, enc) puts Date in the object map and drops dateEncoder
     * from the value map.
     */
    public final EncoderConfig register(Class cls, ObjectEncoder objectEncoder) {
        this.objectEncoders.put(cls, objectEncoder);
        this.valueEncoders.remove(cls);
        return this;
    }
}
