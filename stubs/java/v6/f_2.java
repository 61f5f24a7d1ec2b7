package v6;

// Stand-in for media3's Cea708Decoder.
public class f_2 implements u6.i_2 {
    public f_2(int channel, java.util.List initData) {
    }
}
