// Stand-in for Glide's ResourceEncoder.
package t3;

public interface ResultEncoder extends DataEncoder {
}
