package v6;

// Stand-in for media3's Cea608Decoder.
public class c_2 implements u6.i_2 {
    public c_2(String mimeType, int channel) {
    }
}
