// Stand-in for Glide's LogTime.
package m4;

public final class Timing {
    public static int base;
}
