/*
 * Gathers many small callback implementations into one stateless class, and each override does a
 * single job. The jobs are building subtitle decoders by MIME type, giving MediaMetadataRetriever
 * a ByteBuffer source, reading a pair of scale values from a reader, serializing AES-CMAC keys,
 * parsing AES-EAX keys and AES-GCM parameters, running WorkSpec database migrations, and deleting
 * or replacing files. No fields exist and every constructor ignores its argument, so all instances
 * behave identically. createSubtitleDecoder and supportsSubtitleFormat must accept the same MIME
 * set, and replaceFile depends on deleteFile tolerating a missing target.
 */
package app.media;

import android.content.ContentValues;
import android.content.Context;
import android.media.MediaMetadataRetriever;

import c4.c0_2;
import c4.d0_2;

import com.google.android.gms.internal.ads.aa1;
import com.google.android.gms.internal.ads.ap0;
import com.google.android.gms.internal.ads.as0;
import com.google.android.gms.internal.ads.c81;
import com.google.android.gms.internal.ads.cp0;
import com.google.android.gms.internal.ads.d81;
import com.google.android.gms.internal.ads.de1;
import com.google.android.gms.internal.ads.e61;
import com.google.android.gms.internal.ads.f41;
import com.google.android.gms.internal.ads.f80;
import com.google.android.gms.internal.ads.f81;
import com.google.android.gms.internal.ads.g81;
import com.google.android.gms.internal.ads.h41;
import com.google.android.gms.internal.ads.h60;
import com.google.android.gms.internal.ads.i61;
import com.google.android.gms.internal.ads.j51;
import com.google.android.gms.internal.ads.j81;
import com.google.android.gms.internal.ads.k51;
import com.google.android.gms.internal.ads.k71;
import com.google.android.gms.internal.ads.k81;
import com.google.android.gms.internal.ads.kd1;
import com.google.android.gms.internal.ads.m71;
import com.google.android.gms.internal.ads.md1;
import com.google.android.gms.internal.ads.mm1;
import com.google.android.gms.internal.ads.n81;
import com.google.android.gms.internal.ads.na1;
import com.google.android.gms.internal.ads.pb1;
import com.google.android.gms.internal.ads.q2_2;
import com.google.android.gms.internal.ads.qe1;
import com.google.android.gms.internal.ads.s81;
import com.google.android.gms.internal.ads.sy0;
import com.google.android.gms.internal.ads.v30;
import com.google.android.gms.internal.ads.va1;
import com.google.android.gms.internal.ads.w81;
import com.google.android.gms.internal.ads.w91;
import com.google.android.gms.internal.ads.wd1;
import com.google.android.gms.internal.ads.x61;
import com.google.android.gms.internal.ads.y81;
import com.google.android.gms.internal.ads.z30;
import com.google.android.gms.internal.ads.zp;

import f3.a0_2;

import g5.q0_2;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.concurrent.ConcurrentSkipListMap;

import m.b0_2;

import helpers.ObjectUtils;

import z3.y_2;

public class CodecRegistry implements b0_2, r1.a_2, z3.t_2, d0_2, u6.k_2, nb.m_2, sc.b_2, ve.a_2, h60, f80, sy0, k71, g81, c81, m71, ap0, a0_2, v5.h_2 {
    /**
     * Ten shared instances with no state, so they differ only by identity and any of them can
     * serve any implemented interface.
     */
    public static final CodecRegistry sharedInstance1 = new CodecRegistry();
    public static final CodecRegistry sharedInstance2 = new CodecRegistry();
    public static final CodecRegistry sharedInstance3 = new CodecRegistry();
    public static final CodecRegistry sharedInstance4 = new CodecRegistry();
    public static final CodecRegistry sharedInstance5 = new CodecRegistry();
    public static final CodecRegistry sharedInstance6 = new CodecRegistry();
    public static final CodecRegistry sharedInstance7 = new CodecRegistry();
    public static final CodecRegistry sharedInstance8 = new CodecRegistry();
    public static final CodecRegistry sharedInstance9 = new CodecRegistry();
    public static final CodecRegistry sharedInstance10 = new CodecRegistry();

