// Stand-in for Play Core's connection to the Play Store review service (never made here).
package service;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import app.tasks.CompletionSource;
import common.PlayLogger;

public class ReviewServiceConnection {
    public final Object lock = new Object();
    public final Set<CompletionSource> pendingSources = new HashSet<>();
    public final AtomicInteger bindCount = new AtomicInteger();
    public final PlayLogger logger = new PlayLogger("ReviewService");

    public Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
