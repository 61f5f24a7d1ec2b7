/*
 * Shows a NotificationItem in a dialog at the bottom of the screen. The constructor inflates the
 * layout from the current activity and looks up each view once. bind fills those views from an
 * item, and show wraps the shared root view in a new AlertDialog and wires the try-it and close
 * buttons. Since root is reused, show detaches it from any earlier parent first. An "alert" item
 * makes the dialog non-cancellable and turns the title red.
 */
package app.dialog;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.TextUtil;
import com.galvator.daomubiji.R;
import com.galvator.libs.FrameworkApplication;

import app.dialog2.DialogCancelListener;

import listeners.CloseListener;

import logging.AnalyticsLogger;

import imageloader.ImageLoader;

import v4.ContextColors;

import actions.ActionClickListener;

/**
 * Bottom-anchored popup built from one inflated layout. The same view tree is reused by every bind
 * and show call.
 */
public final class BlockingPopup {
    public static BlockingPopup instance;
    public NotificationItem data;
    public View root = null;
    /**
     * Starts as "info" and is replaced by the item's reason in bind; show sends it as a parameter
     * of the logged event.
     */
    public String category = "info";
    /**
     * When this is empty, show hides the try-it button; bind sets it from the item's dataUrl.
     */
    public String tryItLabel = "";
    /**
     * Holds the dialog currently shown, so the next show can dismiss it before making a new one.
     */
    public AlertDialog dialog = null;
    public View box;
    public TextView titleView;

    public TextView reasonView;
    public TextView desView;
    public ImageView imageView;
    public TextView tryItView;
    public ImageView closeView;

    public BlockingPopup() {
        var ctx = FrameworkApplication.getActivity();
        // Inflated with no parent; the view only gets attached later, when setContentView runs in
        // show.
        root = LayoutInflater.from(ctx).inflate(R.layout.blocking_popup, null);

        box = root.findViewById(R.id.box_info);
        titleView = root.findViewById(R.id.tv_blocking_popup_title);
        reasonView = root.findViewById(R.id.tv_blocking_popup_reason);
        desView = root.findViewById(R.id.tv_blocking_popup_des);
        imageView = root.findViewById(R.id.iv_blocking_popup_img);
        tryItView = root.findViewById(R.id.tv_blocking_popup_try_it);
        closeView = root.findViewById(R.id.tv_blocking_popup_close);
    }

    /**
     * Copies the item's texts into the views and hides each text view whose text is empty. Run it
     * before show, which reads data.type.
     */
    public final void bind(NotificationItem nf) {
        data = nf;
        category = nf.reason;
        tryItLabel = nf.dataUrl;
        nf.toJson();
        category = nf.reason;
        // nf.type must be non-null, because equals is called on it; "alert" gives a red title and
        // any other type gives green.
        if (nf.type.equals("alert")) {
            titleView.setTextColor(ContextColors.getColor(R.color.red));
        } else {
            titleView.setTextColor(ContextColors.getColor(R.color.green));
        }

        titleView.setText(nf.bigTitle);
        ContextColors.setVisible(titleView, TextUtil.hasText(nf.bigTitle));
        reasonView.setText(nf.title);
        ContextColors.setVisible(reasonView, TextUtil.hasText(nf.title));
        desView.setText(nf.body);
        ContextColors.setVisible(desView, TextUtil.hasText(nf.body));

        var url = nf.imageUrl;
        // With no image URL (null or empty), the image view keeps the visibility it had from the
        // previous bind. A failed load hides it.
        if (TextUtil.hasText(url)) {
            imageView.setVisibility(View.VISIBLE);
            try {
                ImageLoader.get().load(url).into(imageView);
            } catch (Exception e) {
                imageView.setVisibility(View.GONE);
            }
        }

        tryItLabel = nf.dataUrl;
    }

    public final void show(PopupAction... actionIntent) {
        // Only the first action is used, and with no arguments defaultAction is null.
        var defaultAction = actionIntent.length > 0 ? actionIntent[0] : null;

        // Dismissing the old dialog keeps at most one open.
        if (dialog != null) dialog.dismiss();
        dialog = null;
        var root = this.root;

        try {
            // A view can have only one parent, so root is removed from the previous dialog's
            // container before setContentView reuses it.
            if (root.getParent() != null) {
                ((ViewGroup) root.getParent()).removeView(root);
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(FrameworkApplication.getActivity());
            // An alert item cannot be closed with back or an outside touch, so it has to be closed
            // with the close button.
            builder.setCancelable(!data.type.equals("alert"));
            builder.setOnCancelListener(new DialogCancelListener(2, this));

            dialog = builder.create();
            dialog.show();
            var window = dialog.getWindow();
            // Window settings are applied after show(): the dialog fills the width, wraps its
            // height, sits at the bottom, dims what is behind it by 0.8, and keeps the soft
            // keyboard hidden.
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.BOTTOM);
                var params = window.getAttributes();
                params.dimAmount = 0.8f;
                window.setAttributes(params);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
            dialog.setContentView(root);
        } catch (Exception e) {
            // Failures are only printed, so event logging and button wiring below still run even
            // if the dialog did not appear.
            e.printStackTrace();
        }

        AnalyticsLogger.logEvent("show_blocking", category, "server");

        tryItView.setVisibility(tryItLabel.isEmpty() ? View.GONE : View.VISIBLE);
        // The listeners are set again on every show, so a try-it click gets this call's default
        // action.
        tryItView.setOnClickListener(new ActionClickListener(3, this, defaultAction));
        closeView.setOnClickListener(new CloseListener(13, this));


    }

}
