package ga;

// Stand-in for Firebase's SuccessContinuation (topic subscription).
public interface TopicSubscriber {
    e9.p_2 subscribeTopic(Object messaging);
}
