// Stand-in for com.google.firebase.messaging.FirebaseMessaging: no push service here, so its topics task never completes.
package com.google.firebase.messaging;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.connection.TaskDispatcher;
import app.tasks.Task;

public class FirebaseMessaging {
    public static TaskDispatcher l;
    private static FirebaseMessaging instance;

    // The topics-subscriber task.
    public final Task h = new Task();
    // The background executor for token work.
    public final Executor f = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "messaging");
        t.setDaemon(true);
        return t;
    });

    public static synchronized FirebaseMessaging c() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }
}
