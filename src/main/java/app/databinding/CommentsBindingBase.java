/*
 * Holds five views of the comments screen as final public fields, set once by the constructor from
 * values a subclass casts out of its binding array, while the root goes to BaseBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import binding.BaseBinding;

public abstract class CommentsBindingBase extends BaseBinding{
    /**
     * A blank final static, so the static block below must assign it exactly once.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ImageView backView;
    @NonNull
    public final android.widget.ImageView reloadView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView commentsList;
    @NonNull
    public final android.widget.TextView moreText;

    /**
     * Arguments are stored as given; the casts in the subclass decide which layout view lands in
     * each field.
     */
    public CommentsBindingBase(@NonNull View root, android.widget.ProgressBar progressBar
            , android.widget.ImageView backView
            , android.widget.ImageView reloadView
            , androidx.recyclerview.widget.RecyclerView commentsList
            , android.widget.TextView moreText
    ) {
        super(root);
        this.progressBar = progressBar;
        this.backView = backView;
        this.reloadView = reloadView;
        this.commentsList = commentsList;
        this.moreText = moreText;
    }

}
