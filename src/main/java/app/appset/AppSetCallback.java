/*
 * Binder holding the CompletionSource that the remote answer is meant to complete; it stores the
 * source and adds no behavior of its own.
 */
package app.appset;

import android.os.Binder;

import app.tasks.CompletionSource;

// The binder the remote app-set service answers on; its answer completes the source's task.
public class AppSetCallback extends Binder {
    public final CompletionSource source;

    public AppSetCallback(CompletionSource source) {
        this.source = source;
    }
}
