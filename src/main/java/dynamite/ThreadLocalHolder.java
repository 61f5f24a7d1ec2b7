/*
 * Each thread gets its own initial value on its first get. Kind 9 gives every thread a separate
 * Random, and any other kind gives null.
 */
package dynamite;

import java.util.Random;

// A per-thread value whose first value depends on kind (9: a java.util.Random).
public final class ThreadLocalHolder extends ThreadLocal {
    private final int kind;

    public ThreadLocalHolder(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        switch (kind) {
            case 9:
                return new Random();
            default:
                return null;
        }
    }
}
