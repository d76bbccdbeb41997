/*
 * Turns emoji characters in the edited text into image spans after every change. Each time the
 * text changes, all emoji spans are dropped and the whole text is scanned again. Each position is
 * checked in order: first EmojiMap.drawableOverride, if the char lies in 0xE000–0xEFFF; then
 * EmojiMap.dataMap by code point; then a two-code-point sequence, either '#' or a digit followed
 * by the keycap mark, or one of a fixed set of flag pairs. Every match gets an EmojiSpan sized by
 * emojiconSize. The constructor reads that size from layout attributes and then sets the text
 * again, so text from inflation is scanned as well.
 */
package com.renlarex.easyurdu.UrduEmojicons;

import Z1.d;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.SparseIntArray;

import com.renlarex.easyurdu.R;

import emoji.EmojiMap;
import emoji.EmojiSpan;

import k.w;

public class MyEmojiconEditTextur extends w {
    /**
     * Pixel size given to each EmojiSpan created in onTextChanged.
     */
    public int emojiconSize;


    public MyEmojiconEditTextur(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray a = getContext().obtainStyledAttributes(attrs, d.a );
        // Index 0 of the styled attribute array supplies the size. When that attribute is absent,
        // the current text size is used, so emojis default to the height of the surrounding text.
        this.emojiconSize = (int) a.getDimension(0, getTextSize());
        a.recycle();


        // Setting the text again fires onTextChanged, which adds spans to any text that came from
        // the layout. This happens after emojiconSize is assigned, so those spans get the
        // configured size.
        setText(getText());

    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        Context context = getContext();
        Editable s = getText();
        int emojiconSize = this.emojiconSize;
        SparseIntArray emojiMap = EmojiMap.dataMap;

        final int len = s.length();
        // Old spans are removed before the rescan. Otherwise an edited or deleted sequence would
        // keep a stale image, and spans would pile up with each rescan.
        final EmojiSpan[] oldSpans = s.getSpans(0, len, EmojiSpan.class);
        for (int i = 0; i < oldSpans.length; i++) {
            s.removeSpan(oldSpans[i]);
        }
        int skip;
        int emoji;
        // skip is the number of chars the current match covers. When no match is found, it is the
        // width of a single code point. Once the code-point path runs, skip is at least 1, so the
        // loop always moves forward.
        for (int i = 0; i < len; i += skip) {
            final char c = s.charAt(i);
            emoji = 0;
            skip = 0;
            // private-use character?
            if((c >> 12) == 0xE) {
                // The test c >> 12 == 0xE holds only for chars 0xE000 through 0xEFFF. A zero from
                // this lookup means no override, and the code-point lookups below still run for
                // that char.
                emoji = EmojiMap.drawableOverride.get(c);
                if(emoji == 0)
                    skip = 0;
                else
                    skip = 1;
            }

            // Reached for ordinary chars and for private-range chars that have no override.
            if (emoji == 0) {
                // codePointAt joins a surrogate pair, so skip becomes 2 for code points above
                // 0xFFFF and 1 for all others.
                int unicode = Character.codePointAt(s, i);
                skip = Character.charCount(unicode);
                // Code points up to 0xFF are never looked up alone, so '#' and plain digits stay
                // text unless the keycap mark follows them. SparseIntArray.get returns 0 for a
                // missing key, which counts as no match.
                if(unicode > 0xff)
                    emoji = emojiMap.get(unicode);
                // multi-char?
                if(emoji == 0 && (i + skip) < len) {
                    // A two-code-point sequence is tried only when nothing matched and another
                    // code point follows the current one.
                    int unicode2 = Character.codePointAt(s, i + skip);
                    if(unicode2 == 8419) { //keycap?
                        // Example: '1' followed by the keycap mark. skip is 1 and charCount is 1,
                        // so skip becomes 2 and the span covers both chars, [i, i + 2).
                        int charCount = Character.charCount(unicode2);
                        switch(unicode) {
                            case 0x0023:
                                emoji = R.drawable.emoji_0023;
                                break;
                            case 0x0030:
                                emoji = R.drawable.emoji_0030;
                                break;
                            case 0x0031:
                                emoji = R.drawable.emoji_0031;
                                break;
                            case 0x0032:
                                emoji = R.drawable.emoji_0032;
                                break;
                            case 0x0033:
                                emoji = R.drawable.emoji_0033;
                                break;
                            case 0x0034:
                                emoji = R.drawable.emoji_0034;
                                break;
                            case 0x0035:
                                emoji = R.drawable.emoji_0035;
                                break;
                            case 0x0036:
                                emoji = R.drawable.emoji_0036;
                                break;
                            case 0x0037:
                                emoji = R.drawable.emoji_0037;
                                break;
                            case 0x0038:
                                emoji = R.drawable.emoji_0038;
                                break;
                            case 0x0039:
                                emoji = R.drawable.emoji_0039;
                                break;
                            default:
                                emoji = 0;
                                // A base char other than '#' or a digit adds nothing to skip. Only
                                // that char is passed over, and the keycap mark is scanned on its
                                // own next.
                                charCount = 0;
                                break;
                        }
                        skip += charCount;
                    } else {
                        // Flag pairs: both code points are above 0xFFFF, so a matched pair spans
                        // four chars. For example, 0x1F1E8 followed by 0x1F1F3 gives skip 2 + 2 =
                        // 4, and the span covers [i, i + 4).
                        int charCount = Character.charCount(unicode2);
                        switch(unicode) {

                            case 0x1F1E8:
                                switch(unicode2) {
                                    case 0x1F1F3:
                                        emoji = R.drawable.emoji_1f1e8_1f1f3;
                                        break;
                                    default:
                                        emoji = 0;
                                        break;
                                }
                                break;
                            case 0x1F1E9:
                                switch(unicode2) {
                                    case 0x1F1EA:
                                        emoji = R.drawable.emoji_1f1e9_1f1ea;
                                        break;
                                    default:
                                        emoji = 0;
                                        break;
                                }
                                break;
                            case 0x1F1EA:
                                switch(unicode2) {
                                    case 0x1F1F8:
                                        emoji = R.drawable.emoji_1f1ea_1f1f8;
                                        break;
                                    default:
                                        emoji = 0;
                                        break;
                                }
                                break;
                            case 0x1F1EB:
                                switch(unicode2) {
                                    case 0x1F1F7:
                                        emoji = R.drawable.emoji_1f1eb_1f1f7;
                                        break;
                                    default:
                                        emoji = 0;
                                        break;
                                }
                                break;
                            case 0x1F1EC:
                                switch(unicode2) {
                                    case 0x1F1E7:
                                        emoji = R.drawable.emoji_1f1ec_1f1e7;
                                        break;
                                    default:
                                        emoji = 0;
                                        break;
                                }
                                break;
                            case 0x1F1EE:
                                switch(unicode2) {
                                    case 0x1F1F9:
                                        emoji = R.drawable.emoji_1f1ee_1f1f9;
                                        break;
                                    default:
                                        emoji = 0;
                                        break;
                                }
                                break;
                            case 0x1F1EF:
                                switch(unicode2) {
                                    case 0x1F1F5:
                                        emoji = R.drawable.emoji_1f1ef_1f1f5;
                                        break;
                                    default:
                                        emoji = 0;
                                        break;
                                }
                                break;
                            case 0x1F1F0:
                                switch(unicode2) {
                                    case 0x1F1F7:
                                        emoji = R.drawable.emoji_1f1f0_1f1f7;
                                        break;
                                    default:
                                        emoji = 0;
                                        break;
                                }
                                break;
                            case 0x1F1F7:
                                switch(unicode2) {
                                    case 0x1F1FA:
                                        emoji = R.drawable.emoji_1f1f7_1f1fa;
                                        break;
                                    default:
                                        emoji = 0;
                                        break;
                                }
                                break;
                            case 0x1F1FA:
                                switch(unicode2) {
                                    case 0x1F1F8:
                                        emoji = R.drawable.emoji_1f1fa_1f1f8;
                                        break;
                                    default:
                                        emoji = 0;
                                        break;
                                }
                                break;
                            default:
                                emoji = 0;
                                // A first code point outside the listed cases leaves skip at its
                                // own width, so the code point after it is scanned on its own.
                                charCount = 0;
                                break;
                        }
                        skip += charCount;
                    }
                }
            }

            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the sequence outside the
            // image span.
            if (emoji > 0) {
                s.setSpan(new EmojiSpan(context, emoji, emojiconSize), i, i + skip, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }



    /**
     * Only spans built on the next text change use the new size. Call this before setting text, or
     * set the text again afterwards.
     */
    public void setEmojiconSize(int pixels) {
        emojiconSize = pixels;
    }
}
