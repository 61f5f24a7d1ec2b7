package d7;

// Stand-in for media3's WebvttDecoder.
public class i_2 implements u6.i_2 {
}
