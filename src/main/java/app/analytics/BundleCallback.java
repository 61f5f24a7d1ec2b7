package app.analytics;

import android.os.Bundle;

// Receives the one Bundle a measurement call answers with.
public interface BundleCallback {
    void onBundle(Bundle bundle);
}
