/*
 * Supplies the rows of a RecyclerView for three screens, with the branch chosen by the type given
 * to the constructor. onCreateViewHolder inflates one row layout and caches its label and two
 * icons in a holder, and getItemCount reports the length of the String[] in data. onBindViewHolder
 * writes the label for each position and wires both icons to share listeners, which read the same
 * array and the host activity when clicked. Because type is final, create and bind always take the
 * same branch, so the holder casts in onBindViewHolder match what onCreateViewHolder built.
 * Callers must set activity and data before attaching the adapter.
 */
package app.gallery;

import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Chooses the branch in every switch: 0 and 2 use ItemViewHolder with ShareListener, 1 uses
     * ItemViewHolderAlt with ToastShareListener, and any other value makes onCreateViewHolder
     * throw.
     */
    public final int type;
    /**
     * Host activity, which both listener classes cast to AppCompatActivity to start the share
     * intent and show a toast, so it must be set before any icon is clicked.
     */
    public Object activity;
    /**
     * Labels indexed by adapter position, read as String[] by types 0 to 2 both when binding a row
     * and when a click builds the shared text.
     */
    public Object data;

    public ItemAdapter(int i) {
        this.type = i;
    }

    @Override // F0.F_2
    public final int getItemCount() {
        // A null array gives zero rows instead of failing, so the list stays empty until data is
        // set; a five-element array gives rows at positions 0 to 4.
        switch (this.type) {
            case 0:
                String[] strArr = (String[]) this.data;
                if (strArr == null) {
                    return 0;
                }
                return strArr.length;
            case 1:
                String[] strArr2 = (String[]) this.data;
                if (strArr2 == null) {
                    return 0;
                }
                return strArr2.length;
            case 2:
                String[] strArr3 = (String[]) this.data;
                if (strArr3 == null) {
                    return 0;
                }
                return strArr3.length;
            // Any other type counts the entries of activity, treated as a list, instead of data.
            default:
                return ((ArrayList) this.activity).size();
        }
    }

    @Override // F0.F_2
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Each bind sets fresh listeners carrying this position, which replace the old ones, so a
        // recycled holder's icons act on the row it now shows; mode 0 goes on the share icon and
        // mode 1 on the action icon.
        switch (this.type) {
            case 0:
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                itemViewHolder.label.setText(((String[]) this.data)[i]);
                itemViewHolder.shareIcon.setOnClickListener(new ShareListener(this, i, 0));
                itemViewHolder.actionIcon.setOnClickListener(new ShareListener(this, i, 1));
                return;
            case 1:
                ItemViewHolderAlt itemViewHolderAlt = (ItemViewHolderAlt) holder;
                itemViewHolderAlt.label.setText(((String[]) this.data)[i]);
                itemViewHolderAlt.shareIcon.setOnClickListener(new ToastShareListener(this, i, 0));
                itemViewHolderAlt.actionIcon.setOnClickListener(new ToastShareListener(this, i, 1));
                return;
            case 2:
                ItemViewHolder pageItemViewHolder = (ItemViewHolder) holder;
                pageItemViewHolder.label.setText(((String[]) this.data)[i]);
                pageItemViewHolder.shareIcon.setOnClickListener(new ShareListener(this, i, 0));
                pageItemViewHolder.actionIcon.setOnClickListener(new ShareListener(this, i, 1));
                return;
            default:
                // Only types 0-2 are ever created.
                return;
        }
    }

    @Override // F0.F_2
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        View inflate;
        switch (this.type) {
            case 0:
                // attachToRoot is false so the row takes the RecyclerView's layout params without
                // being added to it, since RecyclerView adds the view itself; the three child
                // lookups run once per holder, not once per bind.
                ItemViewHolder itemViewHolder = new ItemViewHolder(inflate = LayoutInflater.from(recyclerView.getContext()).inflate(2131558432, recyclerView, false));
                itemViewHolder.label = (TextView) inflate.findViewById(2131362546);
                itemViewHolder.shareIcon = (ImageView) inflate.findViewById(2131362569);
                itemViewHolder.actionIcon = (ImageView) inflate.findViewById(2131362416);
                return itemViewHolder;
            case 1:
                ItemViewHolderAlt itemViewHolderAlt = new ItemViewHolderAlt(inflate = LayoutInflater.from(recyclerView.getContext()).inflate(2131558432, recyclerView, false));
                itemViewHolderAlt.label = (TextView) inflate.findViewById(2131362546);
                itemViewHolderAlt.shareIcon = (ImageView) inflate.findViewById(2131362569);
                itemViewHolderAlt.actionIcon = (ImageView) inflate.findViewById(2131362416);
                return itemViewHolderAlt;
            case 2:
                ItemViewHolder pageItemViewHolder = new ItemViewHolder(inflate = LayoutInflater.from(recyclerView.getContext()).inflate(2131558432, recyclerView, false));
                pageItemViewHolder.label = (TextView) inflate.findViewById(2131362546);
                pageItemViewHolder.shareIcon = (ImageView) inflate.findViewById(2131362569);
                pageItemViewHolder.actionIcon = (ImageView) inflate.findViewById(2131362416);
                return pageItemViewHolder;
            default:
                PreferenceManager.getDefaultSharedPreferences(recyclerView.getContext());
                // Any type outside 0 to 2 fails here, so such an adapter throws on its first row.
                throw new IllegalArgumentException("No ItemAdapter type " + this.type);
        }
    }
}
