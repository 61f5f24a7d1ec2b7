package w6;

// Stand-in for media3's subtitle decoders of this package (DvbDecoder takes the init data).
public class a_2 implements u6.i_2 {
    public a_2() {
    }

    public a_2(java.util.List initData) {
    }
}
