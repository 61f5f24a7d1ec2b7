package app.media;

// What a media capabilities helper is built for.
public interface MediaSupport {
}
