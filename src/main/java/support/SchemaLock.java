package support;

// Monitor for database schema changes.
public final class SchemaLock {
}
