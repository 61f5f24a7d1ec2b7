package com.bumptech.glide;

// Stand-in for Glide's RequestBuilder; no image is loaded.
public class m_2 {
    public m_2(Object glide, o_2 requests, Class type, android.content.Context context) {
    }

    public m_2 v(String url) {
        return this;
    }

    public void t(android.widget.ImageView view) {
    }
}
