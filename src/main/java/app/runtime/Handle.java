package app.runtime;

// Marker type of the await helper's constructor argument.
public interface Handle {
}
