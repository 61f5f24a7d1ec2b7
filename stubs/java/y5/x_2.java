// Stand-in for media3's MediaCodecListCompat.
package y5;

import android.media.MediaCodecInfo;

public interface x_2 {
    int i();

    MediaCodecInfo d(int index);

    boolean k();

    boolean j(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean f(String feature, MediaCodecInfo.CodecCapabilities capabilities);
}
