package ec;

// Stand-in for Firebase Messaging's token continuation.
public interface TokenProvider {
    Object getRegistrationToken(app.tasks.Task task) throws java.io.IOException;
}
