/*
 * Collects many unrelated callback, factory and converter implementations in one class, so a
 * shared instance can be passed wherever one of those interfaces is expected. The methods cover
 * WebView script calls, reflective writes to hidden View members, CardView padding, key and
 * parameter serialization, DRM defaults, version comparison and JSON chapter parsing. Most methods
 * are stateless and do not depend on one another. The only shared state is two lazily filled
 * static reflection caches, each guarded by a boolean that is set after the first lookup attempt.
 */
package app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.ads.as0;
import com.google.android.gms.internal.ads.b3_2;
import com.google.android.gms.internal.ads.b61;
import com.google.android.gms.internal.ads.bd1;
import com.google.android.gms.internal.ads.c61;
import com.google.android.gms.internal.ads.cp0;
import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.d81;
import com.google.android.gms.internal.ads.db1;
import com.google.android.gms.internal.ads.de1;
import com.google.android.gms.internal.ads.e81;
import com.google.android.gms.internal.ads.f51;
import com.google.android.gms.internal.ads.f91;
import com.google.android.gms.internal.ads.fc1;
import com.google.android.gms.internal.ads.g81;
import com.google.android.gms.internal.ads.g91;
import com.google.android.gms.internal.ads.gb1;
import com.google.android.gms.internal.ads.gw;
import com.google.android.gms.internal.ads.h41;
import com.google.android.gms.internal.ads.h60;
import com.google.android.gms.internal.ads.h91;
import com.google.android.gms.internal.ads.hc1;
import com.google.android.gms.internal.ads.ic1;
import com.google.android.gms.internal.ads.j81;
import com.google.android.gms.internal.ads.k0_2;
import com.google.android.gms.internal.ads.k71;
import com.google.android.gms.internal.ads.k81;
import com.google.android.gms.internal.ads.m61;
import com.google.android.gms.internal.ads.m71;
import com.google.android.gms.internal.ads.mu0;
import com.google.android.gms.internal.ads.n40;
import com.google.android.gms.internal.ads.n81;
import com.google.android.gms.internal.ads.ob1;
import com.google.android.gms.internal.ads.p0_2;
import com.google.android.gms.internal.ads.p61;
import com.google.android.gms.internal.ads.p91;
import com.google.android.gms.internal.ads.pb1;
import com.google.android.gms.internal.ads.pc1;
import com.google.android.gms.internal.ads.qe1;
import com.google.android.gms.internal.ads.u3_2;
import com.google.android.gms.internal.ads.wd1;
import com.google.android.gms.internal.ads.x3_2;
import com.google.android.gms.internal.ads.zp;
import com.google.android.gms.internal.ads.zs0;
import com.google.firebase.components.ComponentRegistrar;

import decoding.ChunkDecoder;

import media.ServiceInfo;

import stream.StreamDecoder;

import threading.ThreadCallback;

import json.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import drm.UnsupportedDrmException;
import drm.FailedSession;

import org.json.JSONException;
import org.json.JSONObject;

import workmanager.AdLogger;

import app.analytics.ServiceValue;
import app.analytics.ServiceProviderFlagSupplier;
import app.analytics.ServiceProviderFlag;
import app.analytics.TaskCallback;

import loader.LoaderRegistry;

import app.analytics.runner.ValueProvider;
import app.analytics.runner.MeasurementFlags;

import cardview.RoundRectDrawable;
import cardview.RoundRectHelper;

import modules.VersionLoader;

import selection.VersionResult;

import reader.ChapterItem;

import v4.ContextColors;

import wrappers.ComponentWrapper;

/**
 * Instances hold no fields of their own and all state is static, so the ten prebuilt instances and
 * any new one behave the same.
 */
public class AdUtils implements status.StatusCallback, results.ResultListener, conversion.ValueConverter, loader.ModelLoaderFactoryProvider, lifecycle.ReleaseHandler, observers.Observer, StreamDecoder, modules.VersionSource, components.ComponentProcessor, app.sync.ItemParser, errors.ErrorHandler, p0_2, h60, zs0, g81, e81, m71, k71, ChunkDecoder, drm.DrmSessionProvider, ValueProvider {

