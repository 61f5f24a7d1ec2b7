package g5;

// Stand-in for media3's Format.
public class q0_2 {
    public String l;
    public java.util.List n;
    public int D;
}
