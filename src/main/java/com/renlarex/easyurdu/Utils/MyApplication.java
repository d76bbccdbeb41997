/*
 * At process start, publishes the application object and a shared-preferences manager through
 * static fields. It then starts Firebase and subscribes to the messaging topic named in resources.
 * The static flag and counters here are shared by screens such as the language picker and last for
 * the life of the process.
 */
package com.renlarex.easyurdu.Utils;

import app.ads.NativeAdHelper;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.renlarex.easyurdu.R;

import notifications.TaskCompleteListener;

import prefs.MyPrefManager;

public final class MyApplication extends Application {

    public static MyApplication instance;
    public static MyPrefManager prefManager;
    /**
     * Set to true by the language screen when a language is picked or preselected on a first run.
     * It starts as false on every process start.
     */
    public static   boolean isLanguageSet = false;
    public static int launchCounter = 0;
    public static int interstitialCounter = 2;


    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        getApplicationContext();
        Context context = instance;
        // The manager is built only once per process. The preferences file is opened in mode 0
        // (private), and one editor is created and kept for reuse.
        if (MyPrefManager.instance == null) {
            MyPrefManager manager = new MyPrefManager();
            SharedPreferences sharedPreferences = context.getSharedPreferences("blood_pressure", 0);
            manager.preferences = sharedPreferences;
            manager.editor = sharedPreferences.edit();
            MyPrefManager.instance = manager;
        }
        prefManager = MyPrefManager.instance;
        if (prefManager == null) {
            Log.e("MyApplication", "Failed to initialize MyPrefManager");
        }
        new NativeAdHelper(this);
        FirebaseApp.initializeApp(this);
        FirebaseMessaging firebaseMessaging;
        // getInstance needs the default app, so this call must stay after initializeApp(this).
        firebaseMessaging = FirebaseMessaging.getInstance();
        // subscribe to the app's topic and listen for its completion
        firebaseMessaging.subscribeToTopic(getString(R.string.fcm_topic)).addOnCompleteListener(new TaskCompleteListener(11));


    }



    }
