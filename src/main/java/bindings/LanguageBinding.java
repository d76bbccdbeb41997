/*
 * Immutable holder for the four views of the language-choice layout, built once after the lookups
 * so the activity works through fields. It does no lookups or checks itself, so nulls passed in
 * stay null. The list shows the languages and the text view moves on.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The views of array_languages_size_fo that LanguageChangerActivity keeps after its lookups. */
public final class LanguageBinding {
    public final ConstraintLayout root;
    /** adViewCardViewlang */
    public final FrameLayout adFrame;
    public final RecyclerView languageList;
    public final TextView nextButton;

    public LanguageBinding(ConstraintLayout root, FrameLayout adFrame, RecyclerView languageList, TextView nextButton) {
        this.root = root;
        this.adFrame = adFrame;
        this.languageList = languageList;
        this.nextButton = nextButton;
    }
}
