package m;

// Stand-in for appcompat's MenuBuilder.
public class o_2 {
}
