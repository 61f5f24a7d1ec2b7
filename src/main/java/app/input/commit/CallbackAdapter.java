/*
 * Implements many single-method callback interfaces in one class: each instance holds a kind
 * number and a captured object, and every callback casts that object to the type it needs. Only
 * accept, onItemSelected, createComponent and onTaskFinished switch on kind; every other method
 * ignores it, so the pair given to the constructor must match the interface the instance is used
 * through. The behaviours range from renderer dispatch, review flow launch and chapter selection
 * to component construction, input-method content commits, frame timing, topic subscription and
 * token extraction. ContentCommitConnection calls performReceiveContent when a keyboard commits
 * rich content.
 */
package app.input.commit;

import app.bookdetails.listeners.DataLoadCallback;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.j4_2;
import androidx.core.view.ViewCompat;

import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.messaging.FirebaseMessaging;
import com.galvator.app.ui.BookDetailsActivity;
import com.galvator.app.ui.NovelDetailsActivity;
import com.galvator.app.ui.WatchMoviesActivity;
import com.galvator.libs.FrameworkApplication;

import e7.Payload;

import e9.ComponentRegistrar;
import app.tasks.CompletionSource;
import e9.ErrorListener;
import e9.ResultConsumer;
import e9.TaskException;

import logging.AnalyticsLogger;

import g5.ListItem;
import g5.Loader;
import actions.NotifyAction;
import g5.PlayerCore;
import g5.Renderer;
import g5.Snapshot;

import h7.Diagnostics;
import h7.FrameUtils;
import h7.FramePositionClamp;
import h7.TaskCallback;

import hb.Completer;
import hb.Connection;
import hb.Defaults;
import hb.IntentHelper;
import hb.Message;
import hb.Queue;

import i.ContentWrapper;

import i7.FrameTimer;
import i7.Prefs;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;

import l5.ErrorHandler;

import app.tasks.OnCompleteListener;
import m5.FrameClock;

import reviews.ReviewClient;

import p0.CompatContentBuilder;
import p0.ContentBuilder;
import p0.PlatformContentBuilder;

import sa.Qualifier;
import sa.TaskFinishListener;

import v4.Preconditions;

import app.tasks.Task;

import ab.ParserImpl;
import ab.ObjectParser;
import b5.Group;
import b5.Sink;
import c5.Query;
import d5.RunnableTask;
import novels.Book;
import ec.TokenProvider;
import fc.Movie;
import ga.TopicSubscriber;
import hc.ActionListener;
import app.connection.TaskDispatcher;
import jb.ResultFactory;
import na.ConfigProvider;
import o2.Criteria;
import q0.ItemSelectListener;
import q4.ContentReceiver;
import app.collections.ReadingPrefsKt;
import u6.Entry;
import network.ChapterFormatter;
import w4.Item;
import z5.Action;

