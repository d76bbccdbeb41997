/*
 * Keyboard view that, after the default key drawing, paints an extra drawable over each key whose
 * first code is -999, -301, -16 or -17. Those keys use the emoji_button, assending_alphabet,
 * setting_button and theme_button drawables. Each overlay extends 10 px past the key on the left
 * and right and 16 px below it. getKeyboard narrows the keyboard to OffsetKeyboard, and onDraw
 * relies on it, falling back to plain drawing when it fails.
 */
package com.example.dell.urduenglishkeyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import com.renlarex.easyurdu.R;

import app.keyboard.OffsetKeyboard;

public class Ur_LatinKeyboardView extends KeyboardView {
    public Ur_LatinKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns null when no keyboard is set or the keyboard is not an OffsetKeyboard, because the
     * failed cast is caught.
     */
    @Override
    public OffsetKeyboard getKeyboard() {
        try {

            return (OffsetKeyboard) super.getKeyboard();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint p = new Paint();
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(getResources().getDimensionPixelSize(R.dimen.alternate_key_label_size));
        p.setColor(Color.WHITE);

        // One try wraps the whole loop. A null keyboard, or a key with an empty codes array,
        // throws and skips the remaining overlays for that frame while the default drawing stays.
        try {
            for (Keyboard.Key key : getKeyboard().getKeys()) {
                Drawable drawableResource;
                if (key.codes[0] == -999) {
                    drawableResource =  getResources().getDrawable(R.drawable.emoji_button);
                    // Example: a key at x=100, y=50, width 80 and height 60 gets the bounds left
                    // 90, top 50, right 190, bottom 126.
                    drawableResource.setBounds(
                            key.x-10,
                            key.y,
                            key.x + key.width +10,
                            key.y + key.height +16);
                    drawableResource.draw(canvas);
                }else if (key.codes[0] == -301) {
                    drawableResource =  getResources().getDrawable(R.drawable.assending_alphabet);
                    drawableResource.setBounds(
                            key.x-10,
                            key.y,
                            key.x + key.width +10,
                            key.y + key.height +16);
                    drawableResource.draw(canvas);
                }else if (key.codes[0] == -16) {
                    drawableResource =  getResources().getDrawable(R.drawable.setting_button);
                    drawableResource.setBounds(
                            key.x-10,
                            key.y,
                            key.x + key.width +10,
                            key.y + key.height +16);
                    drawableResource.draw(canvas);
                }else if (key.codes[0] == -17) {
                    drawableResource =  getResources().getDrawable(R.drawable.theme_button);
                    drawableResource.setBounds(
                            key.x-10,
                            key.y,
                            key.x + key.width +10,
                            key.y + key.height +16);
                    drawableResource.draw(canvas);
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