    public CodecRegistry() {
    }

    /**
     * The argument is ignored, so the result matches an instance built with the no-argument
     * constructor.
     */
    public CodecRegistry(int marker) {
    }

    public CodecRegistry(ObjectUtils utils) {
    }


    @Override
    public z3.s_2 B(y_2 factory) {
        // A new object is built on every call, so callers never share one, and the factory
        // argument is never read.
        return new z3.g_2(0);
    }

    @Override
    public void a() {
    }

    @Override
    public Object b_4() {
        // Through the Object return type this returns a boxed Integer -1, not a Long.
        return -1;
    }

    @Override
    public void c(m.o_2 menu, boolean closing) {
    }

    /**
     * Casts target to z30 and calls R on it, so a target of any other type throws
     * ClassCastException.
     */
    @Override
    public void d_4(Object target) {
        ((z30) target).R();
    }

    @Override
    public void e(MediaMetadataRetriever retriever, Object data) {
        // data must be a ByteBuffer, or the cast throws. The buffer is wrapped in a c0_2, and that
        // wrapper is passed to setDataSource.
        retriever.setDataSource(new c0_2((ByteBuffer) data));
    }

    @Override
    public j81 f(o8.a_2 key) throws GeneralSecurityException {
        // Turns an s81 key into a j81. The parameters' b value goes into an aa1 message, that
        // message and the raw key bytes go into a w91 message, and the serialized w91 is wrapped
        // with the type URL and output prefix.
        s81 cmacKey = (s81) key;

        d81 type = y81.a;
        de1 keyBuilder = w91.w();
        de1 paramsBuilder = aa1.w();
        w81 parameters = cmacKey.w;
        int size = parameters.b;
        // Each d() call comes right before a direct write to the message held in the builder's b
        // field, and every write in this method follows that pairing.
        paramsBuilder.d();
        aa1.z((aa1) paramsBuilder.b, size);
        aa1 params = (aa1) paramsBuilder.b();
        keyBuilder.d();
        w91.D((w91) keyBuilder.b, params);
        // The whole key, from offset 0 to its full length, is copied into the kd1 value, so an
        // empty key gives an empty value.
        byte[] keyBytes = cmacKey.x.u();
        kd1 keyValue = md1.y(keyBytes, 0, keyBytes.length);
        keyBuilder.d();
        w91.C((w91) keyBuilder.b, keyValue);

        // The result carries the AesCmacKey type URL, the serialized proto bytes, the constant 2,
        // a prefix derived from parameters.c and cmacKey.z. MediaHelpers.u checks this same URL
        // and reads these fields back.
        return j81.a("type.googleapis.com/google.crypto.tink.AesCmacKey", ((w91) keyBuilder.b()).c(), 2, y81.b(parameters.c), cmacKey.z);
    }

    @Override
    public Object f_4(o8.a_2 key) {
        i61 legacyKey = (i61) key;
        f81 type = e61.a;
        f41.a(legacyKey.w.a);
        throw null;
    }

    @Override
    public void g(u1.b_2 db) {
        // Order matters here. The first statement sets period_count to 1 only for rows already
        // enqueued, meaning last_enqueue_time is not 0, with a non-zero interval. If the stamping
        // below ran first, the rows it stamps would then also match and get period_count 1.
        v1.c_2 database = (v1.c_2) db;
        database.n("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0");
        ContentValues contentValues = new ContentValues(1);
        contentValues.put("last_enqueue_time", System.currentTimeMillis());
        // Rows never enqueued that have a non-zero interval get the current time. For example, a
        // row with last_enqueue_time 0 and interval 900000 gets now, and its period_count is left
        // as it was.
        database.b("WorkSpec", 3, contentValues, "last_enqueue_time = 0 AND interval_duration <> 0 ", new Object[0]);
    }

