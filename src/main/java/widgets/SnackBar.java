package widgets;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;


// The app's snackbar: a material Snackbar with the app's text and background colours.
public final class SnackBar {
    public final Snackbar snackbar;
    public final ViewGroup view;
    public int duration;

    public SnackBar(Snackbar snackbar) {
        this.snackbar = snackbar;
        this.view = (ViewGroup) snackbar.getView();
        this.duration = snackbar.getDuration();
    }

    public static SnackBar make(View parent, int textRes) {
        return new SnackBar(Snackbar.make(parent, textRes, Snackbar.LENGTH_SHORT));
    }

    public static SnackBar make(View parent, String text, int duration) {
        return new SnackBar(Snackbar.make(parent, text, duration));
    }

    public void setTextColor(int color) {
        ((TextView) view.findViewById(com.google.android.material.R.id.snackbar_text)).setTextColor(color);
    }

    public void setBackgroundColor(int color) {
        view.setBackgroundColor(color);
    }

    public void setAction(String text, View.OnClickListener listener) {
        snackbar.setAction(text, listener);
    }

    public boolean isShown() {
        return snackbar.isShown();
    }

    public void show() {
        snackbar.setDuration(duration);
        snackbar.show();
    }

    public void dismiss(int event) {
        snackbar.dismiss();
    }
}
