/*
 * RecyclerView adapter over a list of strings it keeps without copying, so whoever changes the
 * list must notify it. Each row shows one string and copies or shares it through TextShare.
 */
package fonts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlarex.easyurdu.R;

import java.util.List;

import textactions.TextShare;

/** Rows of the stylish-fonts list: the styled text with a copy and a share button. */
public final class FontListAdapter extends RecyclerView.Adapter<FontListAdapter.Row> {
    public final List<String> items;

    public FontListAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final Row onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, as RecyclerView requires.
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.tools_font_row, parent, false));
    }

    @Override
    public final void onBindViewHolder(Row row, int position) {
        final String text = items.get(position);
        row.text.setText(text);
        // The lambdas capture the bound string and are replaced on every bind, so a recycled row
        // always copies and shares its current text.
        row.copy.setOnClickListener(v -> TextShare.copy(v.getContext(), text));
        row.share.setOnClickListener(v -> TextShare.share(v.getContext(), text));
    }

    public static final class Row extends RecyclerView.ViewHolder {
        public final TextView text;
        public final View copy;
        public final View share;

        public Row(View view) {
            super(view);
            // Lookups happen once per row here rather than on every bind.
            text = view.findViewById(R.id.fontRowText);
            copy = view.findViewById(R.id.fontRowCopy);
            share = view.findViewById(R.id.fontRowShare);
        }
    }
}
