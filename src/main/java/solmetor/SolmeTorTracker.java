/*
 * Reports whether a work id is blocked by device conditions by checking seven watchers built over
 * TrackerHub's charging, battery level, storage and network trackers. areConstraintsMet,
 * replaceWork and clearAll each hold one lock while walking the watchers. replaceWork detaches
 * every listener, gives each watcher the new work collection, then attaches this object as the
 * listener. clearAll empties each non-empty watcher's work ids and unregisters that watcher from
 * its tracker.
 */
package solmetor;

import android.content.Context;

import constraints.ConstraintWatcher;
import constraints.ConstraintWatcherListener;
import constraints.NetworkCapabilityWatcher;
import constraints.NetworkConstraintWatcher;
import constraints.SimpleConstraintWatcher;

import executor.TaskRunner;

import logging.Logger;

import trackers.BatteryLevelTracker;
import trackers.ChargingStateTracker;
import trackers.NetworkTracker;
import trackers.StorageTracker;
import trackers.TrackerHub;

import java.util.ArrayList;
import java.util.Collection;

public final class SolmeTorTracker implements ConstraintWatcherListener {
    public final Object lock;
    public final ConstraintsCallback listener;
    /**
     * Fixed order of seven watchers; four of them read TrackerHub's networkTracker field.
     */
    public final ConstraintWatcher[] trackers;
    public static final String TAG = Logger.makeTag("SolmeTorTracker");

    public SolmeTorTracker(Context context, TaskRunner taskRunner, ConstraintsCallback callback) {
        // Only the application context is passed to TrackerHub, never the caller's context.
        Context applicationContext = context.getApplicationContext();
        this.listener = callback;
        this.trackers = new ConstraintWatcher[]{new SimpleConstraintWatcher((ChargingStateTracker) TrackerHub.getInstance(applicationContext, taskRunner).chargingTracker, 0), new SimpleConstraintWatcher((BatteryLevelTracker) TrackerHub.getInstance(applicationContext, taskRunner).batteryLevelTracker, 1), new SimpleConstraintWatcher((StorageTracker) TrackerHub.getInstance(applicationContext, taskRunner).storageTracker, 4), new SimpleConstraintWatcher((NetworkTracker) TrackerHub.getInstance(applicationContext, taskRunner).networkTracker, 2), new SimpleConstraintWatcher((NetworkTracker) TrackerHub.getInstance(applicationContext, taskRunner).networkTracker, 3), new NetworkConstraintWatcher((NetworkTracker) TrackerHub.getInstance(applicationContext, taskRunner).networkTracker), new NetworkCapabilityWatcher((NetworkTracker) TrackerHub.getInstance(applicationContext, taskRunner).networkTracker)};
        this.lock = new Object();
    }

    public final boolean areConstraintsMet(String str) {
        synchronized (this.lock) {
            ConstraintWatcher[] watchers = this.trackers;
            for (ConstraintWatcher watcher : watchers) {
                // A watcher that has no value yet never blocks work.
                Object value = watcher.currentValue;
                // Work is blocked only when one watcher both has a constraining value and lists
                // this id. Example: if storage is constrained but its workIds lack the id and no
                // other watcher matches, the loop finishes and returns true.
                if (value != null && watcher.isConstrained(value) && watcher.workIds.contains(str)) {
                    Logger.get().debug(TAG, "Work " + str + " constrained by " + watcher.getClass().getSimpleName());
                    return false;
                }
            }
            return true;
        }
    }

    public final void replaceWork(Collection collection) {
        synchronized (this.lock) {
            ConstraintWatcher[] watchers = this.trackers;
            for (ConstraintWatcher watcher : watchers) {
                // First pass: each attached listener is removed and notifyListener gets null with
                // the current value, so the replace calls below run with no listener attached.
                if (watcher.listener != null) {
                    watcher.listener = null;
                    watcher.notifyListener(null, watcher.currentValue);
                }
            }
            ConstraintWatcher[] watchers2 = this.trackers;
            for (ConstraintWatcher watcher2 : watchers2) {
                // Second pass: every watcher receives the same collection.
                watcher2.replace(collection);
            }
            ConstraintWatcher[] watchers3 = this.trackers;
            for (ConstraintWatcher watcher3 : watchers3) {
                // Third pass: this object is attached and passed to notifyListener with each
                // watcher's current value for the new work set.
                if (watcher3.listener != this) {
                    watcher3.listener = this;
                    watcher3.notifyListener(this, watcher3.currentValue);
                }
            }
        }
    }

    public final void clearAll() {
        synchronized (this.lock) {
            for (ConstraintWatcher watcher : this.trackers) {
                // Watchers with no work ids are skipped and stay registered; the others have their
                // id list cleared in place and are removed from their tracker.
                if (!watcher.workIds.isEmpty()) {
                    ArrayList arrayList = watcher.workIds;
                    arrayList.clear();
                    watcher.tracker.removeListener(watcher);
                }
            }
        }
    }
}
