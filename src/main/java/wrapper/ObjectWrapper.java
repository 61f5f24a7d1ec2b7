/*
 * A Binder that is its own interface: asBinder returns this, and the held object stays readable
 * through value.
 */
package wrapper;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

// Hands an object across a Binder call as a binder that holds it.
public final class ObjectWrapper extends Binder implements IInterface {
    public final Object value;

    public ObjectWrapper(Object value) {
        this.value = value;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
