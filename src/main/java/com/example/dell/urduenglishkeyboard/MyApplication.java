/*
 * Hooks into application startup: once the base context is attached, this application is passed to
 * j0.a_2.l.
 */
package com.example.dell.urduenglishkeyboard;

import android.app.Application;
import android.content.Context;

public class MyApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        j0.a_2.l(this);
    }
}
