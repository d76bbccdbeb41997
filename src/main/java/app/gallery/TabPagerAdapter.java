/*
 * Drives a ViewPager whose pages are fragments. instantiateItem and destroyItem queue attach, add
 * and detach steps into one FragmentTransaction, which is opened lazily and committed
 * synchronously in finishUpdate, so each pager update becomes a single batch. Pages are tagged by
 * container id and position, so a page detached earlier is found and reattached with its state
 * instead of being added again. setPrimaryItem moves the menu and user-visible flags to the
 * current page, and the fragments and titles lists supply the count and titles.
 */
package app.gallery;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public final class TabPagerAdapter extends PagerAdapter {
    public final FragmentManager fragmentManager;
    /**
     * Pending batch, null between updates; the first instantiateItem or destroyItem call opens it
     * and finishUpdate clears it.
     */
    public FragmentTransaction transaction;
    /**
     * The page now shown, or null; it is the only page left with its menu and user-visible hint
     * on.
     */
    public Fragment primaryItem;
    /**
     * Page fragments by position; its size is the page count, and titles needs an entry for every
     * position whose title is asked for.
     */
    public final ArrayList fragments;
    public final ArrayList titles;
    /**
     * True while a commit runs, so a nested finishUpdate during that commit does not commit the
     * same transaction again.
     */
    public boolean executingTransaction;

    public TabPagerAdapter(FragmentManager manager) {
        this.transaction = null;
        this.primaryItem = null;
        this.fragmentManager = manager;
        this.fragments = new ArrayList();
        this.titles = new ArrayList();
    }

    @Override // T0.a_2
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        Fragment fragment = (Fragment) obj;
        if (this.transaction == null) {
            FragmentManager manager = this.fragmentManager;
            manager.getClass();
            this.transaction = manager.beginTransaction();
        }
        FragmentTransaction record = this.transaction;
        record.getClass();
        // isAdded is checked first because a fragment that is not added has no parent manager to
        // ask for.
        FragmentManager attachedManager = fragment.isAdded() ? fragment.getParentFragmentManager() : null;
        if (attachedManager != null && attachedManager != this.fragmentManager) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
        }
        // Detaching rather than removing keeps the fragment and its tag in the manager, so
        // instantiateItem can later find it and attach it again.
        record.detach(fragment);
        // Forgets a destroyed primary page so setPrimaryItem won't later clear flags on it.
        if (fragment.equals(this.primaryItem)) {
            this.primaryItem = null;
        }
    }

    @Override // T0.a_2
    public final void finishUpdate(ViewGroup viewGroup) {
        FragmentTransaction record = this.transaction;
        if (record != null) {
            if (!this.executingTransaction) {
                try {
                    this.executingTransaction = true;
                    // Runs the batch at once and allows state loss, so an update after the
                    // activity saved its state does not throw; the flag is reset on success and on
                    // failure.
                    record.commitNowAllowingStateLoss();
                    this.executingTransaction = false;
                } catch (Throwable th) {
                    this.executingTransaction = false;
                    throw th;
                }
            }
            // Cleared even when the reentrancy guard skipped the commit.
            this.transaction = null;
        }
    }

    @Override // T0.a_2
    public final int getCount() {
        return this.fragments.size();
    }

    @Override // T0.a_2
    public final CharSequence getPageTitle(int i) {
        return (CharSequence) this.titles.get(i);
    }

    @Override // T0.a_2
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        if (this.transaction == null) {
            this.fragmentManager.getClass();
            this.transaction = this.fragmentManager.beginTransaction();
        }
        // For example, container id 7 and position 2 give the tag android:switcher:7:2, and the
        // add below builds the same text because a long and an int print alike.
        Fragment fragment = this.fragmentManager.findFragmentByTag("android:switcher:" + viewGroup.getId() + ":" + i);
        if (fragment != null) {
            FragmentTransaction record = this.transaction;
            record.getClass();
            record.attach(fragment);
        } else {
            // On the first visit the page comes from the list, so fragments must hold an entry at
            // every position the pager instantiates.
            fragment = (Fragment) this.fragments.get(i);
            this.transaction.add(viewGroup.getId(), fragment, "android:switcher:" + viewGroup.getId() + ":" + ((long) i));
        }
        // New pages start hidden from menus and visibility hints until setPrimaryItem picks one.
        if (fragment != this.primaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override // T0.a_2
    public final boolean isViewFromObject(View view, Object obj) {
        // A page matches only once its fragment has created a view, which may still be null before
        // the transaction commits.
        return ((Fragment) obj).getView() == view;
    }

    @Override // T0.a_2
    public final void setPrimaryItem(ViewGroup viewGroup, int position, Object obj) {
        Fragment fragment = (Fragment) obj;
        Fragment previous = this.primaryItem;
        // Acts only on a change of page: the old page loses its menu and hint, and the new page
        // gains them.
        if (fragment != previous) {
            if (previous != null) {
                previous.setMenuVisibility(false);
                previous.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            this.primaryItem = fragment;
        }
    }

    @Override // T0.a_2
    public final void startUpdate(ViewGroup viewGroup) {
        // The container id is part of every page tag and is the target of each add, so a container
        // without an id (-1, View.NO_ID) is rejected before any transaction starts.
        if (viewGroup.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
