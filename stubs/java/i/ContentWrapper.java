package i;

// Stand-in for androidx.core's InputContentInfoCompat holder.
public class ContentWrapper {
    public final Object value;

    public ContentWrapper(int kind, Object value) {
        this.value = value;
    }
}
