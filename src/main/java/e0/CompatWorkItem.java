/*
 * Pairs a start intent with its start id. complete calls stopSelf with that id, which stops the
 * service only if no later start has arrived.
 */
package e0;

import android.content.Intent;

import com.galvator.app.specs.notification.MyIntentService;

// A work item started through onStartCommand; completing it stops the service for its start id.
public final class CompatWorkItem {
    public final MyIntentService service;
    public final Intent intent;
    public final int startId;

    public CompatWorkItem(MyIntentService service, Intent intent, int startId) {
        this.service = service;
        this.intent = intent;
        this.startId = startId;
    }

    public final void complete() {
        service.stopSelf(startId);
    }
}
