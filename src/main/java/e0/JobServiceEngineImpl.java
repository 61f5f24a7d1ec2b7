/*
 * Connects MyIntentService to the job scheduler. onStartJob stores the job parameters and starts
 * the processor, which calls completeNextWork repeatedly. onStopJob cancels the processor and
 * clears the parameters under the shared lock, so no further item is taken.
 */
package e0;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.app.job.JobWorkItem;

import com.galvator.app.specs.notification.MyIntentService;

// From API 26: the job engine of MyIntentService; the processor takes its work items one by one.
public final class JobServiceEngineImpl extends JobServiceEngine {
    public final MyIntentService service;
    public final Object lock = new Object();
    public JobParameters params;

    public JobServiceEngineImpl(MyIntentService service) {
        super(service);
        this.service = service;
    }

    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        params = jobParameters;
        service.ensureProcessorRunning(false);
        // true tells the scheduler the job keeps running while work is processed in the
        // background.
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        if (service.commandProcessor != null) service.commandProcessor.cancel(false);
        synchronized (lock) {
            params = null;
        }
        // true asks the scheduler to reschedule the stopped job.
        return true;
    }

    // Takes the next work item and completes it; false once the queue is empty, which ends the job.
    public final boolean completeNextWork() {
        synchronized (lock) {
            // onStopJob clears this, so a stopped job yields no more work.
            if (params == null) return false;
            JobWorkItem work = params.dequeueWork();
            if (work == null) return false;
            // Lets the intent's extras load classes of the app.
            work.getIntent().setExtrasClassLoader(service.getClassLoader());
            params.completeWork(work);
            return true;
        }
    }
}