// Shared callback whose behaviour is chosen by kind and applied to the captured object.
public final class CallbackAdapter implements RunnableTask, TaskCallback, FramePositionClamp,
        OnCompleteListener, ItemSelectListener, ComponentRegistrar, ResultConsumer, ErrorListener,
        ContentReceiver, TokenProvider, ActionListener, TopicSubscriber, TaskFinishListener {
    /**
     * The branch selector read by the four switching methods; a value outside a method's listed
     * cases falls to that switch's default.
     */
    public final int kind;
    /**
     * The captured target; its runtime type must match whatever the invoked callback casts it to,
     * or a ClassCastException follows.
     */
    public final Object object;

    public CallbackAdapter(int kind, Object object) {
        this.kind = kind;
        this.object = object;
    }
    /**
     * Reaches the activity through the DataLoadCallback's activity field and refreshes its title;
     * kind is not consulted.
     */
    @Override
    public void run() {
        ((NovelDetailsActivity)((DataLoadCallback)object).activity).updateTitle();
    }
    @Override
    public void accept(Object object) {
        // Kinds 4 to 10 pick the Renderer method that matches the captured value's type; any other
        // kind treats the captured value as Prefs, so an unexpected kind fails with a cast error
        // rather than being ignored.
        switch (kind) {
            case 4: {
                int marker = PlayerCore.marker;
                ((Renderer)object).onSnapshot((Snapshot)this.object);
                break;
            }
            case 5: {
                int marker = PlayerCore.marker;
                ((Renderer)object).onPayload((Payload)this.object);
                break;
            }
            // Kind 6 forwards not the ListItem itself but the snapshot held by its owner.
            case 6:
                ((Renderer)object).onSnapshot(((ListItem)this.object).owner.snapshot);
                break;
            case 7:
                ((Renderer)object).onAction((Action)this.object);
                break;
            case 8:
                ((Renderer)object).onList((List)this.object);
                break;
            case 9:
                ((Renderer)object).onLoader((Loader)this.object);
                break;
            case 10:
                ((Renderer)object).onEntry((Entry)this.object);
                break;
            default:
                ((Renderer)object).onPrefs((Prefs)this.object);
                break;
        }
    }

    @Override
    public void onComplete(Task task) {
        ReviewClient reviewManager = (ReviewClient) object;
        boolean successful;
        // Reads completion and failure together under the task's lock so both come from one
        // consistent state; a task that is incomplete or failed does nothing.
        synchronized(task.lock) {successful=task.complete && task.exception==null;}
        if (successful) {
            ReviewInfo info = (ReviewInfo) task.getResult();
            // Starts the review flow on the current activity with the obtained ReviewInfo and
            // attaches a NotifyAction to its outcome.
            reviewManager.r(FrameworkApplication.getActivity(), info).addListener(new NotifyAction(8));
        }
    }

    @Override
    public void runTasks() {
        Group group = (Group) object;
        Query query = (Query) group.query;
        query.getClass();
        // Runs the group's query with a Criteria built from 2 and pushes each returned item into
        // the group's sink in iteration order; an empty result sends nothing.
        Iterator<Item> items = ((Iterable<Item>) query.query(new Criteria(2))).iterator();
        while(items.hasNext()) {
            ((Sink) group.sink).consume(items.next());
        }
    }

    /**
     * The roles are reversed here: the argument is the handler and the captured object is the
     * exception handed to it.
     */
    @Override
    public void onError(Object object) {
        ((ErrorHandler)object).handleError((Exception)this.object);
    }
    @Override
    public void onItemSelected(int position) {
        switch (kind) {
            // Kind 25 moves the chapter selection; the old entry is deselected and redrawn before
            // currentIndex is overwritten, because afterwards its position would be lost.
            case 25:
                NovelDetailsActivity activity = (NovelDetailsActivity)object;

                Book currentBook = activity.chapters.get(activity.currentIndex);
                currentBook.selected = false;
                activity.adapter.notifyItemChanged(activity.currentIndex);

                activity.currentIndex = position;
                // Records the new position both in the activity and in ChapterFormatter's static
                // selection, then persists it as the last read entry for this type.
                ChapterFormatter.selectedIndex = position;

                currentBook = activity.chapters.get(position);
                currentBook.selected = true;
                activity.adapter.notifyItemChanged(activity.currentIndex);
                ReadingPrefsKt.setLastReadBook(activity.type, activity.currentIndex);

                int bookOrder = activity.chapters.get(activity.currentIndex).volumeIndex;
                // The label joins type, novel id and volume, so type "x", id 7 and volume 2 give
                // "x_n7_v2"; the same volume index is passed on as bookOrder.
                AnalyticsLogger.logEvent("read_book",
                        String.format("%s_n%s_v%s", activity.type, activity.novelId, bookOrder),
                        "novel_details");
                FrameworkApplication.startActivityWithExtras(BookDetailsActivity.class,
                        new String[]{"type", activity.type,
                                "bookOrder", String.valueOf(bookOrder),
                                "novelId", String.valueOf(activity.novelId)});
                break;
            // Any other kind only logs the picked movie's id and URL joined by an underscore,
            // without opening a screen.
            default:
                WatchMoviesActivity moviesActivity = (WatchMoviesActivity) object;
                AnalyticsLogger.logEvent("movie_details",
                        String.format("%s_%s", ((Movie) moviesActivity.movies.get(position)).id, ((Movie) moviesActivity.movies.get(position)).getUrl()),
                        "movies");
                break;
        }
    }

    @Override
    public Object createComponent(j4_2 container) {
        switch (kind) {
            // Kinds 0 and 1 return the captured instance as the component itself.
            case 0:
            case 1:
                return object;
            default:
                // Otherwise builds a ParserImpl from the container's Context, config, ObjectParser
                // and ResultFactory lookups, using the captured Qualifier to pick which Executor
                // to inject.
                return new ParserImpl((Context) container.a(Context.class), ((ConfigProvider) container.a(ConfigProvider.class)).getConfig(), container.h(ObjectParser.class), container.d(ResultFactory.class), (Executor) container.e((Qualifier) object));
        }
    }

    public boolean performReceiveContent(ContentWrapper contentWrapper, int flags, Bundle extras) {
        ContentBuilder builder;
        View view = (View)object;

        // Bit 1 of flags asks for read permission on the content URI, requested only on API 25 and
        // up; if the request throws, false is returned so the caller can fall back to its own
        // handling.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                ((ContentInfo)contentWrapper.value).requestPermission();
            } catch (Exception e) {return false;}
            Object info = ((ContentInfo)contentWrapper.value).getInfo();
            // Copies the extras into a new Bundle so the caller's bundle is not modified, then
            // stores the raw InputContentInfo under the androidx key.
            Bundle bundle = extras == null ? new Bundle() : new Bundle(extras);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (InputContentInfo)info);
            extras = bundle;
        }
        ClipData clipData = new ClipData(((ContentInfo)contentWrapper.value).getDescription(), new ClipData.Item(((ContentInfo)contentWrapper.value).getContentUri()));
        // API 31 and later build the payload with the platform builder, older releases with the
        // compat one; both get the same clip, source value 2, link URI and extras.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new PlatformContentBuilder(clipData, 2);
        } else {
            builder = new CompatContentBuilder(clipData, 2);
        }
        builder.setLinkUri(((ContentInfo)contentWrapper.value).getLinkUri());
        builder.setExtras(extras);
        // Nothing left over means the view consumed the content.
        if (ViewCompat.performReceiveContent(view, builder.build()) == null) {
            return true;
        }
        return false;
    }

    public void updateRefreshRate(Display display) {
        FrameTimer timer = (FrameTimer) object;
        timer.getClass();
        if (display != null) {
            // Frame length is one second in nanoseconds divided by the refresh rate; at 60 Hz that
            // is 16,666,666 ns, and the 80 percent threshold becomes 13,333,332 ns.
            long frameDurationNs = (long) (1.0E9d / ((double) display.getRefreshRate()));
            timer.frameDurationNs = frameDurationNs;
            timer.frameThresholdNs = (frameDurationNs * 80) / 100;
            return;
        }
        // Without a display, reports it and stores the same large negative value in both fields
        // instead of a measured duration.
        Diagnostics.report();
        timer.frameDurationNs = -9223372036854775807L;
        timer.frameThresholdNs = -9223372036854775807L;
    }
    @Override
    public long clampFramePosition(long positionUs) {
        FrameClock clock = (FrameClock) object;
        // Converts microseconds to a frame index at the clock's rate and clamps it into range; at
        // rate 30, 2,500,000 us gives frame 75, which becomes 49 when there are 50 frames.
        return FrameUtils.clamp(positionUs * clock.rate / 1000000, 0, clock.frameCount - 1);
    }

    @Override
    public Task subscribeTopic(Object object) {
        String topic = (String) this.object;
        Connection messagingImpl = (Connection) object;
        TaskDispatcher dispatcher = FirebaseMessaging.l;
        messagingImpl.getClass();
        // Builds a message of type "S" for the captured topic and records its serialized form in
        // the queue's store under the queue lock before enqueuing it.
        Message message = new Message("S", topic);
        Queue queue = messagingImpl.queue;
        synchronized (queue) {
            queue.store.add(message.serialized);
        }
        CompletionSource successWork = new CompletionSource();
        messagingImpl.enqueue(message, successWork);
        // The returned task completes when the message's CompletionSource does; processQueue runs
        // only after enqueueing so the new message is included.
        Task task = successWork.task;
        messagingImpl.processQueue();
        return task;
    }
    @Override
    public Object getRegistrationToken(Task task) throws IOException {
        ((androidx.appcompat.widget.x_2) object).getClass();
        Object result;
        // Under the task lock, requires completion, then rethrows cancellation, an IOException as
        // is, or any other failure wrapped in TaskException, before taking the result.
        synchronized (task.lock) {
            Preconditions.checkState("Task is not yet complete", task.complete);
            if (task.canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (IOException.class.isInstance(task.exception)) {
                throw IOException.class.cast(task.exception);
            }
            Exception failure = task.exception;
            if (failure != null) {
                throw new TaskException(failure);
            }
            result = task.result;
        }
        Bundle bundle = (Bundle) result;
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // Prefers registration_id and otherwise the unregistered value; only when both are missing
        // is the error entry turned into an exception.
        String string = bundle.getString("registration_id");
        if (string == null) {
            string = bundle.getString("unregistered");
        if (string == null) {
            String error = bundle.getString("error");
            // A missing error becomes SERVICE_NOT_AVAILABLE, the code RST becomes
            // INSTANCE_ID_RESET, and any other code is used as the message itself.
            if (error == null) {
                bundle.toString();
                new Throwable();
                throw new IOException("SERVICE_NOT_AVAILABLE");
            } else if ("RST".equals(error)) {
                throw new IOException("INSTANCE_ID_RESET");
            } else {
                throw new IOException(error);
            }
        }}
        return string;
    }

    @Override
    public void onTaskFinished(Task task) {
        switch (kind) {
            // Kind 21 passes the captured Intent on; no branch looks at the finished task's
            // outcome.
            case 21:
                IntentHelper.handleIntent((Intent) object);
                break;
            case 22:
                Completer completer = (Completer) object;
                int value = Defaults.value;
                // Kind 22 completes the completer's source with a null result.
                completer.source.complete(null);
                break;
            // Any other kind cancels the captured ScheduledFuture without interrupting it if it is
            // already running.
            default:
                ((ScheduledFuture) object).cancel(false);
                break;
        }
    }
}
