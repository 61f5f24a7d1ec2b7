package d7;

// Stand-in for media3's Mp4WebvttDecoder.
public class Mp4WebvttDecoder implements u6.i_2 {
}
