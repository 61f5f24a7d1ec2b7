// Stand-in for an obfuscated androidx.lifecycle process singleton: its instance and its set-up-once flag.
package androidx.lifecycle;

public final class o0_2 {
    public static o0_2 i;
    public static boolean j;
}
