package analytics;

// The flag class behind ServiceLookup.
public final class FlagHolder {
}
