/*
 * Writes from the buffer's position into a new or truncated file.
 */
package bytes;

// Stand-in for Glide's ByteBufferUtil.
public class ByteBufferUtil {
    public static void toFile(java.nio.ByteBuffer buffer, java.io.File file) throws java.io.IOException {
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            out.getChannel().write(buffer);
        }
    }
}
