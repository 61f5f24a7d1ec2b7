package stream;

// Stand-in for an SDK stream decoder.
public interface StreamDecoder {
    Object readFirstLine(android.net.Uri uri, StreamSource source) throws java.io.IOException;
}
