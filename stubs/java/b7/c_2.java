package b7;

// Stand-in for media3's TtmlDecoder.
public class c_2 implements u6.i_2 {
}
