/*
 * A no-argument task bound to an OnBackPressedDispatcher that, when invoked, makes the dispatcher
 * recompute whether any back callback is enabled. The kind code is stored, but every branch of
 * invoke makes the same call, so any kind value has the same effect.
 */
package app.cydeno;

import function.Invocable;

import reference.BoundCallable;

import values.UnitValue;

public final class BackCallbackTask extends BoundCallable implements Invocable {
    public final int kind;

    public BackCallbackTask(int kind, OnBackPressedDispatcher onBackPressedDispatcher) {
        super(onBackPressedDispatcher);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Whatever kind holds, updateEnabledState runs once and the shared unit value is returned.
        UnitValue result = UnitValue.INSTANCE;
        switch(this.kind) {
            case 0:
                switch(this.kind) {
                    case 0:
                        ((OnBackPressedDispatcher)this.receiver).updateEnabledState();
                        break;
                    default:
                        ((OnBackPressedDispatcher)this.receiver).updateEnabledState();
                }

                return result;
            default:
                switch(this.kind) {
                    case 0:
                        ((OnBackPressedDispatcher)this.receiver).updateEnabledState();
                        break;
                    default:
                        ((OnBackPressedDispatcher)this.receiver).updateEnabledState();
                }

                return result;
        }

    }
}
