/*
 * Each call returns a fresh random version 4 UUID in its 36-character text form.
 */
package v4;

import java.util.UUID;

// New random ids (user ids, notification keys).
public final class IdProvider {
    public static String newId() {
        return UUID.randomUUID().toString();
    }
}
