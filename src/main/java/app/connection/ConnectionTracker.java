/*
 * Process-wide singleton that sends service binds and unbinds through the Android Context and
 * keeps a map of the ServiceConnection objects it has bound. bind refuses a component whose
 * package carries the stopped flag. Otherwise it records the connection and calls bindService. It
 * drops the record again if binding returns false or throws. unbindService unbinds and forgets a
 * tracked connection, ignoring the exceptions that mean the connection is already gone.
 * Connections of type J_2 bypass the map in both directions.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import app.support.A_2;
import app.support.J_2;

import i3.b_2;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ConnectionTracker {
    /**
     * volatile is what makes the double-checked locking in getInstance work: without it another
     * thread could see a non-null reference to an object that is not fully constructed.
     */
    public static volatile ConnectionTracker instance;
    public static final Object lock;
    /**
     * Each key maps to itself. A ConcurrentHashMap lets bind and unbindService run on different
     * threads without extra locking.
     */
    public final ConcurrentHashMap connections;

    static {
        lock = new Object();
    }

    public ConnectionTracker() {
        this.connections = new ConcurrentHashMap();
    }

    /**
     * The unlocked null test skips synchronization once the instance exists. The second test
     * inside the lock stops two threads that both saw null from each creating an instance.
     */
    public static ConnectionTracker getInstance() {
        if (instance == null) {
            Object object = lock;
            synchronized (object) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker connectionTracker = instance;
        A_2.h(connectionTracker);
        return connectionTracker;
    }

    /**
     * Returns false without binding when the target package is stopped; otherwise returns what
     * Context.bindService returns. callerName is used only in the duplicate-binding warning.
     */
    public final boolean bind(Context context, String callerName, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        boolean bound;
        ComponentName componentName = intent.getComponent();
        if (componentName != null) {
            String packageName = componentName.getPackageName();
            "com.google.android.gms".equals(packageName);
            boolean stopped = false;
            try {
                // 0x200000 is ApplicationInfo.FLAG_STOPPED
                stopped = (b_2.a(context).f(0, packageName).flags & 0x200000) != 0;
            }
            catch (PackageManager.NameNotFoundException nameNotFoundException) {}
            // A NameNotFoundException leaves stopped false, so a package the package manager
            // cannot find still goes on to bindService.
            if (stopped) {
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }
        if (!(serviceConnection instanceof J_2)) {
            ConcurrentHashMap concurrentHashMap = this.connections;
            // putIfAbsent returns the earlier mapping. Because key and value are the same object,
            // the warning fires only when an equal but distinct connection is already tracked.
            // Binding the same object twice logs nothing, and the bind goes ahead in both cases.
            ServiceConnection existing = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
            if (existing != null && serviceConnection != existing) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, callerName, intent.getAction()));
            }
            executor = executor == null ? null : executor;
            try {
                // The overload that takes an Executor exists only from API 29. Below that, or when
                // no executor is given, the three-argument overload is used.
                if (Build.VERSION.SDK_INT < 29 || executor == null) {
                    bound = context.bindService(intent, serviceConnection, flags);
                } else {
                    bound = context.bindService(intent, flags, executor, serviceConnection);
                }
            }
            catch (Throwable throwable) {
                // The two-argument remove deletes the entry only if it still maps to this
                // connection, then the original throwable propagates unchanged.
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                throw throwable;
            }
            if (!bound) {
                // A connection whose bind failed is removed so a later unbindService does not
                // treat it as tracked.
                concurrentHashMap.remove(serviceConnection, serviceConnection);
            }
            return bound;
        }
        // J_2 connections take the same API-level choice but are never recorded, so there is
        // nothing to undo on failure.
        executor = executor == null ? null : executor;
        if (Build.VERSION.SDK_INT < 29 || executor == null) {
            bound = context.bindService(intent, serviceConnection, flags);
        } else {
            bound = context.bindService(intent, flags, executor, serviceConnection);
        }
        return bound;
    }

    /**
     * Uses the context's class name as callerName and passes no executor, so binding always uses
     * the three-argument bindService.
     */
    public final boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int flags) {
        String callerName = context.getClass().getName();
        return this.bind(context, callerName, intent, serviceConnection, flags, null);
    }

    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        if (!(serviceConnection instanceof J_2)) {
            ConcurrentHashMap concurrentHashMap = this.connections;
            // The finally block removes the entry even if unbinding throws something not caught
            // here, so a connection is never left tracked after an unbind attempt.
            if (concurrentHashMap.containsKey(serviceConnection)) {
                try {
                    ServiceConnection tracked = (ServiceConnection) concurrentHashMap.get(serviceConnection);
                    try {
                        // The stored value is the same object that was used as the key in bind.
                        context.unbindService(tracked);
                    }
                    catch (IllegalArgumentException | IllegalStateException | NoSuchElementException exception) {
                        // Already unbound
                    }
                }
                finally {
                    concurrentHashMap.remove(serviceConnection);
                }
                return;
            }
        }
        try {
            // Untracked and J_2 connections go straight to Context.unbindService, with the same
            // already-unbound exceptions ignored.
            context.unbindService(serviceConnection);
        }
        catch (IllegalArgumentException | IllegalStateException | NoSuchElementException exception) {
            // Already unbound
        }
    }
}
