package androidx.appcompat.widget;

// Stand-in for an obfuscated SDK helper (not in the real appcompat).
public class x_2 {
}
