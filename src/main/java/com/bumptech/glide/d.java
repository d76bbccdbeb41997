package com.bumptech.glide;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The app's view lookup and interstitial helpers, reached under this merged name. */
public final class d {

    /** The generated view bindings' child lookup: the view with this id under root, or null. */
    public static <T extends View> T d(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
