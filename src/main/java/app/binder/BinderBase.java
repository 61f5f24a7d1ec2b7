package app.binder;

import android.os.Binder;

// A local binder, attached under its descriptor when it has one.
public abstract class BinderBase extends Binder {
    public BinderBase(Object descriptor, int kind) {
        if (descriptor != null) {
            attachInterface(null, (String) descriptor);
        }
    }
}
