package e0;

import android.content.ComponentName;
import android.content.Intent;

// Hands queued work to a service for one component under one job id.
public abstract class s_2 {
    public final ComponentName component;
    public boolean hasJobId;
    public int jobId;

    public s_2(ComponentName component) {
        this.component = component;
    }

    public final void b(int id) {
        if (!hasJobId) {
            hasJobId = true;
            jobId = id;
        } else if (jobId != id) {
            throw new IllegalArgumentException("Given job ID " + id + " is different than previous " + jobId);
        }
    }

    public abstract void a(Intent work);

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
