// Stand-in for Glide's DataRewinder.
package com.bumptech.glide.load.data;

public interface g_2 {
    Object a();
}
