/*
 * Static lifecycle for the engine: init builds it once, stop halts speech but keeps it, and
 * release shuts it down so the next init builds a new one.
 */
package tts;

import android.speech.tts.TextToSpeech;

import com.galvator.libs.FrameworkApplication;

import java.util.Locale;

// The app's one text-to-speech engine over the platform TextToSpeech, created on first use.
public final class TtsSettings {
    public static TextToSpeech textToSpeech;
    public static TextToSpeech.OnInitListener initListener;
    /**
     * Captured once at class load; later locale changes do not update it.
     */
    public static Locale defaultLocale = Locale.getDefault();

    public static void init() {
        if (textToSpeech == null) {
            textToSpeech = new TextToSpeech(FrameworkApplication.getContext(), status -> {
                // Read when the engine reports, so a listener set after init but before startup
                // finishes still hears the status.
                if (initListener != null) {
                    initListener.onInit(status);
                }
            });
        }
    }

    public static void stop() {
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
    }

    public static void release() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
            textToSpeech = null;
        }
    }
}
