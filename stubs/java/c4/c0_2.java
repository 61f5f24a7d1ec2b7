/*
 * readAt seeks the shared buffer and gives -1 at or past its limit; close does nothing.
 */
package c4;

// Stand-in for Glide's ByteBuffer MediaDataSource.
public class c0_2 extends android.media.MediaDataSource {
    public final java.nio.ByteBuffer buffer;

    public c0_2(java.nio.ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] out, int offset, int size) {
        if (position >= buffer.limit()) {
            return -1;
        }
        buffer.position((int) position);
        int n = Math.min(size, buffer.remaining());
        buffer.get(out, offset, n);
        return n;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}
