/*
 * Android keyboard view that hands callers the attached keyboard typed as OffsetKeyboard; drawing
 * is left entirely to the base view.
 */
package com.renlarex.easyurdu.KeyboardService;

import android.content.Context;
import android.graphics.Canvas;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import app.keyboard.OffsetKeyboard;

public class MyKeyboardView extends KeyboardView {

    @Override
    public OffsetKeyboard getKeyboard() {
        try {
            // A keyboard of another type makes this cast throw, which is printed and turned into a
            // null result.
            return (OffsetKeyboard) super.getKeyboard();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public MyKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
