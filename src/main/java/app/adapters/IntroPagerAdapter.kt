/*
 * A RecyclerView adapter of fixed intro pages. The page count comes from the images array. titles
 * and texts are read from string resources once at construction and indexed by the same position.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renlarex.easyurdu.NewIntroScreen.NewIntroScreen
import com.renlarex.easyurdu.R

/** The three pages of NewIntroScreen: a picture, a title and a line of text each. */
class IntroPagerAdapter(
    private val context: Context,
    private val completeSetListener: NewIntroScreen
) : RecyclerView.Adapter<IntroPagerAdapter.PageHolder>() {

    private val images = intArrayOf(R.drawable.intro_image_1, R.drawable.intro_image_2, R.drawable.intro_image_3)
    /**
     * Both string arrays need at least as many entries as images, or binding a later page throws
     * ArrayIndexOutOfBoundsException.
     */
    private val titles = context.resources.getStringArray(R.array.start_intro_titles)
    private val texts = context.resources.getStringArray(R.array.start_intro_texts)

    /** Called on every Next tap; the pages show fixed content, so there is nothing to update. */
    fun onNextClick() {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(LayoutInflater.from(context).inflate(R.layout.item_start_intro_page, parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.image.setImageResource(images[position])
        holder.title.text = titles[position]
        holder.text.text = texts[position]
    }

    /**
     * Three pages from the three drawables, so positions 0 to 2 index all three arrays.
     */
    override fun getItemCount(): Int = images.size

    /**
     * findViewById runs once per holder, so binding only sets content.
     */
    class PageHolder(page: View) : RecyclerView.ViewHolder(page) {
        val image: ImageView = page.findViewById(R.id.start_intro_image)
        val title: TextView = page.findViewById(R.id.start_intro_title)
        val text: TextView = page.findViewById(R.id.start_intro_text)
    }
}
