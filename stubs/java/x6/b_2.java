package x6;

// Stand-in for media3's PgsDecoder.
public class b_2 implements u6.i_2 {
}
