/*
 * Binds Movie objects from a shared list into item_movie rows. Clicks go to the optional
 * ItemSelectListener with the row's current position.
 */
package fc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvator.daomubiji.R;

import java.util.ArrayList;

import q0.ItemSelectListener;

// The movie list: a row per movie with title, year and summary; a click goes to onItemClick.
public class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.Holder> {
    /**
     * Raw list whose items must be Movie, because onBindViewHolder casts them. The adapter keeps
     * the caller's reference, so outside edits show after refresh().
     */
    public final ArrayList movies;
    public ItemSelectListener onItemClick;

    public MovieAdapter(ArrayList movies) {
        this.movies = movies;
    }

    /**
     * Rebinds every visible row, because no change ranges are known.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Movie movie = (Movie) movies.get(position);
        holder.title.setText(movie.title);
        holder.year.setText(movie.year);
        holder.summary.setText(movie.summary);
        // Replaced on every bind, so a recycled view always reports its current row.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClick != null) {
                // Reads the position at click time, not at bind time, so rows moved since binding
                // report correctly. The value is NO_POSITION (-1) if the row has been removed.
                onItemClick.onItemSelected(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    /**
     * Caches the three TextViews so binding skips the view lookups.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView year;
        final TextView summary;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_movie_title);
            year = view.findViewById(R.id.tv_movie_year);
            summary = view.findViewById(R.id.tv_movie_summary);
        }
    }
}
