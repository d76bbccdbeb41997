package bindings;

import android.view.View;

/** Views of the text-tools hub (R.layout.activity_text_tools) that the activity keeps. */
public final class TextToolsBinding {
    /** The ad card (a CardView). */
    public View cardView;
    /** The native ad container inside it (a NativeAdLayout). */
    public View adContainer;
}
