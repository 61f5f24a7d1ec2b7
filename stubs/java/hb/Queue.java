package hb;

// Stand-in for Firebase Messaging's topic operation queue.
public class Queue {
    public final java.util.ArrayDeque<String> store = new java.util.ArrayDeque<>();
}
