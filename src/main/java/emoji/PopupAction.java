/*
 * Passes a backspace from the popup on to the popup's backspace listener, read at tap time. With
 * no listener set it does nothing. kind is not consulted.
 */
package emoji;

import android.view.View;

/** Kinds 0 (backspace click) and 1 (held backspace, through RepeatTouchListener): one backspace. */
public final class PopupAction implements View.OnClickListener {
    public final EmojiPopup popup;
    public final int kind;

    public PopupAction(EmojiPopup popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (popup.backspaceListener != null) {
            popup.backspaceListener.onClick(v);
        }
    }
}