    @Override
    public Object get() {
        // A fresh e5.b_2 is returned on each call.
        return new e5.b_2(0);
    }

    @Override
    public void h() {
    }

    @Override
    public m5.v_2 i() {
        // The literal equals Long.MIN_VALUE + 1.
        return new m5.q_2(-9223372036854775807L);
    }

    @Override
    public void j(Object target, q2_2 listener) {
        mm1 value = (mm1) target;
    }

    @Override
    public Object k(g3.b_2 reader, float scale) throws g3.a_2 {
        // When a0() returns 1, the two values are bracketed by a() before and c() after, and
        // otherwise they are read bare. Both readings are divided by 100 and then multiplied by
        // scale.
        boolean isArray;

        if (reader.a0() == 1) {
            isArray = true;
        } else {
            isArray = false;
        }

        if (isArray) {
            reader.a();
        }

        float scaleX = (float) reader.X();
        float scaleY = (float) reader.X();

        // Any values after the first two are skipped, so the reader reaches the point where c()
        // closes. Without this loop, a third value would be left unread.
        while (reader.t()) {
            reader.e0();
        }

        if (isArray) {
            reader.c();
        }

        // Example: readings 50 and 200 with scale 2 give (50/100)*2 = 1.0 and (200/100)*2 = 4.0.
        return new i3.c_2((scaleX/100.0f)*scale, (scaleY/100.0f)*scale);
    }

    @Override
    public void l(boolean enabled, Context context, v30 delegate) {
    }

    @Override
    public long m(m5.m_2  input) {
        // Returns -1 whatever the input.
        return -1;
    }

    @Override
    public boolean n(m.o_2 menu) {
        return false;
    }

    @Override
    public void o(long value) {
    }

    @Override
    public h41 r(k81 serialization) throws GeneralSecurityException {
        d81 type = x61.a;
        pb1 keyTemplate = serialization.b;
        // A mismatched URL throws IllegalArgumentException rather than GeneralSecurityException.
        // The version check inside the try also escapes unwrapped, because the catch below only
        // handles qe1.
        if (!keyTemplate.B().equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmProtoSerialization.parseParameters: ".concat(String.valueOf(keyTemplate.B())));
        }
        try {
            va1 format = va1.z(keyTemplate.A(), wd1.b);
            if (format.w() != 0) {
                throw new GeneralSecurityException("Only version 0 parameters are accepted");
            }
            zp builder = new zp((Object) null);
            builder.u(format.v());
            builder.j();
            builder.y();
            builder.e = x61.a(keyTemplate.z());
            return builder.I();
        } catch (qe1 e) {
            // A qe1 raised while parsing is rewrapped with the original exception attached as its
            // cause.
            throw new GeneralSecurityException("Parsing AesGcmParameters failed: ", e);
        }
    }

    @Override
    public o8.a_2 u(n81 serialized) throws GeneralSecurityException {
        j81 keySerialization = (j81) serialized;
        d81 type = k51.a;
        // Parses an AES-EAX key. The URL and version are checked first, then the parameters are
        // built from the key byte length and z().v(), and finally as0 combines those parameters,
        // the key bytes and the id from keySerialization.f.
        if (!keySerialization.a.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesEaxProtoSerialization.parseKey");
        }
        try {
            na1 protoKey = na1.y(keySerialization.c, wd1.b);

            if (protoKey.v() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }

            zp builder = new zp();
            builder.r(protoKey.A().k());

            builder.i(protoKey.z().v());
            builder.z();
            // The output prefix comes from keySerialization.e, mapped through k51.a.
            builder.e = k51.a(keySerialization.e);
            j51 parameters = builder.H();

            as0 keyBuilder = new as0(22, 0);
            keyBuilder.b = parameters;
            keyBuilder.c = cp0.k(protoKey.A().c());
            keyBuilder.d = keySerialization.f;

            return keyBuilder.s();
        } catch (qe1 e) {
            // Only qe1 is caught here, and the new exception carries no cause.
            throw new GeneralSecurityException("Parsing AesEaxcKey failed");
        }
    }