    /**
     * Cached View.setFrame(int, int, int, int), filled by setViewFrame on its first call and left
     * null if the lookup failed.
     */
    public static Method setFrameMethod;
    /**
     * Set after the first lookup attempt whether or not it succeeded, so a missing method is never
     * searched for again.
     */
    public static boolean setFrameResolved;
    /**
     * Cached View.mViewFlags field, filled by setViewFlagsRaw on its first call and left null if
     * the field does not exist.
     */
    public static Field viewFlagsField;
    public static boolean viewFlagsResolved;
    public static final AdUtils instanceE = new AdUtils();

    public static final AdUtils instanceF = new AdUtils();

    public static final AdUtils instanceG = new AdUtils();

    public static final AdUtils instanceH = new AdUtils();

    public static final AdUtils instanceI = new AdUtils();

    public static final AdUtils instanceJ = new AdUtils();

    public static final AdUtils instanceK = new AdUtils();

    public static final AdUtils instanceL = new AdUtils();

    public static final AdUtils instanceM = new AdUtils();

    public static final AdUtils instanceN = new AdUtils();

    /**
     * The argument is ignored; this builds the same stateless object as the no-argument
     * constructor.
     */
    public AdUtils(Object obj) {
    }

    /**
     * Does nothing for a null WebView or a null or empty script. Tries evaluateJavascript first;
     * if that throws IllegalStateException, the script is loaded as a URL instead, so "f()"
     * becomes "javascript: f()".
     */
    public static final void evaluateJs(WebView webView, String script) {
        if (webView != null && !TextUtils.isEmpty(script)) {
            try {
                webView.evaluateJavascript(script, null);
            } catch (IllegalStateException unused) {
                webView.loadUrl("javascript: ".concat(String.valueOf(script)));
            }
        }
    }

