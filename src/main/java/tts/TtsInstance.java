/*
 * Singleton listener that only logs under the tag "TtsInstance"; a failed start such as
 * TextToSpeech.ERROR logs "tts init failed: -1".
 */
package tts;

import android.speech.tts.TextToSpeech;
import android.util.Log;

// The home screen's text-to-speech init listener: reports whether the engine started.
public final class TtsInstance implements TextToSpeech.OnInitListener {
    public static final TtsInstance INSTANCE = new TtsInstance();

    @Override
    public final void onInit(int status) {
        Log.i("TtsInstance", status == TextToSpeech.SUCCESS ? "tts ready" : "tts init failed: " + status);
    }
}
