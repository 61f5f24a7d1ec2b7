package hb;

// Stand-in for Firebase Messaging's TopicOperation.
public class Message {
    public final String serialized;

    public Message(String operation, String topic) {
        serialized = operation + "!" + topic;
    }
}
