package r1;

// Stand-in for Room's auto-migration spec.
public interface a_2 {
    void g(u1.b_2 db);
}
