/*
 * Inflates the intro layout and looks up its six required child views. It returns a binding only
 * when all six are found. Otherwise it throws, naming the first missing one. Callers use getRoot
 * as the screen's content and the public fields for the pager, dots indicator, ad slot, card and
 * next button.
 */
package com.renlarex.easyurdu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renlarex.easyurdu.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** View binding of new_intro.xml, in the form the view-binding generator writes. */
public final class NewIntroBinding {
    /**
     * Kept private; callers reach it only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final FrameLayout adsPlaceHolder;
    public final CardView cardView;
    public final DotsIndicator dotsIndicator;
    public final Guideline guideline;
    public final TextView nextButton;
    public final ViewPager2 viewPager;

    private NewIntroBinding(ConstraintLayout rootView, FrameLayout adsPlaceHolder, CardView cardView,
                            DotsIndicator dotsIndicator, Guideline guideline, TextView nextButton, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.adsPlaceHolder = adsPlaceHolder;
        this.cardView = cardView;
        this.dotsIndicator = dotsIndicator;
        this.guideline = guideline;
        this.nextButton = nextButton;
        this.viewPager = viewPager;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static NewIntroBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller decides where the root goes.
        View rootView = inflater.inflate(R.layout.new_intro, null, false);
        // id always holds the id being searched, so after a failed lookup it names the view that
        // was missing.
        int id = R.id.adsPlaceHolder;
        FrameLayout adsPlaceHolder = ViewBindings.findChildViewById(rootView, id);
        // Lookups run in a fixed order: ad slot, card, dots, guideline, next button, pager. The
        // first one missing stops the search.
        if (adsPlaceHolder != null) {
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView != null) {
                id = R.id.dotsIndicator;
                DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
                if (dotsIndicator != null) {
                    id = R.id.guideline;
                    Guideline guideline = ViewBindings.findChildViewById(rootView, id);
                    if (guideline != null) {
                        id = R.id.nextButton;
                        TextView nextButton = ViewBindings.findChildViewById(rootView, id);
                        if (nextButton != null) {
                            id = R.id.viewPager;
                            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                            if (viewPager != null) {
                                // The cast assumes the layout's top element is a ConstraintLayout;
                                // any other top element throws ClassCastException.
                                return new NewIntroBinding((ConstraintLayout) rootView, adsPlaceHolder, cardView,
                                        dotsIndicator, guideline, nextButton, viewPager);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the id's resource name rather than its number, so the message says
        // which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
