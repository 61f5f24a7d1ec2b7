/*
 * Serves many unrelated callback interfaces from one object, using the int kind and the Object
 * target set at construction. Most methods cast target to the one type they need. showSendError,
 * onCommentSent and createInstance also branch on kind, so an instance only fits the callbacks its
 * constructor prepared it for. The callbacks cover service connection results, a binder call,
 * view-tree walks and screen bounds, a file channel, book-details and comment screens, preference
 * cleanup and empty EnumSet creation.
 */
package app.connection;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import app.analytics.AppUtils;
import app.analytics.runner.TaskCompletionWaiter;
import app.api.ApiConnectionCallbacks;
import app.api.RemoteCall;
import app.appset.AppSetCallback;
import app.appset.AppSetClient;
import app.appset.AppSetParcels;
import app.appset.AppSetServiceProxy;
import app.bookdetails.listeners.ChapterLoadListener;
import app.bookdetails.listeners.NovelActionTask;
import app.comments.Comment;
import app.comments.CommentPopup;
import app.comments.CommentViewHolder;
import app.common.ConnectionStatus;
import app.contentcompat.ContextLock;
import app.filecompat.NoBackupFiles;
import app.json.InstanceFactory;
import app.jsonio.JsonReadException;
import locale.LocaleHelper;
import reader.ChapterItem;
import app.sync.UpdateCallback;
import app.sync.SyncMonitor;
import app.tasks.CompletionSource;
import app.viewstate.NodeVisitor;
import app.viewstate.ViewStateProcessor;
import app.viewwalk.ViewWalker;
import app.widget.AdUtils;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.galvator.app.ui.BookDetailsActivity;
import com.galvator.daomubiji.R;
import com.galvator.libs.FrameworkApplication;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;

