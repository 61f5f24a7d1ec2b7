/*
 * Answers file-opening and codec-query callbacks with no state of its own. m opens an InputStream
 * that o closes, and a() reports that stream type. d and i read MediaCodecList entries by index
 * and count, e points a MediaMetadataRetriever at a ParcelFileDescriptor, and the feature checks
 * return fixed answers.
 */
package app.media;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;

import c4.d0_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.TreeMap;

import helpers.ObjectUtils;

import app.ads.e0_2;

import y5.x_2;

public final class MediaCapabilities implements n4.a_2, z3.i_2, d0_2, x_2, q8.b_2, nb.m_2 {
    public static MediaCapabilities instance = null;

    public MediaCapabilities() {
    }

    @Override
    public final Class a() {
        return InputStream.class;
    }

    @Override
    public final int c(Context context, String name) {
        return q8.d_2.a(context, name);
    }

    @Override
    public final MediaCodecInfo d(int index) {
        // Valid indices run from 0 to one less than the count that i() returns.
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public final void e(MediaMetadataRetriever retriever, Object descriptor) {
        retriever.setDataSource(((ParcelFileDescriptor) descriptor).getFileDescriptor());
    }

    @Override
    public final boolean f(String name, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // Returns false for every name and set of capabilities.
        return false;
    }

    @Override
    public final int g(Context context, String name, boolean flag) {
        return q8.d_2.d(context, name, flag);
    }

    @Override
    public final int i() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public final boolean j(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // Only the pair secure-playback with video/avc returns true, and the capabilities argument
        // is never read. For example, secure-playback with video/hevc returns false.
        if ("secure-playback".equals(feature) && "video/avc".equals(mimeType)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean k() {
        return false;
    }

    @Override
    public final Object m(File file) throws FileNotFoundException {
        // Throws FileNotFoundException when the file is missing, and the caller must hand the
        // stream back to o to close it.
        return new FileInputStream(file);
    }

    @Override
    public final void o(Object stream) throws IOException {
        ((InputStream) stream).close();
    }

    @Override
    public final Object p() {
        return new e0_2();
    }

    @Override
    final public Object y() {
        // Unlike CodecRegistry.y, this returns a sorted map that is not thread-safe.
        return new TreeMap<>();
    }

    public MediaCapabilities(int marker) {
    }

    public MediaCapabilities(ObjectUtils utils) {
    }

    public MediaCapabilities(MediaSupport support) {
    }
}
