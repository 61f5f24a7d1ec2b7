/*
 * Enqueues work with the job scheduler. The job is built once per enqueuer with the given id and
 * an override deadline of 0, so it may run at once. Each enqueue adds one JobWorkItem to that job.
 */
package e0;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

// From API 26: enqueues the work with the JobScheduler under the job id.
public final class JobWorkEnqueuer extends WorkEnqueuer {
    public final JobInfo jobInfo;
    public final JobScheduler jobScheduler;

    public JobWorkEnqueuer(Context context, ComponentName component, int id) {
        super(component);
        ensureJobId(id);
        jobInfo = new JobInfo.Builder(id, component).setOverrideDeadline(0).build();
        jobScheduler = (JobScheduler) context.getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    @Override
    public final void enqueueWork(Intent work) {
        // enqueue adds to a pending job with the same id instead of replacing its queued work.
        jobScheduler.enqueue(jobInfo, new JobWorkItem(work));
    }
}
