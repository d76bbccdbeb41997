/*
 * On every global layout, records in the popup whether its root view is shown. It then either
 * shows a waiting popup at the bottom of that view, or dismisses a showing popup once the view is
 * hidden.
 */
package viewtree;

import android.view.Gravity;
import android.view.ViewTreeObserver;

import emoji.EmojiPopup;

/**
 * Kind 5: follows whether the popup's keyboard view is on screen (opened), shows a popup that
 * was waiting for it (pendingOpen) and closes the popup once the keyboard view is hidden.
 */
public final class TaggedLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final EmojiPopup popup;

    public TaggedLayoutListener(int kind, EmojiPopup popup) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public void onGlobalLayout() {
        popup.opened = popup.rootView.isShown();
        if (popup.opened && popup.pendingOpen) {
            popup.showAtLocation(popup.rootView, Gravity.BOTTOM, 0, 0);
            // Clearing the flag makes the show happen once; later layouts with the view shown
            // leave the popup alone.
            popup.pendingOpen = Boolean.FALSE;
        } else if (!popup.opened && popup.isShowing()) {
            // The keyboard was hidden (back, or the field lost focus): the popup goes with it.
            popup.dismiss();
        }
    }
}
