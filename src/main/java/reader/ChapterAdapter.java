/*
 * Binds one RecyclerView list whose row type is fixed by kind: chapters for 0, books for any other
 * kind. The items list is held, not copied, so whoever changes it must notify the adapter; each
 * item's selected flag is read again on every bind. onItemClick may be set after construction.
 */
package reader;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvator.daomubiji.R;

import java.util.ArrayList;

import network.ChapterFormatter;
import novels.Book;
import q0.ItemSelectListener;

// The reader's lists: kind 0 a row per chapter (ChapterItem), kind 1 a row per book (Book); the selected row is bold.
public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.Holder> {
    public final int kind;
    public final Activity activity;
    public final ArrayList items;
    public ItemSelectListener onItemClick;

    public ChapterAdapter(int kind, Activity activity, ArrayList items) {
        this.kind = kind;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any kind other than 0 gets the book layout, matching the default branch below.
        int layout = kind == 0 ? R.layout.item_chapter : R.layout.item_book;
        return new Holder(activity.getLayoutInflater().inflate(layout, parent, false), kind);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        boolean selected;
        switch (kind) {
            case 0: {
                ChapterItem chapter = (ChapterItem) items.get(position);
                holder.title.setText(chapter.getTitle());
                selected = chapter.selected;
                break;
            }
            default: {
                Book book = (Book) items.get(position);
                // Only book rows set order; chapter rows never touch it.
                holder.order.setText(ChapterFormatter.formatBookOrder(book.volumeIndex));
                holder.title.setText(book.title);
                selected = book.selected;
                break;
            }
        }
        // Set on every bind, false included, because recycled holders keep the previous row's
        // state.
        holder.itemView.setSelected(selected);
        holder.title.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClick != null) {
                // Read at click time, so rows shifted since binding report their current index; it
                // is RecyclerView.NO_POSITION (-1) while the holder has no adapter position.
                onItemClick.onItemSelected(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView order;

        Holder(View view, int kind) {
            super(view);
            // order is looked up in both layouts but used only by book rows.
            title = view.findViewById(kind == 0 ? R.id.tv_chapter_item_title : R.id.tv_book_item_title);
            order = view.findViewById(R.id.tv_book_item_order);
        }
    }
}
