/*
 * Holds a row's label and two icons, filled once by ItemAdapter types 0 and 2 right after
 * construction, so binding skips view lookups.
 */
package app.gallery;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public ImageView actionIcon;
    public TextView label;
    public ImageView shareIcon;

    public ItemViewHolder(View view) {
        super(view);
    }
}
