package hb;

// Stand-in for a Firebase constants holder.
public class Defaults {
    public static int value;
}
