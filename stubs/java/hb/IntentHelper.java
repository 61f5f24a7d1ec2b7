package hb;

// Stand-in for Firebase Messaging's intent handler.
public class IntentHelper {
    public static void handleIntent(android.content.Intent intent) {
    }
}
