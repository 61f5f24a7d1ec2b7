/*
 * Robolectric tests for the app's background components, each driven directly rather than through
 * a screen: a WorkManager reminder worker, a job-backed intent service, the music service's player
 * and binder, and the reminder service's timer. Work that finishes on other threads is awaited by
 * polling with short sleeps while draining the main looper. The job test supplies its own
 * JobParameters whose dequeue and complete calls are served by a local queue and list, so the
 * service's job engine can be watched working through two items.
 */
package com.galvator.app.specs.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.galvator.libs.audio.MusicService;
import com.galvator.libs.notification.HNotificationService;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import logging.AnalyticsLogger;
import media.MusicBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class NotificationServicesTest {

    @Test
    public void reminderWorkerPostsTheReminderThroughWorkManager() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // WorkManager can be initialized only once per process and throws on a second call, so the
        // guard keeps later tests from failing.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(app, new Configuration.Builder().build());
        }
        // The value stored under ma is the text the worker puts in the notification, as the
        // assertion below checks.
        AnalyticsLogger.put("Main > Book 2 > Chapter 3", "pref_default", "ma");
        OneTimeWorkRequest request = OneTimeWorkRequest.from(MyWorkRequestReminder.class);
        // get() blocks until the enqueue operation has been accepted, not until the work has run.
        WorkManager.getInstance(app).enqueue(request).getResult().get();
        // Polls up to 500 times 10 ms for the work to reach a finished state, draining the main
        // looper so any main-thread steps of the worker run.
        for (int n = 0; n < 500 && !WorkManager.getInstance(app).getWorkInfoById(request.getId()).get().getState().isFinished(); n++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The worker posts under id 20 on the reminder channel, the same as the broadcast path.
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(20);
        assertNotNull(posted);
        assertEquals("chn_reminder", posted.getChannelId());
        assertEquals("Main > Book 2 > Chapter 3", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(posted.contentIntent);
    }

    @Test
    public void intentServiceQueuesWorkAndItsJobEngineWorksThroughIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // enqueueWork schedules a pending job with id 1000 for this service.
        MyIntentService.enqueueWork(app, "sync");
        assertEquals(MyIntentService.class.getName(), app.getSystemService(JobScheduler.class).getPendingJob(1000).getService().getClassName());

        MyIntentService service = Robolectric.buildService(MyIntentService.class).create().get();
        // The service must return a binder so the job system can bind to it.
        assertNotNull(service.onBind(new Intent()));
        // Two work items stand in the place of what the job system would hand out.
        ArrayDeque<JobWorkItem> queue = new ArrayDeque<>(List.of(new JobWorkItem(new Intent("a")), new JobWorkItem(new Intent("b"))));
        List<JobWorkItem> done = new ArrayList<>();
        // The anonymous subclass routes dequeueWork to the local deque and records every
        // completeWork call, so the engine's progress can be seen.
        JobParameters params = new JobParameters(null, null, 1000, null, null, null, 0, false, false, false, null, null, null) {
            @Override
            public JobWorkItem dequeueWork() {
                return queue.poll();
            }

            @Override
            public void completeWork(JobWorkItem work) {
                done.add(work);
            }
        };
        // onStartJob starts the engine pulling items off params.
        service.jobEngine.onStartJob(params);
        // The items are handled off the main thread, so this waits up to 200 times 10 ms for both
        // to be completed.
        for (int n = 0; n < 200 && done.size() < 2; n++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, done.size());
        // The engine keeps the params it was given, and its queue is now drained, so dequeueWork
        // returns null.
        assertEquals(null, service.jobEngine.params.dequeueWork());
    }

    @Test
    public void musicServiceHandsOutItselfAndReleasesItsPlayer() throws Exception {
        ServiceController<MusicService> controller = Robolectric.buildService(MusicService.class).create();
        MusicService service = controller.get();
        ((ShadowMediaPlayer) shadowOf(service.player)).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // The binder hands back the very service instance it belongs to.
        assertSame(service, ((MusicBinder) service.onBind(new Intent())).getService());
        MediaPlayer player = service.player;
        // A track set and prepared plays; when it ends the service stays quiet.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://example.org/track.mp3"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        player.setDataSource("https://example.org/track.mp3");
        // Once prepared the service starts playback itself, since the test never calls start().
        player.prepareAsync();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());
        // Two seconds of fake time pass the 1000 ms duration, so playback completes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, ((ShadowMediaPlayer) shadowOf(player)).getState());
        // A start command after completion makes the player play again.
        controller.startCommand(0, 1);
        assertTrue(player.isPlaying());
        // Unbinding releases the player, leaving it in the END state.
        controller.unbind();
        assertEquals(ShadowMediaPlayer.State.END, ((ShadowMediaPlayer) shadowOf(player)).getState());
        controller.destroy();
    }

    @Test
    public void reminderServiceRunsOneTimerAcrossStarts() {
        // The first start command sets up the service's timer.
        ServiceController<HNotificationService> controller = Robolectric.buildService(HNotificationService.class).create().startCommand(0, 1);
        Timer first = controller.get().timer;
        // A second start replaces the timer and cancels the first one.
        controller.startCommand(0, 2);
        // A cancelled timer refuses new tasks.
        assertThrows(IllegalStateException.class, () -> first.schedule(new TimerTask() {
            public void run() {
            }
        }, 1000));
        // Destroying the service lets it cancel the timer still running.
        controller.destroy();
    }
}