import v4.ParcelWriter;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TaskDispatcher implements ResultListener, ConnectionCallbacks, RemoteCall, app.callbacks.Callback, InstanceFactory, callbacks.ResponseListener, UpdateCallback, ViewStateProcessor, org.chromium.net.c_2 {
	// The meaning of target depends on kind, which selects the behaviour of the shared callbacks.
	public Object target;
	public int kind;

	/**
	 * Builds kind 16 with a fresh two-int array as target, which is the buffer getViewLocation
	 * fills.
	 */
	public TaskDispatcher() {
		kind = 16;
		target = new int[2];
	}

	/**
	 * Both connection callbacks forward unchanged to a target that is an ApiConnectionCallbacks.
	 */
	@Override
	public final void onConnectionSuspended(int processId) {
		((ApiConnectionCallbacks) target).onConnectionSuspended(processId);
	}

	@Override
	public final void onConnected() {
		((ApiConnectionCallbacks) target).onConnected();
	}
	
	/**
	 * Error code 0 counts as success and makes the target client request its service, passing null
	 * and its own scopes. Any other code goes to the client's failed listener, or is dropped when
	 * none is set.
	 */
	@Override
	public final void dispatchResult(ConnectionStatus connectionResult) {
		if (connectionResult.errorCode == 0) {
			ServiceClient client = (ServiceClient) target;
			client.requestService(null, client.getScopes());
			return;
		}
		ConnectionFailedListener connectionFailedListener = ((ServiceClient) target).failedListener;
		if (connectionFailedListener != null) {
			connectionFailedListener.onConnectionFailed(connectionResult);
		}
	}
	
	@Override
	public final void invoke() {}
	
	/**
	 * Writes the interface token, the int 1, an empty object frame and a callback binder wrapping
	 * the completion source, then makes call code 1. readException rethrows any exception the
	 * remote side put in the reply. Both parcels are recycled whether or not the call throws.
	 */
	@Override
	public final void transactAppSet(ApiClient apiClient, Object obj) {
		try {
			ServiceClient client = (AppSetClient) apiClient;
			CompletionSource source = (CompletionSource) obj;
			AppSetServiceProxy service = (AppSetServiceProxy) client.getService();
			AppSetCallback callback = new AppSetCallback(source);
			Parcel parcel = Parcel.obtain();
			parcel.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
			int i = AppSetParcels.FLAGS;
			parcel.writeInt(1);
			ParcelWriter.endObject(parcel, ParcelWriter.beginObject(parcel, 20293));
			parcel.writeStrongBinder(callback);
			Parcel reply = Parcel.obtain();
			try {
				service.remote.transact(1, parcel, reply, 0);
				reply.readException();
			} finally {
				parcel.recycle();
				reply.recycle();
			}
		} catch (Throwable thrown) {
			// Any failure, including the checked RemoteException from transact, leaves unchecked
			// through sneakyThrow.
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Passes each direct child of a ViewGroup to the visitor, along with this dispatcher, the
	 * state and the deep flag. Any other kind of view is ignored.
	 */
	@Override
	public final void traverseChildren(View view, JSONObject state, NodeVisitor visitor, boolean byZOrder, boolean deep) {
		if (!(view instanceof ViewGroup)) {
		} else {
			ViewGroup viewGroup = (ViewGroup) view;
			int index = 0;
			if (byZOrder) {
				// Visit children grouped by ascending Z order.
				HashMap hashMap = new HashMap();
				while (index < viewGroup.getChildCount()) {
					View childAt = viewGroup.getChildAt(index);
					// get receives an autoboxed Float that equals the Float.valueOf key put below,
					// so children with the same Z share one list.
					ArrayList arrayList = (ArrayList) hashMap.get(childAt.getZ());
					if (arrayList == null) {
						arrayList = new ArrayList();
						hashMap.put(Float.valueOf(childAt.getZ()), arrayList);
					}
					arrayList.add(childAt);
					index++;
				}
				// Example: children A at z 2, B at z 0 and C at z 2 give sorted keys 0 and 2, so
				// the visits run B, A, C. Within one Z, child index order is kept.
				ArrayList zValues = new ArrayList(hashMap.keySet());
				Collections.sort(zValues);
				for (Iterator it = zValues.iterator(); it.hasNext(); ) {
					for (View child : (ArrayList<View>) hashMap.get((Float) it.next())) {
						((ViewWalker) visitor).visit(child, this, state, deep);
					}
				}
			} else {
				while (index < viewGroup.getChildCount()) {
					View childAt = viewGroup.getChildAt(index);
					((ViewWalker) visitor).visit(childAt, this, state, deep);
					index++;
				}
			}
		}
	}
	
	/**
	 * Kind 14 does nothing here. Any other kind passes on the comment_sent_error string and
	 * expects target to be a CommentViewHolder.
	 */
	@Override
	public final void showSendError() {
		switch (kind) {
		case 14:
			return;
		default:
			androidx.appcompat.widget.s_2.a(FrameworkApplication.getActivity()).l(v4.ContextColors.getString(R.string.comment_sent_error));
			((CommentViewHolder) target).getClass();
			return;
		}
	}
	
	/**
	 * A stat size of -1 means the descriptor is not a regular file, so it is closed before
	 * throwing. Otherwise the AutoCloseInputStream takes over closing it along with the returned
	 * channel.
	 */
	@Override
	public final FileChannel f() throws IOException {
		if (((ParcelFileDescriptor) target).getStatSize() == -1L) {
			((ParcelFileDescriptor) target).close();
			throw new IllegalArgumentException("Not a file: " + ((ParcelFileDescriptor) target));
		}
		return new ParcelFileDescriptor.AutoCloseInputStream((ParcelFileDescriptor) target).getChannel();
	}
	
	/**
	 * Resets the chapter stats before a load: views and likes show "-", the likes tag becomes 0
	 * with the outline icon, and pendingReload is cleared.
	 */
	@Override
	public final void onStart() {
		ChapterLoadListener chapterLoadListener = (ChapterLoadListener) target;
		BookDetailsActivity activity = chapterLoadListener.activity;
		activity.binding.chapterViewsView.setText("-");
		activity.binding.chapterLikesView.setText("-");
		activity.binding.chapterLikesView.setTag(Integer.valueOf(0));
		util.ViewHelper.setDrawable(activity.binding.chapterLikesView, R.drawable.ic_likes_outline);
		activity.pendingReload = false;
	}
	
	/**
	 * Kind 14 puts a pending comment with the current user's name and id at the top of the popup's
	 * list and refreshes its adapter. Other kinds report comment_sent, disable the edit box and
	 * hide the send button.
	 */
	@Override
	public final void onCommentSent() {
		switch (kind) {
		case 14:
			CommentPopup commentPopup = (CommentPopup) ((TaskCompletionWaiter) target).owner;
			commentPopup.comments.add(0, Comment.createPending(commentPopup.objectId, commentPopup.subId, commentPopup.groupId, LocaleHelper.getUserName(), LocaleHelper.getUserId()));
			((CommentPopup) ((TaskCompletionWaiter) target).owner).adapter.notifyDataSetChanged();
			return;
		default:
			androidx.appcompat.widget.s_2.a(FrameworkApplication.getActivity()).l(v4.ContextColors.getString(R.string.comment_sent));
			((CommentViewHolder) target).commentEdit.setEnabled(false);
			((CommentViewHolder) target).sendButton.setVisibility(View.GONE);
			((CommentViewHolder) target).getClass();
			return;
		}
	}
	
	/**
	 * Uses the first parsed chapter, or an empty ChapterItem when nothing parses, and shows its
	 * stats. It then compares that chapter with the one at chapterIndex, which counts as absent
	 * when the list is empty or the index is past its end.
	 */
	@Override
	public final void onSuccess(JSONArray jSONArray) {
		ChapterItem chapterItem;
		ArrayList parseJsonList = AppUtils.parseJsonList(jSONArray, new AdUtils());
		if (parseJsonList.size() > 0) {
			chapterItem = (ChapterItem) parseJsonList.get(0);
		} else {
			chapterItem = new ChapterItem();
		}
		((ChapterLoadListener) target).activity.bindChapterStats(chapterItem);
		BookDetailsActivity activity = ((ChapterLoadListener) target).activity;
		ArrayList chapters = activity.chapters;
		ChapterItem current = chapters.size() <= 0 || activity.chapterIndex >= chapters.size() ? null : (ChapterItem) chapters.get(activity.chapterIndex);
		// The current chapter keeps the answer's counts, which the like button counts from.
		if (current != null && chapterItem.id == current.id) {
			current.likes = chapterItem.likes;
			current.views = chapterItem.views;
		}
		// Prompts only for the current chapter when the ids match and the revisions differ.
		if (current != null && chapterItem.id == current.id && chapterItem.revision != current.revision) {
			new app.ui.DialogState().show(((ChapterLoadListener) target).activity, ((ChapterLoadListener) target).activity.getString(R.string.new_content_available), ((ChapterLoadListener) target).activity.getString(R.string.new_content_need_to_download), 0, new NovelActionTask(this, current, 0));
		}
	}
	
	/**
	 * When the marker file is missing and createNewFile makes it, non-empty preferences in target
	 * are cleared. An existing marker, a false createNewFile or an IOException leaves them as they
	 * are.
	 */
	public final void checkAppIdBackup(Context context) {
		Object lock = ContextLock.LOCK;
		File directory = NoBackupFiles.getDirectory(context);
		File marker = new File(directory, "com.google.android.gms.appid-no-backup");
		if (marker.exists()) {
			return;
		}
		try {
			if (marker.createNewFile()) {
				boolean isEmpty;
				synchronized (this) {
					isEmpty = ((SharedPreferences) target).getAll().isEmpty();
				}
				if (!isEmpty) {
					clearPreferences();
				}
			}
		} catch (IOException e) {
			if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
				e.getMessage();
			}
		}
	}
	
	/**
	 * A null view gives zero bounds. Otherwise the shared target array receives the on-screen x
	 * and y, so it needs at least two slots.
	 */
	@Override
	public final JSONObject getViewLocation(View view) {
		if (view == null) {
			return app.viewjson.ViewJson.bounds(0, 0, 0, 0);
		}
		int width = view.getWidth();
		int height = view.getHeight();
		view.getLocationOnScreen((int[]) target);
		int[] iArr = (int[]) target;
		return app.viewjson.ViewJson.bounds(iArr[0], iArr[1], width, height);
	}
	
	public TaskDispatcher(MaterialButtonToggleGroup materialButtonToggleGroup) {
		this(4, materialButtonToggleGroup);
	}
	
	/**
	 * Kind 6 leaves target null and only sets up the behaviour. The start and end alpha distances,
	 * 0.1 and 0.6, are each clamped to 0 to 1, and the swipe direction is set to 0.
	 */
	public TaskDispatcher(SwipeDismissBehavior swipeDismissBehavior) {
		kind = 6;
		swipeDismissBehavior.getClass();
		swipeDismissBehavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.1f), 1.0f));
		swipeDismissBehavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f));
		swipeDismissBehavior.setSwipeDirection(0);
	}
	
	/**
	 * target must hold the preferences before checkAppIdBackup runs, since that check reads them
	 * and may clear them.
	 */
	public TaskDispatcher(Context context) {
		kind = 9;
		target = context.getSharedPreferences("com.google.android.gms.appid", 0);
		checkAppIdBackup(context);
	}
	
	public TaskDispatcher(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}
	
	public final synchronized void clearPreferences() {
		((SharedPreferences) target).edit().clear().commit();
	}
	
	// Blocks until the monitor of the target can be acquired.
	public final void waitForMonitor() {
		synchronized ((SyncMonitor) target) {
		}
	}
	
	/**
	 * Kind 10 turns a target such as EnumSet<Color> into EnumSet.noneOf(Color.class). A raw type,
	 * or a first type argument that is not a Class, throws JsonReadException. Every other kind
	 * throws with target as the message.
	 */
	@Override
	public final Object createInstance() {
		switch (kind) {
		case 10:
			if (!(((Type) target instanceof ParameterizedType))) {
				throw new JsonReadException("Invalid EnumSet type: " + ((Type) target).toString());
			}
			Type type = ((ParameterizedType) ((Type) target)).getActualTypeArguments()[0];
			if (!(type instanceof Class)) {
				throw new JsonReadException("Invalid EnumSet type: " + ((Type) target).toString());
			}
			return EnumSet.noneOf((Class) type);
		default:
			throw new JsonReadException((String) target);
		}
	}

	// Rethrows any throwable, checked ones included, without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so no check runs and the original throwable propagates as it
		// is.
		throw (T) thrown;
	}
}
