package com.renlarex.easyurdu.Utils;

import D2.g;

import Z4.x_2;

import app.ads.NativeAdHelper;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import i1.b_2;

import n4.f_2;

import notifications.TaskCompleteListener;

import prefs.MyPrefManager;

import z3.i_2;
import z3.m_2;
import z3.o_2;

public final class MyApplication extends Application {

    public static MyApplication instance;
    public static MyPrefManager prefManager;
    public static   boolean isLanguageSet = false;
    public static int launchCounter = 0;
    public static int interstitialCounter = 2;


    @Override
    public final void onCreate() {
        super.onCreate();
        // Assigned first because the preference setup below uses instance as its Context.
        instance = this;
        getApplicationContext();
        Context context = instance;
        // The manager is built only once per process, and later runs reuse MyPrefManager.instance.
        // Its preferences live in the file "blood_pressure", opened in private mode (0).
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
        f_2.f(this);
        x_2 messagingStore = FirebaseMessaging.l;
        FirebaseMessaging firebaseMessaging;
        synchronized (FirebaseMessaging.class) {
            // getInstance receives f_2.c(), so this call must stay after f_2.f(this).
            firebaseMessaging = FirebaseMessaging.getInstance(f_2.c());
        }
        // chain a continuation on the messaging task and listen for its completion
        g continuation = new g();
        o_2 sourceTask = firebaseMessaging.h;
        b_2 executor = i_2.a;
        o_2 resultTask = new o_2();
        sourceTask.b.i(new m_2(executor, continuation, resultTask));
        sourceTask.q();
        resultTask.b(new TaskCompleteListener(11));


    }



    }
