package com.google.android.gms.internal.ads;

// Stand-in for an ads SDK posted runnable.
public class t_2 implements Runnable {
    public t_2(Object owner, Object view, Object script, int kind) {
    }

    @Override
    public void run() {
    }
}
