// Stand-in for Play Core's listener that forgets a finished request of the review-service connection.
package util;

import app.tasks.CompletionSource;
import app.tasks.OnCompleteListener;
import app.tasks.Task;
import service.ReviewServiceConnection;

public class CompletionListener implements OnCompleteListener {
    public final ReviewServiceConnection connection;
    public final CompletionSource source;

    public CompletionListener(ReviewServiceConnection connection, int kind, CompletionSource source) {
        this.connection = connection;
        this.source = source;
    }

    @Override
    public void onComplete(Task task) {
        synchronized (connection.lock) {
            connection.pendingSources.remove(source);
        }
    }
}
