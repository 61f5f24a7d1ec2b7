package e9;

// Stand-in for the gms Tasks Task implementation.
public class p_2 {
    public final Object a = new Object();
    public boolean c;
    public boolean d;
    public Object e;
    public Exception f;
}
