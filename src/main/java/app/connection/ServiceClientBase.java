package app.connection;

import app.analytics.BaseBinder;

public abstract class ServiceClientBase extends BaseBinder implements ClientInterface {
	public static final int DEFAULT_FLAGS = 0;

	protected ServiceClientBase() {
		// Subclasses always start from a base built with null.
		super(null);
	}
}
