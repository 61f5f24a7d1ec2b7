package app.media;

import android.text.style.URLSpan;
import android.view.View;

public final class LinkSpan extends URLSpan {
    public final LinkRenderer owner;

    public LinkSpan(LinkRenderer owner, String url, String label) {
        super(url);
        this.owner = owner;
    }

    @Override
    public final void onClick(View widget) {
        // A click does nothing when the owner has no listener set.
        Preconditions onClickListener = this.owner.clickListener;
        if (onClickListener != null) {
            onClickListener.onLinkClick();
            getURL();
            throw null;
        }
    }
}
