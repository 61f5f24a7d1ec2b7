/*
 * Declares nine methods, some taking renderers with track selections, buffered duration, playback
 * speed, rebuffering state or a target live offset.
 */
package com.google.android.gms.internal.ads;

public interface ll1 {
    void H();

    at1 J();

    void M();

    void a(fk1[] renderers, us1[] trackSelections);

    long b();

    void c();

    boolean d(long bufferedDurationUs, float playbackSpeed, boolean rebuffering, long targetLiveOffsetUs);

    void e();

    boolean f(float playbackSpeed, long bufferedDurationUs);
}
