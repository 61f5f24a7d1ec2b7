package e5;

// Stand-in for an SDK supplied value.
public class b_2 {
    public b_2(int kind) {
    }
}
