package q4;

// Stand-in for androidx.core's OnCommitContentListener.
public interface ContentReceiver {
    boolean performReceiveContent(i.ContentWrapper content, int flags, android.os.Bundle extras);
}
