/*
 * BaseAdapter that builds grid or list views straight from a String array. getCount treats a null
 * array as empty, so the adapter can be attached before items is set. getView inflates a tile or a
 * row according to mode and reuses convertView when one is given. In row mode it also wires the
 * copy and share buttons to TextShare with that row's text.
 */
package poetry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renlarex.easyurdu.R;

import textactions.TextShare;

/**
 * Adapter over a String[] for the poetry screens. Mode 0: a grid tile with the category name;
 * mode 1: a poem row with copy and share buttons. The caller sets context, items and inflater.
 */
public final class StringArrayAdapter extends BaseAdapter {
    public final int mode;
    public Context context;
    public String[] items;
    /**
     * inflater must be set before the first getView that has no view to recycle; context must be
     * set before a copy or share tap.
     */
    public LayoutInflater inflater;

    public StringArrayAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public final int getCount() {
        return items == null ? 0 : items.length;
    }

    @Override
    public final Object getItem(int position) {
        return items[position];
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final String text = items[position];
        // Any mode other than 0 gets the row layout.
        if (mode == 0) {
            View tile = convertView != null ? convertView : inflater.inflate(R.layout.poetry_tile, parent, false);
            ((TextView) tile.findViewById(R.id.poetryTileText)).setText(text);
            return tile;
        }
        View row = convertView != null ? convertView : inflater.inflate(R.layout.poetry_row, parent, false);
        ((TextView) row.findViewById(R.id.poetryRowText)).setText(text);
        // The listeners are set again on every call, so a recycled row copies its current text and
        // not the text it first showed.
        row.findViewById(R.id.poetryRowCopy).setOnClickListener(v -> TextShare.copy(context, text));
        row.findViewById(R.id.poetryRowShare).setOnClickListener(v -> TextShare.share(context, text));
        return row;
    }
}
