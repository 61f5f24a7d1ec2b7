/*
 * Gathers unrelated callback implementations behind one class, so one object or one of its shared
 * static instances can serve image loading, Tink key serialization, SQLite binding, HTTP
 * connection pooling, lifecycle dispatch and JSON item parsing. CommonHelper declares no instance
 * fields, so each instance method depends only on its arguments and on static state such as
 * SharedComponent.instance or the flag providers. The static helpers act on the objects passed in:
 * bindArgs fills a compiled statement, the two pool methods attach a StreamAllocation to a pooled
 * connection, and the lifecycle methods attach or drive AndroidX lifecycle reporting.
 */
package app.media;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

import com.google.android.gms.internal.ads.aa1;
import com.google.android.gms.internal.ads.bd1;
import com.google.android.gms.internal.ads.c61;
import com.google.android.gms.internal.ads.c81;
import com.google.android.gms.internal.ads.cb1;
import com.google.android.gms.internal.ads.d81;
import com.google.android.gms.internal.ads.de1;
import com.google.android.gms.internal.ads.e81;
import com.google.android.gms.internal.ads.g81;
import com.google.android.gms.internal.ads.h41;
import com.google.android.gms.internal.ads.h60;
import com.google.android.gms.internal.ads.j81;
import com.google.android.gms.internal.ads.k51;
import com.google.android.gms.internal.ads.k81;
import com.google.android.gms.internal.ads.kd1;
import com.google.android.gms.internal.ads.m71;
import com.google.android.gms.internal.ads.md1;
import com.google.android.gms.internal.ads.ob1;
import com.google.android.gms.internal.ads.pa1;
import com.google.android.gms.internal.ads.pb1;
import com.google.android.gms.internal.ads.qc1;
import com.google.android.gms.internal.ads.qe1;
import com.google.android.gms.internal.ads.r30;
import com.google.android.gms.internal.ads.r61;
import com.google.android.gms.internal.ads.w81;
import com.google.android.gms.internal.ads.wd1;
import com.google.android.gms.internal.ads.x51;
import com.google.android.gms.internal.ads.y81;
import com.google.android.gms.internal.ads.y91;
import com.google.android.gms.internal.ads.zp;
import com.google.android.gms.internal.ads.zs0;

import java.lang.ref.Reference;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.NpaFlags;
import app.analytics.NpaFlagsImpl;
import app.analytics.NpaFlagsProvider;

import w3.c_2;

import helpers.ObjectUtils;

import connection.RealConnection;
import connection.StreamAllocation;

import nb.m_2;

import decode.DecodeCallbacks;

import modules.VersionLoader;
import modules.VersionSource;

import functions.IndexedFunction;

import okhttp3.Address;
import http.ConnectionPool;
import okhttp3.Route;

import inject.Provider;

import g3.a_2;
import g3.b_2;

import loader.ConverterModelLoader;
import loader.ModelLoader;
import loader.ModelLoaderFactory;
import loader.MultiModelLoaderFactory;

import app.analytics.runner.MeasurementFlags;
import app.analytics.runner.ValueProvider;

import fc.Movie;

import options.CacheKeyUpdater;

import app.sync.ItemParser;

import provided.SharedComponent;

import selection.VersionResult;

import androidx.sqlite.db.SupportSQLiteProgram;

import app.tasks.Continuation;
import app.tasks.Task;

import textdir.TextDirectionAlgorithm;
import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;

import internal.Intrinsics;

import v4.ContextColors;

import valueparser.JsonValues;
import f3.a0_2;

import work.WorkListener;

import workmanager.AdLogger;

