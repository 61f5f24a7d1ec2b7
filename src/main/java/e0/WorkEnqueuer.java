/*
 * Holds the target component and one job id shared by all work queued through it. Subclasses
 * supply enqueueWork and may override the three lifecycle hooks, which do nothing here.
 */
package e0;

import android.content.ComponentName;
import android.content.Intent;

// Hands queued work to a service for one component under one job id.
public abstract class WorkEnqueuer {
    public final ComponentName component;
    public boolean hasJobId;
    public int jobId;

    public WorkEnqueuer(ComponentName component) {
        this.component = component;
    }

    /**
     * The first call fixes the id; a later call with the same id does nothing. For example,
     * ensureJobId(5) then ensureJobId(6) throws IllegalArgumentException.
     */
    public final void ensureJobId(int id) {
        if (!hasJobId) {
            hasJobId = true;
            jobId = id;
        } else if (jobId != id) {
            throw new IllegalArgumentException("Given job ID " + id + " is different than previous " + jobId);
        }
    }

    public abstract void enqueueWork(Intent work);

    public void serviceProcessingFinished() {
    }

    public void serviceProcessingStarted() {
    }

    public void serviceStartReceived() {
    }
}
