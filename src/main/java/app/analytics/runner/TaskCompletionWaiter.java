package app.analytics.runner;

import app.http.RequestError;
import app.http.listener.ResponseListener;
import app.runtime.Handle;
import app.tasks.OnCompleteListener;
import app.tasks.Task;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

import startup.UpdateChecker;

// The latch a thread awaiting a task blocks on; also built as (kind, owner) for response callbacks.
public final class TaskCompletionWaiter implements OnCompleteListener, ResponseListener {
    public final CountDownLatch latch;
    public final int kind;
    public final Object owner;

    public TaskCompletionWaiter(Handle handle) {
        this.latch = new CountDownLatch(1);
        this.kind = -1;
        this.owner = null;
    }

    public TaskCompletionWaiter(int kind, Object owner) {
        this.latch = null;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onComplete(Task task) {
        latch.countDown();
    }

    @Override
    public void onResponse(JSONObject response) {
        switch (kind) {
            case 12:
                // The update check's answer: the launcher shows what's new once per version.
                ((UpdateChecker) owner).listener.showWhatsNew();
                break;
        }
    }

    @Override
    public void onError(RequestError error) {
    }
}
