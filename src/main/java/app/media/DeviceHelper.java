/*
 * Provides device-level helpers: notification-settings intents, network-type queries, media data
 * sources, byte-buffer file encoding, Parcel marshalling, cookie-manager access and process exit.
 * Several methods return fixed values or do nothing, so the class acts as a baseline whose
 * behaviour callers get unchanged. No method keeps state between calls.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.webkit.CookieManager;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import ads.GlobalServices;

import bytes.ByteBufferUtil;

import helpers.ObjectUtils;

import nb.m_2;

import c4.d0_2;

import events.EventCallback;

import exit.ExitHandler;

import inject.Provider;

import t3.DataEncoder;
import t3.LoadOptions;

import pool.ObjectPool;

import work.Resettable;

import workmanager.AdLogger;

public class DeviceHelper implements DataEncoder,
        d0_2, Resettable, Provider, m_2,
        ExitHandler, EventCallback {

    public DeviceHelper() {
    }

    public boolean shouldRecreate(Activity activity, Configuration newConfig) {
        return false;
    }

    public Intent createNotificationSettingsIntent(Activity activity) {
        // The intent opens the system notification settings for this app; the package name and uid
        // go in the app_package and app_uid extras.
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("app_package", activity.getPackageName());
        intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        return intent;
    }

    public int getAudioMode(AudioManager audioManager) {
        return 0;
    }

    public int getNetworkTypeCode(Context context) {
        // "phone" is the TELEPHONY_SERVICE name; the cast assumes that service is present.
        return ((TelephonyManager) context.getSystemService("phone")).getNetworkType();
    }

    public boolean hasSpecialPermission(Context context) {
        return false;
    }

    public int getDefaultNetworkCode(Context context, TelephonyManager telephonyManager) {
        return 1001;
    }

    public void onActivityPrepared(Activity activity) {
    }

    public void onContextPrepared(Context context) {
    }

    @Override
    public final void start() {
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void e(MediaMetadataRetriever mediaMetadataRetriever, Object descriptor) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) descriptor;
        // The start offset and length limit the retriever to the asset's own slice of the shared
        // file descriptor.
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public final Object get() {
        // Each call returns a new ObjectPool created with argument 1.
        return new ObjectPool(1);
    }

    @Override
    public final void exit() {
        // Waits about 10 ms before killing this process; an interrupted sleep is ignored and the
        // kill still happens.
        try {
            Thread.sleep(10);
        } catch (Exception unused) {
        }
        Process.killProcess(Process.myPid());
    }

    @Override
    public final boolean encode(Object data, File file, LoadOptions options) {
        // Returns true once the buffer is written to file and false on IOException; other
        // exceptions, including a failed cast, propagate.
        ByteBuffer byteBuffer = (ByteBuffer) data;
        boolean saved;
        try {
            ByteBufferUtil.toFile(byteBuffer, file);
            saved = true;
        } catch (IOException e) {
            Log.isLoggable("ByteBufferEncoder", Log.DEBUG);
            saved = false;
        }
        return saved;
    }

    @Override
    public final Object y() {
        return new ArrayList();
    }

    public DeviceHelper(ObjectUtils helper) {
    }


    public static byte[] toParcelBytes(List list) {
        // The list is converted, stored under key "c" in a Bundle, and written to a pooled Parcel.
        // marshall copies the bytes out before recycle returns the Parcel.
        ArrayList parcelables = com.bumptech.glide.d_2.D(list);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", parcelables);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    public DeviceHelper(int code) {
    }

    public DeviceHelper(HelperOption value) {
    }


    public static CookieManager getCookieManagerSafely() {
        // Returns null for root and system uids, or when CookieManager.getInstance throws; such
        // failures are reported under the ApiLevelUtil.getCookieManager tag.
        AdUtilities utilities = GlobalServices.instance.utilities;
        int myUid = Process.myUid();
        // root and system processes get no cookie manager
        if (myUid == 0 || myUid == Process.SYSTEM_UID) {
            return null;
        }
        try {
            return CookieManager.getInstance();
        } catch (Throwable thrown) {
            AdLogger.isLoggable(Log.ERROR);
            GlobalServices.instance.exceptionReporter.report("ApiLevelUtil.getCookieManager", thrown);
            return null;
        }
    }

}
