/*
 * Collects stateless helpers behind many callback interfaces. They create and recycle bitmaps,
 * open and close read-only ParcelFileDescriptors, filter int codes against a fixed table,
 * serialize AES-GCM keys and parse AES-CMAC keys, run a WorkSpec migration, and look up a FLAC
 * extractor constructor by reflection. The eight shared instances differ only in the int they were
 * built with, which the constructor ignores.
 */
package app.media;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;
import android.text.Spannable;

import com.google.android.gms.internal.ads.as0;
import com.google.android.gms.internal.ads.bd1;
import com.google.android.gms.internal.ads.cp0;
import com.google.android.gms.internal.ads.d81;
import com.google.android.gms.internal.ads.de1;
import com.google.android.gms.internal.ads.g0_2;
import com.google.android.gms.internal.ads.g81;
import com.google.android.gms.internal.ads.h60;
import com.google.android.gms.internal.ads.j81;
import com.google.android.gms.internal.ads.k0_2;
import com.google.android.gms.internal.ads.k71;
import com.google.android.gms.internal.ads.kd1;
import com.google.android.gms.internal.ads.l51;
import com.google.android.gms.internal.ads.m71;
import com.google.android.gms.internal.ads.md1;
import com.google.android.gms.internal.ads.n30;
import com.google.android.gms.internal.ads.n81;
import com.google.android.gms.internal.ads.nx;
import com.google.android.gms.internal.ads.qc1;
import com.google.android.gms.internal.ads.qe1;
import com.google.android.gms.internal.ads.sp1;
import com.google.android.gms.internal.ads.sy0;
import com.google.android.gms.internal.ads.ta1;
import com.google.android.gms.internal.ads.w81;
import com.google.android.gms.internal.ads.w91;
import com.google.android.gms.internal.ads.wd1;
import com.google.android.gms.internal.ads.x61;
import com.google.android.gms.internal.ads.y81;

import g7.n0_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import app.ads.RecyclableResource;

public class MediaHelpers implements r1.a_2, z3.i_2, m5.c_2, n0_2, nb.m_2, g0_2, h60, sy0, g81, m71, k71, sp1, f4.a_2, o6.i_2, w3.c_2 {
    public static final MediaHelpers factory1 = new MediaHelpers(3);
    public static final MediaHelpers factory2 = new MediaHelpers(4);
    public static final MediaHelpers factory3 = new MediaHelpers(5);
    public static final MediaHelpers factory4 = new MediaHelpers(6);
    public static final MediaHelpers factory5 = new MediaHelpers(7);
    public static final MediaHelpers factory6 = new MediaHelpers(8);
    public static final MediaHelpers factory7 = new MediaHelpers(9);
    public static final MediaHelpers factory8 = new MediaHelpers(10);

    public MediaHelpers(int marker) {
    }

    /**
     * This holds seven values that addIfSupported scans in order, so their order never changes the
     * result.
     */
    public static final int[] supportedTypes = {8, 13, 11, 2, 0, 1, 7};

    /**
     * Appends value only when it is in supportedTypes and not already in list. For example, 13 is
     * added on the first call, a second call with 13 does nothing, and 5 is never added.
     */
    public static void addIfSupported(int value, ArrayList list) {
        boolean found = false;
        int index = 0;
        while (true) {
            // The bound 7 is written out by hand to match the table length, so growing the table
            // means changing it here as well.
            if (index >= 7) {
                index = -1;
                break;
            } else if (supportedTypes[index] == value) {
                break;
            } else {
                index++;
            }
        }
        if (index != -1) {
            found = true;
        }
        if (found && !list.contains(Integer.valueOf(value))) {
            list.add(Integer.valueOf(value));
        }
    }

    @Override
    public Class a() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public Object b_4() {
        // Always throws IllegalStateException.
        throw new IllegalStateException();
    }

    @Override
    public void c() {
    }

    /**
     * Casts target to n30 and calls e on it, so any other type throws ClassCastException.
     */
    @Override
    public void d_4(Object target) {
        ((n30) target).e();
    }

