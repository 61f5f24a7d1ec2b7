/*
 * Robolectric tests that drive the app's notification paths end to end against a local stub
 * server: the notifications popup opened from the home menu, a push-style broadcast that shows a
 * blocking popup and refreshes the divider badge, a home launch carrying a reason extra, and a
 * scheduled reminder whose tap leads to the reader. The server is started once for the class and
 * its URL is published through the app.server system property before any activity is built. Each
 * test gets a fresh foreground tracker registered on that test's application. The main looper is
 * drained by hand with idle(), so posted work and broadcasts only run when a test calls it.
 */
package com.galvator.app.specs.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvator.app.MainActivity;
import com.galvator.daomubiji.R;

import app.collections.ReadingPrefsKt;
import app.dialog.NotificationItem;
import app.lifecycle.ActivityForegroundTracker;
import app.session.SessionManager;
import logging.AnalyticsLogger;
import stubserver.StubServer;
import ui.menu.MainClickListener;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NotificationFlowsTest {
    /**
     * One stub server is shared by every test in the class, so it is static and lives from
     * startServer to stopServer.
     */
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server take any free port; url() then reports the one it bound.
        server = StubServer.start(0);
        // The app reads its server address from this property, so it must be set before the first
        // MainActivity is built.
        System.setProperty("app.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        // Stops the class-wide server once every test has run.
        server.stop();
    }

    // The application is new for each test, while FrameworkApplication registers the tracker only once a process.
    @Before
    public void trackTheCurrentApplication() {
        // A new tracker replaces the one from the previous test, whose application no longer
        // exists.
        ActivityForegroundTracker.instance = new ActivityForegroundTracker();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(ActivityForegroundTracker.instance);
    }

    static void idle() {
        // Robolectric queues main-looper work in paused mode; this runs everything due now,
        // including broadcast receivers and posted callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void notificationsListLoadsFromTheServerAndMarksAllRead() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The click is made with a null view; the listener built with 2 opens the popup whose list
        // is read next.
        new MainClickListener(home, 2).onClick(null);
        Dialog popup = ShadowDialog.getLatestDialog();
        RecyclerView list = popup.findViewById(R.id.rv_notif_items);
        // The list gets its adapter only after the server replies on another thread, so this polls
        // up to 500 times 10 ms (about 5 s), draining the looper each time.
        for (int n = 0; n < 500 && list.getAdapter() == null; n++) {
            Thread.sleep(10);
            idle();
        }
        // The stub server's data gives two notifications, so the empty-state text must stay
        // hidden.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, popup.findViewById(R.id.tv_notif_items_no_content).getVisibility());
        // The divider shows while unread notifications remain; the "more" link then marks them all
        // read and hides it.
        assertEquals(View.VISIBLE, home.binding.dividerView.getVisibility());

        popup.findViewById(R.id.tv_more_notif).performClick();
        assertEquals(View.GONE, home.binding.dividerView.getVisibility());
    }

    @Test
    public void pushMessageShowsThePopupAndRefreshesTheBadgeOnArrival() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No unread item exists yet, so the divider starts hidden.
        assertEquals(View.GONE, home.binding.dividerView.getVisibility());
        NotificationItem unread = new NotificationItem();
        unread.notificationKey = "n9";
        // An unread item in the session is what the divider reflects once the broadcast is
        // handled.
        SessionManager.getInstance().addNotification(unread);

        // setPackage makes the broadcast explicit to this app, so only its own receiver for
        // fcm.info handles it.
        app.sendBroadcast(new Intent("fcm.info").setPackage(app.getPackageName()).putExtra("type", "info")
                .putExtra("title", "New chapter").putExtra("body", "Book 2 goes on.").putExtra("imageUrl", "")
                .putExtra("dataValue", "1")); // no dataUrl: an optional field may be absent
        // The receiver runs on the main looper, so nothing is shown until it is drained.
        idle();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("New chapter", ((TextView) popup.findViewById(R.id.tv_blocking_popup_reason)).getText().toString());
        assertEquals(View.VISIBLE, home.binding.dividerView.getVisibility());
        // The close view must dismiss the popup outright.
        popup.findViewById(R.id.tv_blocking_popup_close).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void homeStartedWithAReasonStoresTheItemAndShowsIt() {
        // A reason extra on the launch intent makes the home screen turn the extras into a
        // notification item and show it at once.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("reason", "news").putExtra("nid", "n5").putExtra("title", "Book 3 is out").putExtra("body", "Read it now.").putExtra("dataUrl", "").putExtra("dataValue", ""); // no imageUrl
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("Book 3 is out", ((TextView) popup.findViewById(R.id.tv_blocking_popup_reason)).getText().toString());
        // The item built from the extras is stored as unread in the session.
        assertEquals(true, SessionManager.getInstance().hasUnreadNotifications());
    }

    @Test
    public void reminderIsPostedInBackgroundAndItsTapLeadsToTheReader() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Stores "main" under last_book_type in pref_default; the value comes first, then the
        // file, then the key.
        AnalyticsLogger.put("main", "pref_default", "last_book_type");
        ReadingPrefsKt.setLastBookOrder("main", 3);
        // Chapter 4 is stored here, yet the link below names chapter 5, so the stored value is
        // written one higher in the link.
        ReadingPrefsKt.setLastReadChapter(3, 4, "main");

        // Nothing is started in the foreground, so the reminder is posted as a system notification
        // rather than shown in the app.
        app.sendBroadcast(new Intent("schedule.reminder").setPackage(app.getPackageName()));
        idle();
        // The reminder is looked up under notification id 20.
        Notification reminder = shadowOf(manager).getNotification(20);
        assertEquals("chn_reminder", reminder.getChannelId());
        // The content intent's saved intent shows which component a tap would reach.
        Intent tap = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(MyNotificationReceiverActivity.class.getName(), tap.getComponent().getClassName());

        // Before API 31 the tap reaches the receiver, which opens home with the reader link (book 3, chapter 5).
        new MyBroadcastReceiver().onReceive(app, new Intent("launch"));
        // The receiver starts home with the reader link in the target extra.
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals("reader/main/1/3/5", link.getStringExtra("target"));
        // Home reads the reader link and starts the reader with the same path minus the reader/
        // prefix.
        Robolectric.buildActivity(MainActivity.class, link).setup();
        Intent reader = shadowOf(app).getNextStartedActivity();
        assertEquals("main/1/3/5", reader.getStringExtra("target"));

        // All notifications are cleared, so an id-20 entry after the second broadcast could only
        // come from that broadcast.
        manager.cancelAll();
        app.sendBroadcast(new Intent("schedule.reminder").setPackage(app.getPackageName()));
        idle();
        // The repeated broadcast must post nothing.
        assertNull(shadowOf(manager).getNotification(20));
    }
}
