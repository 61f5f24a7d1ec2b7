package h7;

// Stand-in for a media3 default holder.
public class DefaultHost {
    public static final DefaultHost INSTANCE = new DefaultHost();
}
