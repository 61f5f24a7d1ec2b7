package a7;

// Stand-in for media3's SubripDecoder.
public class a_2 implements u6.i_2 {
}
