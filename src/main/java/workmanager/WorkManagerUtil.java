/*
 * Binder interface with three calls, each taking a wrapped object, that schedule, enqueue or check
 * work; the enqueue and check calls return a boolean.
 */
package workmanager;

import android.os.IInterface;

import params.ParcelableValue;

import wrapper.ObjectWrapper;

public interface WorkManagerUtil extends IInterface {
    void scheduleWork(ObjectWrapper wrapper);

    boolean enqueueWork(ObjectWrapper wrapper, String name, String value);

    boolean isWorkScheduled(ObjectWrapper wrapper, ParcelableValue params);
}
