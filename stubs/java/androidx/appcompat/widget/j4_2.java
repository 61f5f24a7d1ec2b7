/*
 * Every lookup returns null and j does nothing.
 */
package androidx.appcompat.widget;

// Stand-in for an obfuscated SDK component container (not in the real appcompat).
public class j4_2 {
    public Object a;
    public Object b;
    public Object d;
    public Object e;
    public Object f;
    public Object g;

    public Object a(Class type) {
        return null;
    }

    public Object h(Class type) {
        return null;
    }

    public Object d(Class type) {
        return null;
    }

    public Object e(sa.Qualifier qualifier) {
        return null;
    }

    public static void j(android.database.sqlite.SQLiteDatabase db, java.util.List signals) {
    }
}
