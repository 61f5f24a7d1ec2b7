package z3;

// Stand-in for Glide's ModelLoader.
public interface s_2 {
}
