// Stand-in for Glide's Encoder.
package t3;

public interface DataEncoder {
}