    @Override
    public Object y() {
        // A new sorted, concurrent map is returned on each call.
        return new ConcurrentSkipListMap<>();
    }

    public u6.i_2 createSubtitleDecoder(q0_2 format) {
        // switch on a String throws NullPointerException for null, so the null check routes a null
        // MIME type straight to the IllegalArgumentException below, as it does for any unlisted
        // type.
        if (format.l != null) {
            switch (format.l) {
                case "text/x-ssa": return new z6.a_2(format.n);
                case "application/ttml+xml": return new b7.c_2();
                case "application/x-subrip": return new a7.a_2();
                case "application/x-quicktime-tx3g": return new c7.a_2(format.n);
                case "application/cea-708": return new v6.f_2(format.D, format.n);
                case "application/dvbsubs": return new w6.a_2(format.n);
                case "application/pgs": return new x6.b_2();
                case "application/x-mp4-vtt": return new d7.Mp4WebvttDecoder();
                case "text/vtt": return new d7.i_2();
                case "text/x-exoplayer-cues": return new u6.f_2();
                case "application/cea-608":
                // Both CEA-608 variants share one decoder type, which receives the MIME string
                // itself along with D.
                case "application/x-mp4-cea-608": return new v6.c_2(format.l, format.D);
                default:
                    break;
            }
        }
        throw new IllegalArgumentException(ObjectUtils.concat("Attempted to create decoder for unsupported MIME type: ", format.l));
    }

    public boolean supportsSubtitleFormat(q0_2 format) {
        String mimeType = format.l;
        // This must list exactly the twelve types the switch above handles, or a format reported
        // as supported would throw in createSubtitleDecoder. A null mimeType returns false because
        // equals is called on the constants.
        return "text/vtt".equals(mimeType) || "text/x-ssa".equals(mimeType) || "application/ttml+xml".equals(mimeType) ||
                "application/x-mp4-vtt".equals(mimeType) || "application/x-subrip".equals(mimeType) ||
                "application/x-quicktime-tx3g".equals(mimeType) || "application/cea-608".equals(mimeType) ||
                "application/x-mp4-cea-608".equals(mimeType) || "application/cea-708".equals(mimeType) ||
                "application/dvbsubs".equals(mimeType) || "application/pgs".equals(mimeType) || "text/x-exoplayer-cues".equals(mimeType);
    }

    public void deleteFile(File file) {
        try {
            // A failed delete counts as an error only if the file still exists, so deleting an
            // absent file succeeds quietly.
            if (!file.delete() && file.exists()) {
                throw new IOException("failed to delete " + file);
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets the checked IOException leave a method that declares none, so
            // callers receive the IOException itself, not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    public void deleteRecursively(File directory) throws IOException {
        // listFiles returns null for a path that is not a directory or cannot be read. Only the
        // contents are removed and the directory itself stays, and the first failure stops the
        // loop with the remaining children left in place.
        File[] files = directory.listFiles();
        if (files == null) {
            throw new IOException("not a readable directory: " + directory);
        }
        for (File child : files) {
            if (child.isDirectory()) {
                // Subdirectories are emptied first because File.delete fails on a non-empty
                // directory.
                deleteRecursively(child);
            }
            if (!child.delete()) {
                throw new IOException("failed to delete " + child);
            }
        }
    }

    public void replaceFile(File source, File target) {
        try {
            // The target is cleared first because renameTo behaviour with an existing target
            // depends on the platform. Between the delete and the rename, no file exists at
            // target.
            deleteFile(target);
            if (!source.renameTo(target)) {
                throw new IOException("failed to rename " + source + " to " + target);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked exceptions, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(...), so the
        // compiler sees that the path ends there.
        throw (T) thrown;
    }
}
