package app.media;

import android.text.style.URLSpan;
import android.view.View;

public final class LinkSpan extends URLSpan {
    public final LinkRenderer owner;
    public final String label;

    public LinkSpan(LinkRenderer owner, String url, String label) {
        super(url);
        this.owner = owner;
        this.label = label;
    }

    @Override
    public final void onClick(View widget) {
        // Without a listener, or when it declines the click, the link opens as a URLSpan.
        LinkClickListener listener = this.owner.clickListener;
        if (listener != null && listener.onLinkClick(widget, label, getURL())) {
            return;
        }
        super.onClick(widget);
    }
}
