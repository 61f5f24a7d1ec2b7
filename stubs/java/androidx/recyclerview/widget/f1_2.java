// Stand-in for an obfuscated RecyclerView.ViewHolder name: the served ViewHolder, with a = itemView.
package androidx.recyclerview.widget;

import android.view.View;

public class f1_2 extends RecyclerView.ViewHolder {
    public final View a;

    public f1_2(View view) {
        super(view);
        this.a = view;
    }
}
