/*
 * Same three cached row views as ItemViewHolder, used only by ItemAdapter type 1 and filled right
 * after construction.
 */
package app.gallery;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolderAlt extends RecyclerView.ViewHolder {

    public ImageView actionIcon;
    public TextView label;
    public ImageView shareIcon;

    public ItemViewHolderAlt(View view) {
        super(view);
    }
}
