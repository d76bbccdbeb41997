package app.gallery;

import F0.f0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolderAlt extends f0_2 {

    public ImageView actionIcon;
    public TextView label;
    public ImageView shareIcon;

    public ItemViewHolderAlt(View view) {
        super(view);
    }
}
