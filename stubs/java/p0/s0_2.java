package p0;

// Stand-in for androidx.core's ViewCompat; hands on to it.
public class s0_2 {
    public static Object n(android.view.View view, Object payload) {
        return androidx.core.view.ViewCompat.performReceiveContent(view, (androidx.core.view.ContentInfoCompat) payload);
    }
}
