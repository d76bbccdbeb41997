package app.gallery;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.N_2;

import java.util.ArrayList;

public final class TabPagerAdapter extends T0.a_2 {
    public final FragmentManager fragmentManager;
    public BackStackRecord transaction;
    public Fragment primaryItem;
    public final ArrayList fragments;
    public final ArrayList titles;
    public boolean executingTransaction;

    public TabPagerAdapter(FragmentManager manager) {
        this.transaction = null;
        this.primaryItem = null;
        this.fragmentManager = manager;
        this.fragments = new ArrayList();
        this.titles = new ArrayList();
    }

    @Override // T0.a_2
    public final void a(ViewGroup viewGroup, Object obj) {
        Fragment fragment = (Fragment) obj;
        if (this.transaction == null) {
            FragmentManager manager = this.fragmentManager;
            manager.getClass();
            this.transaction = new BackStackRecord(manager);
        }
        BackStackRecord record = this.transaction;
        record.getClass();
        FragmentManager attachedManager = fragment.J;
        if (attachedManager != null && attachedManager != record.p) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
        }
        record.b(new N_2(6, fragment));
        if (fragment.equals(this.primaryItem)) {
            this.primaryItem = null;
        }
    }

    @Override // T0.a_2
    public final void b() {
        BackStackRecord record = this.transaction;
        if (record != null) {
            if (!this.executingTransaction) {
                try {
                    this.executingTransaction = true;
                    if (record.g) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    record.p.y(record, true);
                    this.executingTransaction = false;
                } catch (Throwable th) {
                    this.executingTransaction = false;
                    throw th;
                }
            }
            this.transaction = null;
        }
    }

    @Override // T0.a_2
    public final int c() {
        return this.fragments.size();
    }

    @Override // T0.a_2
    public final CharSequence d(int i) {
        return (CharSequence) this.titles.get(i);
    }

    @Override // T0.a_2
    public final Object e(ViewGroup viewGroup, int i) {
        if (this.transaction == null) {
            this.fragmentManager.getClass();
            this.transaction = new BackStackRecord(this.fragmentManager);
        }
        Fragment fragment = this.fragmentManager.B("android:switcher:" + viewGroup.getId() + ":" + i);
        if (fragment != null) {
            BackStackRecord record = this.transaction;
            record.getClass();
            record.b(new N_2(7, fragment));
        } else {
            fragment = (Fragment) this.fragments.get(i);
            this.transaction.f(viewGroup.getId(), fragment, "android:switcher:" + viewGroup.getId() + ":" + ((long) i), 1);
        }
        if (fragment != this.primaryItem) {
            if (fragment.T) {
                fragment.T = false;
            }
            fragment.L(false);
        }
        return fragment;
    }

    @Override // T0.a_2
    public final boolean f(View view, Object obj) {
        return ((Fragment) obj).W == view;
    }

    @Override // T0.a_2
    public final void g(Object obj) {
        Fragment fragment = (Fragment) obj;
        Fragment previous = this.primaryItem;
        if (fragment != previous) {
            if (previous != null) {
                if (previous.T) {
                    previous.T = false;
                }
                previous.L(false);
            }
            if (!fragment.T) {
                fragment.T = true;
            }
            fragment.L(true);
            this.primaryItem = fragment;
        }
    }

    @Override // T0.a_2
    public final void h(ViewGroup viewGroup) {
        if (viewGroup.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
