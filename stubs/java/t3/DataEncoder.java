// Stand-in for Glide's Encoder.
package t3;

public interface DataEncoder {
    boolean encode(Object data, java.io.File file, LoadOptions options);
}