    @Override
    public Bitmap e(int width, int height, Bitmap.Config config) {
        // Same as i. Bitmap.createBitmap throws IllegalArgumentException when width or height is 0
        // or less.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public j81 f(o8.a_2 key) throws GeneralSecurityException {
        // Only the raw key bytes go into the ta1 message, with no nested parameters message as in
        // CodecRegistry.f. The prefix comes from gcmKey.w.b and the id from gcmKey.z.
        l51 gcmKey = (l51) key;

        d81 type = x61.a;
        de1 keyBuilder = ta1.w();
        byte[] keyBytes = gcmKey.x.u();
        kd1 keyValue = md1.y(keyBytes, 0, keyBytes.length);

        keyBuilder.d();

        ta1.B((ta1) keyBuilder.b, keyValue);

        return j81.a("type.googleapis.com/google.crypto.tink.AesGcmKey", ((ta1) keyBuilder.b()).c(), 2, x61.b(gcmKey.w.b), gcmKey.z);
    }

    /**
     * Rows still at 0 become -1. Running it again changes nothing, because -1 no longer matches
     * the filter.
     */
    @Override
    public void g(u1.b_2 db) {
        ((v1.c_2) db).n("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0");
    }

    @Override
    public void h(Bitmap bitmap) {
        // The bitmap must not be drawn or read after this call.
        bitmap.recycle();
    }

    @Override
    public Bitmap i(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public long j(long value) {
        return value;
    }

    @Override
    public void k(int level) {
    }

    @Override
    public RecyclableResource l(RecyclableResource  resource, t3.LoadOptions  options) {
        // The resource comes back unchanged and the options are ignored.
        return resource;
    }

    @Override
    public Object m(File file) throws FileNotFoundException {
        // Opened read-only, throws FileNotFoundException when the file is missing, and is closed
        // by o.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public void n() {
    }

    @Override
    public void o(Object descriptor) throws IOException {
        ((ParcelFileDescriptor) descriptor).close();
    }

    @Override
    public o8.a_2 u(n81 serialized) throws GeneralSecurityException {
        j81 keySerialization = (j81) serialized;
        d81 type = y81.a;
        // Reverses CodecRegistry.f. The URL mismatch sits outside the try, so it escapes as
        // IllegalArgumentException.
        if (!keySerialization.a.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesCmacProtoSerialization.parseKey");
        }
        try {
            w91 protoKey = w91.y(keySerialization.c, wd1.b);
            if (protoKey.v() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            nx parametersBuilder = new nx(0);

            // The parameters take the key byte length and z().v(), and the prefix is mapped from
            // keySerialization.e through y81.a.
            parametersBuilder.j(protoKey.A().k());
            parametersBuilder.q(protoKey.z().v());
            parametersBuilder.d = y81.a(keySerialization.e);
            w81 parameters = parametersBuilder.u();

            as0 keyBuilder = new as0(24, 0);
            keyBuilder.b = parameters;
            keyBuilder.c = cp0.k(protoKey.A().c());
            keyBuilder.d = keySerialization.f;

            return keyBuilder.u();
        } catch (qe1 | IllegalArgumentException e) {
            throw new GeneralSecurityException("Parsing AesCmacKey failed");
        }
    }

    @Override
    public Object y() {
        // A new unordered concurrent map is returned, unlike the sorted maps from the other
        // classes.
        return new ConcurrentHashMap<>();
    }

    @Override
    public Constructor b() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // isAvailable is invoked as a static method with a null receiver. Boolean.TRUE.equals
        // treats a null or non-Boolean result as false, so callers get null and must handle it. A
        // missing class throws ClassNotFoundException, and a class that is not a subtype of k0_2
        // makes asSubclass throw ClassCastException.
        if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(k0_2.class).getConstructor(int.class);
        }
        return null;
    }

    @Override
    public Object f_4(o8.a_2 key) throws GeneralSecurityException {
        l51 gcmKey = (l51) key;
        // getClass() throws NullPointerException for a null key before any field is read.
        gcmKey.getClass();

        // The qc1 is built from the bytes returned by b() on the key material, together with
        // gcmKey.y.
        return new qc1(((bd1) gcmKey.x.b).b(), gcmKey.y);
    }

    public void reset() {
    }

    public void setForced(boolean forced) {
    }

    public void setAllowed(boolean allowed) {
    }

    public boolean supportsSpannable(Spannable spannable) {
        // Returns false for every spannable.
        return false;
    }
}
