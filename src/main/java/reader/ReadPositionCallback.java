/*
 * Takes no arguments, so the implementer supplies the saved position itself.
 */
package reader;

// The "resume reading" snackbar's target: scrolls back to the saved position.
public interface ReadPositionCallback {
    void restoreReadPosition();
}
