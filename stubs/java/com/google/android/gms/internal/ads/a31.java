package com.google.android.gms.internal.ads;

// Stand-in for the ads SDK's listenable future task.
public class a31 {
    public a31(e01 futures, boolean allMustSucceed, java.util.concurrent.Executor executor, java.util.concurrent.Callable callable) {
    }
}
