/*
 * Adapter for an emoji grid. It relies on ArrayAdapter's own view creation, which puts each string
 * into the item's TextView, and adds a click handler per item.
 */
package emoji;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

/** Grid adapter showing each emoji in the given item layout (a TextView); a tap goes to clickListener. */
public final class EmojiAdapter extends ArrayAdapter<String> {
    public EmojiClickListener clickListener;

    public EmojiAdapter(Context context, int layoutRes, List<String> emojis) {
        super(context, layoutRes, emojis);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        String emoji = getItem(position);
        // The handler is set again on every bind, so a recycled view reports the emoji of its
        // current position. The field is read at click time, so it can be set after the adapter is
        // made.
        view.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onEmojiClicked(emoji);
            }
        });
        return view;
    }
}
