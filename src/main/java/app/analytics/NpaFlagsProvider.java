/*
 * Supplier returning the value field of a MemoizedValue built around an NpaFlagsImpl, cast to
 * NpaFlags.
 */
package app.analytics;

import base.MemoizedValue;
import base.Supplier;

public final class NpaFlagsProvider implements Supplier {

	public static final NpaFlagsProvider INSTANCE = new NpaFlagsProvider();

	public final MemoizedValue lazyValue;

	public NpaFlagsProvider() {
		NpaFlags npaFlags = new NpaFlagsImpl();
		lazyValue = new MemoizedValue(npaFlags);
	}

	@Override
	public final Object get() {
		return (NpaFlags) lazyValue.value;
	}
}
