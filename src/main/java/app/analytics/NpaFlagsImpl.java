/*
 * The static initializer registers two flags on one builder: a boolean disable flag defaulting to
 * false, which is kept in a field, and a long client flag defaulting to 0.
 */
package app.analytics;

public final class NpaFlagsImpl implements NpaFlags {

	public static final FlagDefinition disableNpaFlag;

	static {
		FlagBuilder builder = new FlagBuilder(
				null,
				MeasurementUris.buildUri("com.google.android.gms.measurement"),
				"",
				"",
				true,
				false,
				true,
				false,
				null
		);
		disableNpaFlag = builder.createBoolean("measurement.disable_npa_for_dasher_and_unicorn", false);
		builder.createLong("measurement.id.disable_npa_for_dasher_and_unicorn.client", 0L);
	}

}
