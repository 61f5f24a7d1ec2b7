/*
 * A fluent registration contract: register returns the config, so calls can be chained.
 */
package app.encoders.config;

import app.encoders.ObjectEncoder;

// Registers encoders by class.
public interface EncoderConfig {
    EncoderConfig register(Class cls, ObjectEncoder objectEncoder);
}
