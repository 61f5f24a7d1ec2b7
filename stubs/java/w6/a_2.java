package w6;

// Stand-in for media3's DvbDecoder.
public class a_2 implements u6.i_2 {
    public a_2(java.util.List initData) {
    }
}
