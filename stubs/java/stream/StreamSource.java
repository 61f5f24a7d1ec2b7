package stream;

// Stand-in for an SDK data source stream.
public abstract class StreamSource extends java.io.InputStream {
}
