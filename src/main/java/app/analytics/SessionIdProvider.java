/*
 * Supplier returning the value field of a MemoizedValue built around a SessionIdFlagsImpl, cast to
 * SessionIdFlags.
 */
package app.analytics;

import base.MemoizedValue;
import base.Supplier;

public final class SessionIdProvider implements Supplier {
    public static final SessionIdProvider INSTANCE = new SessionIdProvider();
    public final MemoizedValue lazyValue;

    public SessionIdProvider() {
        lazyValue = new MemoizedValue(new SessionIdFlagsImpl());
    }

    @Override
    public final Object get() {
        return (SessionIdFlags) this.lazyValue.value;
    }
}
