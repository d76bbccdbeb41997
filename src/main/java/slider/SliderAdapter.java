/*
 * RecyclerView adapter over a fixed SliderItem array. The page count is the array's length, and
 * each bound page takes its title, image and description from the item at its position. Every page
 * uses the same layout, and its views are found once per holder, so binding only sets values.
 */
package slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlarex.easyurdu.R;

/** The slider's pages: title, picture and description of each item. */
public final class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.PageHolder> {
    private final Context context;
    private final SliderItem[] items;

    /**
     * The array is kept as given, not copied, so a later change to it shows up only on pages bound
     * after the change.
     */
    public SliderAdapter(Context context, SliderItem[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PageHolder(LayoutInflater.from(context).inflate(R.layout.slider_page, parent, false));
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        SliderItem item = items[position];
        holder.title.setText(item.title);
        holder.image.setImageResource(item.imageResId);
        holder.description.setText(item.description);
    }

    @Override
    public int getItemCount() {
        // The array must not be null, since its length is read here.
        return items.length;
    }

    static final class PageHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final ImageView image;
        final TextView description;

        PageHolder(View view) {
            super(view);
            title = view.findViewById(R.id.slider_title);
            image = view.findViewById(R.id.slider_image);
            description = view.findViewById(R.id.slider_description);
        }
    }
}
