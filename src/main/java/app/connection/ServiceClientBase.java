package app.connection;

import app.binder.BinderBase;

public abstract class ServiceClientBase extends BinderBase implements ClientInterface {
	public static final int DEFAULT_FLAGS = 0;

	protected ServiceClientBase() {
		// Subclasses always start from a base built with null and zero.
		super(null, 0);
	}
}
