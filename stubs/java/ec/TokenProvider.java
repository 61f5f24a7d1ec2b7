package ec;

// Stand-in for Firebase Messaging's token continuation.
public interface TokenProvider {
    Object getRegistrationToken(e9.p_2 task) throws java.io.IOException;
}
