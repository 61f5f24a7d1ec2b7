/*
 * Drains MyIntentService's work on a background thread. With a job engine it completes job work
 * items until none remain; otherwise it pops CompatWorkItems from the service's command list. Both
 * finishing and cancellation call onProcessorDone.
 */
package e0;

import android.os.AsyncTask;

import com.galvator.app.specs.notification.MyIntentService;

// Works through MyIntentService's queue in the background, then tells the service it is done.
public final class CommandProcessor extends AsyncTask<Void, Void, Void> {
    public final MyIntentService service;

    public CommandProcessor(MyIntentService service) {
        this.service = service;
    }

    @Override
    protected final Void doInBackground(Void... voids) {
        if (service.jobEngine != null) {
            // Each call completes one item; the loop ends when the queue is empty or the job has
            // been stopped.
            while (service.jobEngine.completeNextWork()) {
            }
            return null;
        }
        CompatWorkItem work;
        while ((work = dequeueWork()) != null) {
            work.complete();
        }
        return null;
    }

    public final CompatWorkItem dequeueWork() {
        // Locks on the list itself, so callers that synchronize on the same list cannot race this
        // removal.
        synchronized (service.commands) {
            // Takes from the front of the list.
            return service.commands.isEmpty() ? null : service.commands.remove(0);
        }
    }

    @Override
    protected final void onCancelled(Void result) {
        // Cancellation reports done just as normal completion does.
        service.onProcessorDone();
    }

    @Override
    protected final void onPostExecute(Void result) {
        service.onProcessorDone();
    }
}
