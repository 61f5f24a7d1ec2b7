package hb;

// Stand-in for Firebase Messaging's topics store; the push service is not here, so queued work stays queued.
public class Connection {
    public final Queue queue = new Queue();

    public void enqueue(Message message, app.tasks.CompletionSource source) {
    }

    public void processQueue() {
    }
}
