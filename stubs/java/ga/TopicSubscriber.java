package ga;

// Stand-in for Firebase's SuccessContinuation (topic subscription).
public interface TopicSubscriber {
    app.tasks.Task subscribeTopic(Object messaging);
}
