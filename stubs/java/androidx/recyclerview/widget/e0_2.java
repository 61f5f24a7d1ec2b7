// Stand-in for an obfuscated RecyclerView.Adapter name: bridges a()/c()/f()/g()/d() to the served RecyclerView.Adapter.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

public abstract class e0_2 extends RecyclerView.Adapter<f1_2> {
    public abstract int a();

    public int c() {
        return 0;
    }

    public abstract void f(f1_2 holder, int position);

    public abstract f1_2 g(RecyclerView parent, int viewType);

    public final void d() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final int getItemViewType(int position) {
        return c();
    }

    @Override
    public final void onBindViewHolder(f1_2 holder, int position) {
        f(holder, position);
    }

    @Override
    public final f1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return g((RecyclerView) parent, viewType);
    }
}
