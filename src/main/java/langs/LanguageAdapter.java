/*
 * RecyclerView adapter for the language list. The caller fills the public languages list with
 * LanguageItem objects, and each bound row shows the item's flag, names and radio state. A tap on
 * a row makes that item the only selected one, redraws every row and then tells the listener. The
 * selection lives in the items' selected flags, so it survives rebinding and scrolling.
 */
package langs;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlarex.easyurdu.R;

import java.util.ArrayList;
import java.util.List;

/** The language list: one row per LanguageItem; a tap selects that row alone and tells the listener. */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {
    public final Context context;
    public final LanguageSelectListener listener;
    /**
     * Raw list whose elements are cast to LanguageItem on bind; an element of any other type fails
     * with a ClassCastException.
     */
    public List languages = new ArrayList();

    public LanguageAdapter(Context context, LanguageSelectListener listener, boolean firstRun, Activity activity) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_start_language, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LanguageItem item = (LanguageItem) languages.get(position);
        holder.flag.setImageResource(item.flag);
        holder.name.setText(item.name);
        holder.nativeName.setText(item.nativeName);
        holder.check.setChecked(item.selected);
        // The background follows the selected flag as well, so a recycled row never keeps the
        // highlight of the item it showed before.
        holder.itemView.setBackgroundResource(item.selected ? R.color.start_row_selected : R.color.start_background);
        // The click listener is replaced on every bind, so it always refers to the item the row
        // shows now.
        holder.itemView.setOnClickListener(v -> {
            // The comparison is by identity, so exactly the tapped item ends up true and every
            // other item false, even when two items have equal fields.
            for (Object other : languages) {
                ((LanguageItem) other).selected = other == item;
            }
            // A full refresh is needed because the row selected before may be anywhere in the list
            // and must be unchecked.
            notifyDataSetChanged();
            listener.onLanguageSelected(item);
        });
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView flag;
        final TextView name;
        final TextView nativeName;
        final RadioButton check;

        /**
         * Views are looked up once per holder rather than on every bind.
         */
        Holder(View row) {
            super(row);
            flag = row.findViewById(R.id.start_language_flag);
            name = row.findViewById(R.id.start_language_name);
            nativeName = row.findViewById(R.id.start_language_native);
            check = row.findViewById(R.id.start_language_check);
        }
    }
}
