/*
 * Runs one of several main-thread jobs by the kind fixed at construction, casting target to the
 * type that kind expects; a mismatched target throws ClassCastException. Kinds 2, 4 and 5 touch
 * views once, kind 7 checks the clock, and kind 6 may repost itself until its row is laid out.
 * Other kinds do nothing.
 */
package threads;

import android.content.Intent;
import android.view.View;

import com.galvator.app.MainActivity;
import com.galvator.app.ui.IntroductionActivity;
import com.galvator.app.ui.NovelDetailsActivity;
import com.galvator.app.ui.WatchMoviesActivity;
import com.galvator.app.specs.notification.MyBroadcastReceiver;

import java.util.Calendar;
import java.util.Locale;

import app.collections.ReadingPrefsKt;
import app.dialog.ReminderTask;
import app.session.SessionManager;
import logging.AnalyticsLogger;

// A Runnable posted to the main thread; kind picks the job.
public final class MainThreadTask implements Runnable {
    public final int kind;
    public final Object target;

    public MainThreadTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: // MainActivity's notification badge follows the unread notifications
                ((MainActivity) target).binding.dividerView.setVisibility(SessionManager.getInstance().hasUnreadNotifications() ? View.VISIBLE : View.GONE);
                return;
            case 7: { // HNotificationService's 30 s check: in the first half of the chosen minute ("bo"), remind
                ReminderTask task = (ReminderTask) target;
                Calendar now = Calendar.getInstance();
                // Locale.US keeps ASCII digits; 9:05 becomes "09:05", the form it is compared
                // against.
                String time = String.format(Locale.US, "%02d:%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
                // With checks 30 s apart only one lands in a minute's first half, so the reminder
                // goes out once; the "" default never matches a time.
                if (now.get(Calendar.SECOND) < 30 && time.equals(AnalyticsLogger.getString("pref_default", "bo", ""))) {
                    task.service.sendBroadcast(new Intent(task.service, MyBroadcastReceiver.class).setAction("schedule.reminder"));
                }
                return;
            }
            case 4: // IntroductionActivity restores the scroll position saved under the intro key
                ((IntroductionActivity) target).binding.contentScroll.scrollTo(0, ReadingPrefsKt.getLastReadChapterTextPos(1, 0, "intro"));
                return;
            case 5: // NovelDetailsActivity scrolls its book list to the current book
                ((NovelDetailsActivity) target).binding.recyclerView.scrollToPosition(((NovelDetailsActivity) target).currentIndex);
                return;
            case 6: { // WatchMoviesActivity scrolls its page to the "target" movie's row
                WatchMoviesActivity movies = (WatchMoviesActivity) target;
                android.view.View row = movies.binding.recyclerView.getLayoutManager().findViewByPosition(movies.targetIndex);
                if (row != null) {
                    // The row's top is relative to the list, so the list's own top is added: list
                    // at 400 and row at 250 scroll to 650.
                    movies.binding.scrollView.scrollTo(0, movies.binding.recyclerView.getTop() + row.getTop());
                } else if (movies.targetIndex < movies.binding.recyclerView.getAdapter().getItemCount()) {
                    movies.binding.recyclerView.postDelayed(this, 5L); // the rows are not laid out yet
                }
                return;
            }
            default:
                return;
        }
    }
}