public class CommonHelper implements ModelLoaderFactory, DecodeCallbacks, WorkListener, Provider,
        VersionSource, m_2,
        ItemParser, h60, zs0,
        Continuation, c81,
        m71, g81,
        e81, a0_2,
        TextDirectionAlgorithm, CacheKeyUpdater,
        ValueProvider {


    public CommonHelper() {
    }

    /**
     * Ten shared instances built with the empty constructor; with no fields to differ in, each
     * behaves like any other CommonHelper.
     */
    public static final CommonHelper instanceB = new CommonHelper();
    public static final CommonHelper instanceC = new CommonHelper();
    public static final CommonHelper instanceD = new CommonHelper();
    public static final CommonHelper instanceE = new CommonHelper();
    public static final CommonHelper instanceF = new CommonHelper();
    public static final CommonHelper instanceG = new CommonHelper();
    public static final CommonHelper instanceH = new CommonHelper();
    public static final CommonHelper instanceI = new CommonHelper();
    public static final CommonHelper instanceJ = new CommonHelper();
    public static final CommonHelper instanceK = new CommonHelper();


    @Override
    public ModelLoader build(MultiModelLoaderFactory factory) {
        // The factory argument is not consulted; the loader wraps an IndexedFunction created with
        // index 14 and a reference back to this helper.
        return new ConverterModelLoader(0, new IndexedFunction(14, this));
    }

    @Override
    public void onDecodeComplete(Bitmap bitmap, c_2 pool) {
    }

    @Override
    public Object getValue() {
        // Only the static flag's value is returned, boxed. The supplier's object must be an
        // NpaFlagsImpl or the cast throws ClassCastException.
        List list = MeasurementFlags.all;
        NpaFlagsImpl flags = (NpaFlagsImpl) ((NpaFlags) NpaFlagsProvider.INSTANCE.get());
        return ((Boolean) NpaFlagsImpl.disableNpaFlag.get()).booleanValue();
    }

    @Override
    public k81 c(h41 baseParameters) throws GeneralSecurityException {
        w81 parameters = (w81) baseParameters;
        d81 serialization = y81.a;
        ob1 templateBuilder = pb1.v();
        templateBuilder.f("type.googleapis.com/google.crypto.tink.AesCmacKey");
        de1 formatBuilder = y91.w();
        de1 paramsBuilder = aa1.w();
        // Each builder's d() is called before every static setter on its message b, matching the
        // order used for every field below.
        paramsBuilder.d();
        aa1.z((aa1) paramsBuilder.b, parameters.b);
        aa1 params = (aa1) paramsBuilder.b();
        formatBuilder.d();
        y91.B((y91) formatBuilder.b, params);
        formatBuilder.d();
        y91.A((y91) formatBuilder.b, parameters.a);
        templateBuilder.g(((y91) formatBuilder.b()).c());
        templateBuilder.e(y81.b(parameters.c));
        return k81.b((pb1) templateBuilder.b());
    }

    @Override
    public void d_4(Object target) {
        ((r30) target).f();
    }

    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }

    @Override
    public j81 f(o8.a_2 baseKey) throws GeneralSecurityException {
        x51 key = (x51) baseKey;
        d81 serialization = c61.a;
        String typeUrl = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
        int keyMaterialType = 2;
        de1 builder = cb1.w();
        byte[] keyBytes = key.x.u();
        kd1 keyValue = md1.y(keyBytes, 0, keyBytes.length);
        builder.d();
        cb1.B((cb1) builder.b, keyValue);
        return j81.a(typeUrl, ((cb1) builder.b()).c(), keyMaterialType, c61.b(key.w.a), key.z);
    }

    @Override
    public VersionResult computeVersionStatus(Context context, String module, VersionLoader versions) {
        VersionResult result = new VersionResult(2);
        int localVersion = versions.getLocalVersion(context, module);
        result.localVersion = localVersion;
        int selection;
        // The remote lookup gets false when a local version exists and true only when the local
        // version is 0.
        if (localVersion != 0) {
            result.remoteVersion = versions.getRemoteVersion(context, module, false);
        } else {
            result.remoteVersion = versions.getRemoteVersion(context, module, true);
        }
        int selected = result.localVersion;
        // Worked cases: local 0 and remote 0 give 0; local 5 and remote 3 give -1; local 3 and
        // remote 5 give 1. Equal non-zero versions, such as 4 and 4, also give 1.
        if (selected == 0 && result.remoteVersion == 0) {
            selection = 0;
        } else if (result.remoteVersion < selected) {
            selection = -1;
        } else {
            selection = 1;
        }
        result.status = selection;
        return result;
    }

    @Override
    public Object get() {
        // Returns the shared component once it has been set; until then every call throws
        // NullPointerException instead of handing out null.
        SharedComponent component = SharedComponent.instance;
        if (component != null) {
            return component;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    // Returns 1 for a first strong left-to-right character, 0 for right-to-left, 2 if none is found.
    @Override
    public int checkRtl(CharSequence text, int count) {
        // State 2 means no strong character seen yet; the loop condition stops scanning at the
        // first character that sets 0 or 1, so only the leading strong character decides.
        int state = 2;
        for (int index = 0; index < count && state == 2; index++) {
            byte directionality = Character.getDirectionality(text.charAt(index));
            TextDirectionHeuristicCompat heuristic = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
            switch (directionality) {
                // Character directionality 0, 14 and 15 are LEFT_TO_RIGHT and its embedding and
                // override marks; for "12ab" the two digits fall to default and 'a' ends the scan
                // with 1.
                case 0:
                case 14:
                case 15:
                    state = 1;
                    break;
                // Values 1, 2, 16 and 17 are RIGHT_TO_LEFT, RIGHT_TO_LEFT_ARABIC and the
                // right-to-left embedding and override marks.
                case 1:
                case 2:
                case 16:
                case 17:
                    state = 0;
                    break;
                default:
                    state = 2;
                    break;
            }
        }
        return state;
    }

    @Override
    public Object parse(JSONObject jsonObject) {
        // Missing keys default to 0. If a read throws, the trace is printed and the Movie is
        // returned with whatever fields were already set.
        Movie movieEntry = new Movie();
        try {
            movieEntry.id = ContextColors.optInt(jsonObject, "id", 0);
            movieEntry.revision = ContextColors.optInt(jsonObject, "rev", 0);
            movieEntry.novelId = ContextColors.optInt(jsonObject, "novel_id", 0);
            movieEntry.movieIndex = ContextColors.optInt(jsonObject, "movie_index", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return movieEntry;
    }

    @Override
    public Object k(b_2 reader, float scale) throws a_2 {
        return JsonValues.readValue(reader, scale);
    }

    @Override
    public void onObtainBounds() {
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when the package is not installed; GET_SIGNATURES asks the
        // package manager to fill the signatures array.
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    @Override
    public h41 r(k81 serialized) throws GeneralSecurityException {
        d81 serialization = k51.a;
        pb1 template = serialized.b;
        if (template.B().equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
            try {
                pa1 format = pa1.y(template.A(), wd1.b);
                zp parametersBuilder = new zp();
                parametersBuilder.r(format.v());
                parametersBuilder.i(format.z().v());
                parametersBuilder.z();
                parametersBuilder.e = k51.a(template.z());
                return parametersBuilder.H();
            } catch (qe1 e) {
                throw new GeneralSecurityException("Parsing AesEaxParameters failed: ", e);
            }
        } else {
            String typeUrl = String.valueOf(template.B());
            // Any other type URL is rejected, and the offending URL is appended to the message.
            throw new IllegalArgumentException(typeUrl.length() != 0 ? "Wrong type URL in call to AesEaxProtoSerialization.parseParameters: ".concat(typeUrl) : new String("Wrong type URL in call to AesEaxProtoSerialization.parseParameters: "));
        }
    }

    @Override
    public Object then(Task task) {
        // Returns the finished task's result unchanged, so a continuation chain passes the value
        // straight through.
        return task.getResult();
    }

    @Override
    public Object y() {
        // Each call makes a new, empty ArrayDeque, so callers never share one collection.
        return new ArrayDeque();
    }

    @Override
    public Object d(Object signals) throws JSONException {
        JSONObject jsonObject = (JSONObject) signals;
        // Logs the signals pretty-printed with a two-space indent and returns the same object;
        // toString(2) may throw JSONException, which propagates.
        AdLogger.log("GMS AdRequest Signals: ");
        AdLogger.log(jsonObject.toString(2));
        return jsonObject;
    }

    @Override
    public Object f_4(o8.a_2 baseKey) throws GeneralSecurityException {
        r61 key = (r61) baseKey;
        return new qc1(2, ((bd1) key.x.b).b(), key.y.b());
    }

    /**
     * Binds args to 1-based statement positions; a null array binds nothing. For example, {null,
     * 2.5f, true} becomes bindNull(1), bindDouble(2, 2.5) and bindLong(3, 1).
     */
    public static void bindArgs(SupportSQLiteProgram statement, Object[] args) {
        if (args == null) {
            return;
        }
        int length = args.length;
        for (int index = 0; index < length; index++) {
            Object arg = args[index];
            int position = index + 1;
            if (arg == null) {
                statement.bindNull(position);
            } else if (arg instanceof byte[]) {
                statement.bindBlob(position, (byte[]) arg);
            } else if (arg instanceof Float) {
                // Float is widened to double and every integral type to long, because the
                // statement only binds double, long, string, blob and null.
                statement.bindDouble(position, (double) ((Number) arg).floatValue());
            } else if (arg instanceof Double) {
                statement.bindDouble(position, ((Number) arg).doubleValue());
            } else if (arg instanceof Long) {
                statement.bindLong(position, ((Number) arg).longValue());
            } else if (arg instanceof Integer) {
                statement.bindLong(position, (long) ((Number) arg).intValue());
            } else if (arg instanceof Short) {
                statement.bindLong(position, (long) ((Number) arg).shortValue());
            } else if (arg instanceof Byte) {
                statement.bindLong(position, (long) ((Number) arg).byteValue());
            } else if (arg instanceof String) {
                statement.bindString(position, (String) arg);
            } else if (arg instanceof Boolean) {
                statement.bindLong(position, ((Boolean) arg).booleanValue() ? 1L : 0L);
            } else {
                // Any other type, such as a Character or a Date, stops binding with
                // IllegalArgumentException; positions before it stay bound.
                StringBuilder sb = new StringBuilder();
                sb.append("Cannot bind ");
                sb.append(arg);
                sb.append(" at index ");
                sb.append(position);
                sb.append(" Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                throw new IllegalArgumentException(sb.toString());
            }
        }
    }

    public static CommonHelper current = null;

    /**
     * Looks for another pooled HTTP/2 connection that can serve the address and moves the
     * allocation onto the first one found. It returns the socket from deallocate, or null when
     * nothing matches.
     */
    public static Socket findReusableSocket(ConnectionPool pool, Address address, StreamAllocation allocation) {
        Socket socket = null;
        for (RealConnection connection : (ArrayDeque<RealConnection>) pool.connections) {
            if (connection.isEligible(address, null) && connection.http2Connection != null && connection != allocation.currentConnection()) {
                // The move only proceeds when no codec is active and the current connection
                // carries exactly one allocation; otherwise it throws IllegalStateException.
                if (allocation.codec != null || allocation.connection.allocations.size() != 1) {
                    throw new IllegalStateException();
                }
                // The single reference is read before deallocate runs, then re-added to the new
                // connection's allocations after allocation.connection is switched.
                Reference<StreamAllocation> reference = (Reference) allocation.connection.allocations.get(0);
                socket = allocation.deallocate(true, false, false);
                allocation.connection = connection;
                connection.allocations.add(reference);
                return socket;
            }
        }
        return socket;
    }

    public CommonHelper(int code) {
    }

    public CommonHelper(ObjectUtils helper) {
    }

    public static void dispatchLifecycleEvent(Activity activity, Lifecycle.Event event) {
        // Forwards the event only when the activity owns a LifecycleRegistry; any other Activity
        // or Lifecycle implementation is left untouched.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(event, "event");
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
            }
        }
    }

    /**
     * Acquires the first pooled connection eligible for this address and route; if none matches,
     * the allocation is left as it was.
     */
    public static void releaseMatchingConnection(ConnectionPool pool, Address address, StreamAllocation allocation, Route route) {
        for (RealConnection connection : (ArrayDeque<RealConnection>) pool.connections) {
            if (connection.isEligible(address, route)) {
                allocation.acquire(connection, true);
                return;
            }
        }
    }



    /**
     * Example: tableName "user" and triggerType "INSERT" give
     * `room_table_modification_trigger_user_INSERT`, with backticks quoting it as an SQL
     * identifier.
     */
    public static String buildTriggerName(String tableName, String triggerType) {
        Intrinsics.checkNotNullParameter(tableName, "tableName");
        Intrinsics.checkNotNullParameter(triggerType, "triggerType");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("`room_table_modification_trigger_");
        stringBuilder.append(tableName);
        stringBuilder.append("_");
        stringBuilder.append(triggerType);
        stringBuilder.append('`');
        return stringBuilder.toString();
    }

    public static void registerLifecycleDispatcher(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // On API 29 and above ReportFragment.injectIfNeededIn is called first; the tagged fragment
        // below is added on every API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ReportFragment.injectIfNeededIn(activity);
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        String tag = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag";
        // The tag lookup keeps a second ReportFragment from being added, and
        // executePendingTransactions makes the fragment attach before this method returns.
        if (fragmentManager.findFragmentByTag(tag) == null) {
            fragmentManager.beginTransaction().add(new ReportFragment(), tag).commit();
            fragmentManager.executePendingTransactions();
        }
    }

}
