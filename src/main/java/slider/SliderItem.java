/*
 * Immutable holder of one slider page: a title, an image resource id and a description, all set
 * once at construction.
 */
package slider;

/** One page of the how-to-use slider. */
public final class SliderItem {
    public final String title;
    public final int imageResId;
    public final String description;

    public SliderItem(String title, int imageResId, String description) {
        this.title = title;
        this.imageResId = imageResId;
        this.description = description;
    }
}
