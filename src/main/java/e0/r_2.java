package e0;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

// From API 26: enqueues the work with the JobScheduler under the job id.
public final class r_2 extends s_2 {
    public final JobInfo jobInfo;
    public final JobScheduler jobScheduler;

    public r_2(Context context, ComponentName component, int id) {
        super(component);
        b(id);
        jobInfo = new JobInfo.Builder(id, component).setOverrideDeadline(0).build();
        jobScheduler = (JobScheduler) context.getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    @Override
    public final void a(Intent work) {
        jobScheduler.enqueue(jobInfo, new JobWorkItem(work));
    }
}
