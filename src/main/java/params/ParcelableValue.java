package params;

import android.os.Parcelable;

// The parcelable argument of a work-manager call.
public interface ParcelableValue extends Parcelable {
}
