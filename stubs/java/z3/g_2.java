package z3;

// Stand-in for a Glide model loader.
public class g_2 implements s_2 {
    public g_2(int kind) {
    }
}
