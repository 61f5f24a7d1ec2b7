package f3;

// Stand-in for Lottie's ValueParser.
public interface a0_2 {
    Object k(g3.b_2 reader, float scale) throws g3.a_2;
}
