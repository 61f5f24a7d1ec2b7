// Stand-in for Glide's DataFetcher.
package com.bumptech.glide.load.data;

public interface e_2 {
    Class a();

    void b();

    t3.SourceType c();

    void cancel();

    void e(int priority, Object callback);
}
