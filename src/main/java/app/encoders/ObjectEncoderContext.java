package app.encoders;

// The context an ObjectEncoder writes fields into.
public interface ObjectEncoderContext {
}
