/*
 * Builds and shows a release-notes dialog. Set title, content and an optional action, call build
 * to inflate the layout and fill its texts, then call show. The close view dismisses the dialog,
 * and any dismissal, by close or otherwise, runs the action captured when show was called.
 */
package dialogs;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import actions.NotifyAction;

import com.galvator.daomubiji.R;
import com.galvator.libs.FrameworkApplication;

// The "what's new" dialog: title, release notes and a close button; once it closes, its action (if any) runs.
public final class WhatsNewDialog {
    public static WhatsNewDialog instance;
    public NotifyAction action;
    public String title;
    public String content;
    public Binding binding;
    public AlertDialog dialog;

    // The views of layout dialog_whats_new.
    public static final class Binding {
        public final View root;
        public final TextView titleView;
        public final TextView contentView;
        public final TextView closeView;

        public Binding(View root) {
            this.root = root;
            titleView = root.findViewById(R.id.tv_whatsnew_title);
            contentView = root.findViewById(R.id.tv_whatsnew_content);
            closeView = root.findViewById(R.id.tv_whatsnew_close);
        }
    }

    public void build() {
        // Inflated with the current activity from FrameworkApplication and no parent.
        binding = new Binding(LayoutInflater.from(FrameworkApplication.getActivity()).inflate(R.layout.dialog_whats_new, null));
        binding.titleView.setText(title);
        binding.contentView.setText(content);
        // dialog is read at click time, so it refers to the dialog created by the latest show.
        binding.closeView.setOnClickListener(v -> dialog.dismiss());
    }

    public void show(LinearLayout root) {
        // The action is captured now, so changing action after show does not affect this dialog.
        NotifyAction onClose = action;
        // The dialog's content is root, the view passed in.
        dialog = new AlertDialog.Builder(FrameworkApplication.getActivity(), R.style.ExitDialogTheme).setView(root).create();
        dialog.setOnDismissListener(d -> {
            if (onClose != null) {
                onClose.run();
            }
        });
        dialog.show();
    }
}
