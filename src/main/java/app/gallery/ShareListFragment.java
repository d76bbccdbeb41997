/*
 * Shows the items array as a single-column list. onCreateView inflates the screen, gives its
 * RecyclerView a one-span grid and attaches an ItemAdapter of type 1 with the host activity and
 * the array. Rows therefore bind into ItemViewHolderAlt, and their icons share the row label
 * through ToastShareListener.
 */
package app.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ShareListFragment extends Fragment {

    /**
     * Row labels in display order: position i both shows and shares element i.
     */
    public final String[] items = {"", "", "",
            "", "", "",
            "", "", "",
            "", "",
            "", "", "",
            "", "",
            "", "",
            "", "", "",
            "", "", "", "",
            "",
            "",
            "",
            "", "",
            "", "",
            "",
            "",
            "",
            "",
            "",
            "",
            "", "", "",
            "", "", "",
            "", "",
            ""};

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(2131558487, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(2131362201);
        requireActivity();
        // A GridLayoutManager with one span places one item per row, which lays them out like a
        // vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setHasFixedSize(true);
        ItemAdapter itemAdapter = new ItemAdapter(1);
        // requireActivity throws IllegalStateException if the fragment is detached, so the
        // listeners never receive a null activity.
        itemAdapter.activity = requireActivity();
        itemAdapter.data = this.items;
        recyclerView.setAdapter(itemAdapter);
        return inflate;
    }
}
