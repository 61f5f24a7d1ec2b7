package app.analytics.runner;

import app.runtime.Handle;
import app.tasks.OnCompleteListener;
import app.tasks.Task;

import java.util.concurrent.CountDownLatch;

// The latch a thread awaiting a task blocks on; also built as (kind, owner) for response callbacks.
public final class TaskCompletionWaiter implements OnCompleteListener {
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
}
