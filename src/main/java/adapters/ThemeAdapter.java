/*
 * Fills each recycled holder with its ThemeItem drawable and shows the check only where the
 * position equals imageLoader. A tap saves the tapped index through AppSettings.saveTheme, updates
 * imageLoader and redraws every cell, which moves the check. context must be set before the first
 * view is created, because inflation and saving both use it.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import prefs.AppSettings;
import com.renlarex.easyurdu.R;

import java.util.ArrayList;

import themeitems.ThemeItem;

/**
 * The grid of keyboard backgrounds. The saved theme's index (imageLoader) gets the check mark;
 * tapping a theme saves its index as the keyboard's theme.
 */
public final class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ThemeHolder> {
    public Activity activity;
    public Context context;
    public ArrayList items;
    /** The saved theme index (AppSettings.getTheme), not a loader. */
    public int imageLoader;

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid can be attached before items is set.
        return items == null ? 0 : items.size();
    }

    @Override
    public ThemeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThemeHolder(LayoutInflater.from(context).inflate(R.layout.item_theme, parent, false));
    }

    @Override
    public void onBindViewHolder(ThemeHolder holder, int position) {
        ThemeItem item = (ThemeItem) items.get(position);
        holder.image.setImageResource(item.drawableRes);
        // Example: with imageLoader 2, only the cell at position 2 shows the check. Every other
        // cell is set to GONE explicitly because recycled holders keep their old visibility.
        holder.check.setVisibility(position == imageLoader ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind, so it stays right
            // after items move. NO_POSITION means the holder is being removed, so the tap is
            // dropped.
            int index = holder.getAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            AppSettings.saveTheme(context, index);
            imageLoader = index;
            refresh();
        });
    }

    public static final class ThemeHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final ImageView check;

        public ThemeHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.themeImage);
            check = itemView.findViewById(R.id.themeCheck);
        }
    }
}