    /**
     * Requires cardView.drawable to be a RoundRectDrawable and cardView.cardView to be a CardView,
     * otherwise the casts throw. First brings the drawable's radius and flags in line with the
     * card, rebuilding bounds and redrawing only when one of them changed, then sets the padding.
     */
    public void applyCardPadding(TaskCallback cardView, float radius) {
        RoundRectDrawable roundRectDrawable = (RoundRectDrawable) cardView.drawable;
        boolean useCompatPadding = ((CardView) cardView.cardView).getUseCompatPadding();
        boolean preventCornerOverlap = ((CardView) cardView.cardView).getPreventCornerOverlap();
        if (radius != roundRectDrawable.radius || roundRectDrawable.compatPadding != useCompatPadding || roundRectDrawable.preventCorner != preventCornerOverlap) {
            roundRectDrawable.radius = radius;
            roundRectDrawable.compatPadding = useCompatPadding;
            roundRectDrawable.preventCorner = preventCornerOverlap;
            roundRectDrawable.updateBounds(null);
            roundRectDrawable.invalidateSelf();
        }
        // Without compat padding the card gets no padding at all, whatever the radius and shadow
        // are.
        if (!((CardView) cardView.cardView).getUseCompatPadding()) {
            cardView.setPadding(0, 0, 0, 0);
            return;
        }
        RoundRectDrawable currentDrawable = (RoundRectDrawable) cardView.drawable;
        float cornerRadius = currentDrawable.radius;
        float shadowSize = currentDrawable.shadowSize;
        float horizontal;
        if (((CardView) cardView.cardView).getPreventCornerOverlap()) {
            // With overlap prevention the side inset also covers part of the shadow, for example a
            // multiplier of 0.5, shadow 4 and radius 8 give 0.5 * 4 + 8 = 10.
            horizontal = (float) ((1.0d - RoundRectHelper.shadowMultiplier) * shadowSize + cornerRadius);
        } else {
            int cornerPadding = RoundRectHelper.cornerPadding;
            // Without overlap prevention only the corner radius sets the horizontal inset.
            horizontal = cornerRadius;
        }
        // Rounds up so a fractional inset such as 10.2 becomes 11 pixels.
        int horizontalPadding = (int) Math.ceil((double) horizontal);
        // Uses the same radius, shadow and overlap flag as the horizontal inset, so both sides
        // stay in step.
        int verticalPadding = (int) Math.ceil((double) RoundRectHelper.calculatePadding(cornerRadius, shadowSize, ((CardView) cardView.cardView).getPreventCornerOverlap()));
        cardView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    @Override
    public loader.ModelLoaderFactory createModelLoaderFactory(LoaderRegistry registry) {
        // Wraps the registry's loaders that turn a Uri into an InputStream and passes 0 through to
        // ModelLoaderImpl.
        return new loader.ModelLoaderImpl(registry.getModelLoaders(Uri.class, InputStream.class), 0);
    }

    /**
     * Overwrites bits of View's hidden mViewFlags through reflection. The Field is looked up and
     * cached on the first call only, later calls do nothing if it was not found, and access
     * failures are ignored.
     */
    public void setViewFlagsRaw(View view, int flags) {
        Field field;
        if (!viewFlagsResolved) {
            try {
                field = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = field;
                field.setAccessible(true);
            } catch (NoSuchFieldException e) {
            }
            // Marked resolved even when the lookup threw, so a failed lookup is not repeated on
            // every call.
            viewFlagsResolved = true;
        }
        field = viewFlagsField;
        if (field != null) {
            try {
                // Example: a current value of 0x0D with flags 0x4 keeps 0x01 and yields 0x05; bits
                // passed outside 0xC are ORed in without masking.
                int i = field.getInt(view);
                // Keeps every flag except the visibility bits (0xc), then applies the given ones.
                viewFlagsField.setInt(view, (i & -13) | flags);
            } catch (IllegalAccessException e) {
            }
        }
    }


    /**
     * Builds a script of the form if(window.omidBridge!==undefined){omidBridge.name(args)}, so the
     * page skips the call when the bridge is absent.
     */
    public void callOmidBridge(WebView webView, String methodName, Object... args) {
        if (webView != null) {
            StringBuilder sb = new StringBuilder(128);
            sb.append("if(window.omidBridge!==undefined){omidBridge.");
            sb.append(methodName);
            sb.append("(");
            int length = args.length;
            if (length > 0) {
                for (int i = 0; i < length; i++) {
                    Object arg = args[i];
                    // Null becomes an empty JS string, strings starting with "{" are inserted raw
                    // as object literals, other strings are wrapped in double quotes, and other
                    // objects use their toString form.
                    if (arg == null) {
                        sb.append("\"\"");
                    } else if (arg instanceof String) {
                        String text = arg.toString();
                        if (text.startsWith("{")) {
                            sb.append(text);
                        } else {
                            sb.append('\"');
                            sb.append(text);
                            sb.append('\"');
                        }
                    } else {
                        sb.append(arg);
                    }
                    sb.append(",");
                }
                // Removes the trailing comma, for example name "start" with args ("a", null, 3)
                // gives omidBridge.start("a","",3). With no args the loop is skipped and the
                // result is omidBridge.start().
                sb.setLength(sb.length() - 1);
            }
            sb.append(")}");
            String script = sb.toString();
            Handler handler = webView.getHandler();
            // Runs at once when the view has no handler or the caller is already on the handler's
            // looper; otherwise posts to the handler so the script runs on the view's thread.
            if (handler == null || Looper.myLooper() == handler.getLooper()) {
                evaluateJs(webView, script);
            } else {
                handler.post(new com.google.android.gms.internal.ads.t_2(this, webView, script, 8));
            }
        } else {
            // A null WebView evaluates nothing; only this flag value is read.
            mu0.a.booleanValue();
        }
    }

    @Override
    public void onVoidCallback() {
    }

    @Override
    public Object apply(Object obj) {
        byte[] bytes = (byte[]) obj;
        return null;
    }

    /**
     * The getClass call on the supplier's value throws NullPointerException if that value is null,
     * so it works as a null check before the provider's Long is unboxed.
     */
    @Override
    public Object getValue() {
        List entries = MeasurementFlags.all;
        ((ServiceProviderFlag) ((ServiceValue) ServiceProviderFlagSupplier.instance.get())).getClass();
        return ((Long) ServiceProviderFlag.provider.get()).longValue();
    }


    @Override
    public k81 c(h41 input) throws GeneralSecurityException {
        b61 parameters = (b61) input;
        d81 serializer = c61.a;
        ob1 builder = pb1.v();
        builder.f("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
        builder.g(db1.w().c());
        builder.e(c61.b(parameters.a));
        return k81.b((pb1) builder.b());
    }

    @Override
    public Object d(Object obj) throws JSONException {
        JSONObject signals = (JSONObject) obj;
        AdLogger.log("Ad request signals:");
        AdLogger.log(signals.toString(2));
        return signals;
    }


    @Override
    public void release(lifecycle.Releasable releasable) {
        releasable.close();
    }


    @Override
    public j81 f(o8.a_2 keyBase) throws GeneralSecurityException {
        m61 key = (m61) keyBase;
        d81 serializer = p61.a;
        de1 builder = fc1.w();
        hc1 keyFormat = p61.b(key.w);
        builder.d();
        fc1.B((fc1) builder.b, keyFormat);
        return j81.a("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", ((fc1) builder.b()).c(), 5, ic1.RAW, null);
    }

    @Override
    public VersionResult computeVersionStatus(Context context, String str, VersionLoader versionLoader) {
        int status; VersionResult versionResult = new VersionResult(2);
        versionResult.localVersion = versionLoader.getLocalVersion(context, str);
        versionResult.remoteVersion = versionLoader.getRemoteVersion(context, str, true);
        int localVersion = versionResult.localVersion;
        if (localVersion == 0 && versionResult.remoteVersion == 0) {
            status = 0;
        } else if (localVersion >= versionResult.remoteVersion) {
            status = -1;
        } else {
            status = 1;
        }
        versionResult.status = status;
        return versionResult;
    }


    @Override
    public Object get() {
        return new app.tasks.ExecutorWrapper(1, Executors.newSingleThreadExecutor());
    }


    @Override
    public List wrapComponents(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (components.ComponentInfo component : componentRegistrar.getComponents()) {
            String name = component.name;
            if (name != null) {
                ComponentWrapper componentWrapper = new ComponentWrapper(1, component, name);
                component = new components.ComponentInfo(name, component.types, component.dependencies, component.mode, component.kind, componentWrapper, component.events);
            }
            arrayList.add(component);
        }
        return arrayList;
    }


    @Override
    public int getSourceFlag(ServiceInfo mediaItemInfo) {
        return mediaItemInfo.drmInitData != null ? 1 : 0;
    }


    @Override
    public Object parse(JSONObject json) {
        ChapterItem chapterItem = new ChapterItem();
        try {
            chapterItem = new ChapterItem(json.getInt("id"), json.getInt("novel_id"), json.getInt("volume_id"), json.getInt("chapter_index"), json.getInt("chapter_order"), "", "", "", "");
            chapterItem.likes = ContextColors.optInt(json, "likes", 0);
            chapterItem.views = ContextColors.optInt(json, "views", 0);
            chapterItem.revision = ContextColors.optInt(json, "rev", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chapterItem;
    }


    @Override
    public Object multiplyByScale(scalars.Scalar scalar, float f) throws scalars.ScalarException {
        return decoding.Calculator.compute(scalar) * f;
    }


    @Override
    public Object readFirstLine(Uri uri, stream.StreamSource streamSource) throws IOException {
        return JsonParser.parseLine(new BufferedReader(new InputStreamReader(streamSource)).readLine());
    }


    @Override
    public void onLooperSet(Looper looper, ThreadCallback handlerContext) {
    }


    @Override
    public void onNoop() {
    }


    @Override
    public drm.DrmSession createSessionManager(drm.DrmEventDispatcher logger, ServiceInfo mediaItemInfo) {
        // Any item with DRM init data gets a session that is already failed with code 6001 and
        // UnsupportedDrmException; an item without it gets null.
        return mediaItemInfo.drmInitData != null ? new FailedSession(new drm.DrmSessionException(6001, new UnsupportedDrmException())) : null;
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onEventMessage(int i, Object obj) {
        // For codes 6, 7 and 8 obj must be a Throwable, or the cast throws ClassCastException.
        if (i == 6 || i == 7 || i == 8) {
            Throwable th = (Throwable) obj;
        }
    }

    @Override
    public drm.SessionOption getDefaultOption(drm.DrmEventDispatcher logger, ServiceInfo mediaItemInfo) {
        return drm.SessionOption.DEFAULT;
    }

    @Override
    public void logExecutorError(Throwable th) {
        if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
        }
    }

    @Override
    public void onReleased(lifecycle.Releasable releasable) {
    }


    @Override
    public o8.a_2 u(n81 input) throws GeneralSecurityException {
        j81 serialization = (j81) input;
        cz variantConverter = p91.a;
        if (serialization.a.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            try {
                gb1 hmacKey = gb1.z(serialization.c, wd1.b);
                if (hmacKey.v() == 0) {
                    zp parametersBuilder = new zp((helpers.ObjectUtils) null);
                    parametersBuilder.v(hmacKey.B().k());
                    parametersBuilder.A(hmacKey.A().v());
                    parametersBuilder.d = (f91) p91.b.c(hmacKey.A().w());
                    parametersBuilder.e = (g91) p91.a.c(serialization.e);
                    h91 parameters = parametersBuilder.J();
                    as0 keyBuilder = new as0(25, 0);
                    keyBuilder.b = parameters;
                    keyBuilder.c = cp0.k(hmacKey.B().c());
                    keyBuilder.d = serialization.f;
                    return keyBuilder.v();
                }
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            } catch (qe1 | IllegalArgumentException unused) {
                throw new GeneralSecurityException("Parsing HmacKey failed");
            }
        } else {
            throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
        }
    }


    @Override
    public k0_2[] v(Uri uri, Map map) {
        int value = com.google.android.gms.internal.ads.o0_2.a;
        AtomicInteger counter = gw.u;
        return new k0_2[]{new x3_2(), new b3_2(), new u3_2()};
    }

    public AdUtils() {
    }

    /**
     * Returns the same array object unchanged.
     */
    public InputFilter[] identityFilters(InputFilter[] inputFilterArr) {
        return inputFilterArr;
    }

    public void onToggleA(boolean z) {
    }

    public void onToggleB(boolean z) {
    }

    /**
     * Calls View's hidden setFrame through reflection, resolving and caching the Method on the
     * first call only. If lookup failed, later calls do nothing. Access failures are ignored,
     * while an exception thrown inside setFrame is rethrown as a RuntimeException wrapping its
     * cause.
     */
    public void setViewFrame(View view, int left, int top, int right, int bottom) {
        Method method;
        if (!setFrameResolved) {
            String str = "setFrame";
            try {
                method = View.class.getDeclaredMethod(str, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE});
                setFrameMethod = method;
                method.setAccessible(true);
            } catch (NoSuchMethodException unused) {
            }
            setFrameResolved = true;
        }
        if (setFrameMethod != null) {
            try {
                setFrameMethod.invoke(view, new Object[]{left, top, right, bottom});
            } catch (IllegalAccessException unused2) {
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            }
        }
    }

    @Override
    public void d_4(Object obj) {
        ((n40) obj).d();
    }

    @Override
    public Object f_4(o8.a_2 keyBase) throws GeneralSecurityException {
        f51 key = (f51) keyBase;
        modules.KeyHolder keyHolder = pc1.f;
        if (com.bumptech.glide.d_2.E(1)) {
            // Throws NullPointerException early if the cast key is null.
            key.getClass();
            byte[] keyBytes = ((bd1) key.x.b).b();
            int size = key.w.b;
            byte[] extraBytes = key.y.b();
            return new pc1(size, keyBytes, extraBytes);
        }
        throw new GeneralSecurityException("Can not use AES-EAX in FIPS-mode.");
    }
}
