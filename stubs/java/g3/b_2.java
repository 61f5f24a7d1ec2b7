package g3;

// Stand-in for Lottie's JsonReader.
public abstract class b_2 {
    public abstract int a0() throws a_2;

    public abstract void a() throws a_2;

    public abstract double X() throws a_2;

    public abstract boolean t() throws a_2;

    public abstract void e0() throws a_2;

    public abstract void c() throws a_2;
}
