/*
 * A single class whose instances act as many different callbacks: the int kind fixed at
 * construction decides what goes into target and which branch the multi-kind methods take, while
 * most single-purpose methods just cast target to the type they need. Some constructors fix their
 * own kind (6, 7, 28, 29) and build target themselves. The int-only constructor builds a default
 * target for kinds 1, 9, 12 and 13, and the two-argument one stores whatever object it is given.
 * Every cast of target is unchecked, so calling a method on a wrapper whose target has another
 * type throws ClassCastException. The static createSchema writes the table and index layout of a
 * work-scheduling database, and checkSchema compares the live tables against that same layout.
 */
package app.core;

import holders.LoaderPair;
import androidx.core.util.Pair;
import holders.TripleHolder;

import layout.ListLayoutManager;
import layout.ItemLayoutParams;
import layout.ScrollListener;

import validation.ValidationResult;

import model.LoaderRegistry;
import model.UriFetcherFactory;
import model.ExpiringCache;
import model.ModelLoader;
import model.Producer;
import model.DataFetcherFactory;
import model.LocalResourceLoader;
import model.LocalUriLoader;
import model.LoaderConfig;

import kotlinx.coroutines.CancellableContinuation;

import tables.TableInfo;
import tables.ColumnInfo;
import tables.ForeignKeyInfo;
import tables.IndexInfo;

import sqlite.SqlDatabase;

import ads.client.AdMobExtras;

import callbacks.Callback;

import accessibility.ViewFilter;

import actions.ViewAction;

import app.ads.NativeAdHelper;

import app.support.Callbacks;

import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.E_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.H_2;
import androidx.fragment.app.X_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.data.a_2;
import com.bumptech.glide.load.data.e_2;
import com.bumptech.glide.load.data.j_2;
import com.renlarex.easyurdu.Activity.MainActivity;
import com.renlarex.easyurdu.Activity.TestKeyBoardActivity;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.measurement.U1_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import fragmentstate.FragmentStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;

import org.json.JSONObject;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import activityresult.Listener;
import app.adcard.AdCardHelper;
import app.update.GraphModule;
import app.update.ProvidersFactory;
import inject.Providers;
import inject.LazyProvider;
import files.CacheDirProvider;
import runnables.FocusRunnable;
import jsonencoding.JsonConfig;
import jsonencoding.JsonWriter;
import ioutil.IoUtils;
import scroll.ScrollDelegate;
import binding.BindingFactory;
import meta.Metadata;
import pager.PagerHolder;
import observers.Observer;
import kotlin.ResultKt;
import factories.ProviderAdapter;
import inputcontent.ContentInfoApi25;
import urlloader.CachedModelLoader;

/**
 * Multi-purpose callback object; {@link #kind} selects the behaviour of each method.
 */
public class ObjectWrapper implements ViewAction, ViewFilter, ScrollListener, Producer,
        DataFetcherFactory, UriFetcherFactory, OnCompleteListener, Observer, Listener, Callback,
        Callbacks {

    /**
     * Volatile, so a write to this slot from one thread is seen by reads on any other thread;
     * fallbackInstance has no such guarantee.
     */
    public static volatile ObjectWrapper instance;
    public static ObjectWrapper fallbackInstance;
    /**
     * Set once in every constructor; it picks the branch in matches, showAdCard, toString and
     * buildModelLoader, and it implies which runtime type target must hold.
     */
    public final int kind;
    /**
     * The one object each method works on; its type depends on kind and is cast without checks, so
     * a mismatch shows up as ClassCastException at the call, not at construction.
     */
    public Object target;

    public ObjectWrapper(int kind) {


        this.kind = kind;

        Object obj;
        // Only kinds 1, 9, 12 and 13 get a dedicated target here; any other kind, including 0,
        // starts with an empty raw HashSet.
        switch (kind) {

            case 1:
                obj = new NativeAdHelper(2);

                new HashMap<>(0, 0.75f);
                new LinkedHashSet<>();


                this.target = obj;
                break;
            case 9:
                obj = new ExpiringCache(500L);
                this.target = obj;

                break;
            case 12:
                // Kind 12 nests a fresh kind-9 wrapper, so its target is itself an ObjectWrapper
                // holding an ExpiringCache; that is the type buildModelLoader's default branch
                // casts target to.
                obj = new ObjectWrapper(9);
                this.target = obj;
                break;
            case 13:
                AdMobExtras adMobExtras = new AdMobExtras();
                // Kind 13 registers one test device id up front; applyAdMobBundle may later remove
                // the same literal, so the two strings must stay identical.
                adMobExtras.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");

                obj = adMobExtras;
                this.target = obj;
                break;

            default:
                obj = new HashSet();
                this.target = obj;
                break;
        }

    }

    /**
     * Every CREATE uses IF NOT EXISTS, so running this again leaves existing tables and indexes
     * alone, and only the final INSERT OR REPLACE rewrites its row. Each child table cascades
     * updates and deletes of WorkSpec.id. When SQLite foreign keys are enabled, deleting a
     * WorkSpec row therefore also removes its Dependency, WorkTag, SystemIdInfo, WorkName and
     * WorkProgress rows.
     */
    public static void createSchema(SqlDatabase database) {
        database.execSql( "CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        database.execSql("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
        database.execSql("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
        // Column names, types and NOT NULL flags here must match the ColumnInfo entries in
        // checkSchema; if the two drift apart, validation fails even on a freshly created
        // database.
        String str = "CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))";
        database.execSql(str);
        database.execSql("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
        database.execSql("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
        database.execSql("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        str = "CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)";
        database.execSql(str);
        database.execSql("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        str = "CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )";
        database.execSql(str);
        str = "CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)";
        database.execSql(str);
        database.execSql("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        database.execSql("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
        // The master table is keyed by id, and the hash string is written verbatim into row 42;
        // INSERT OR REPLACE keeps it a single row however often createSchema runs.
        database.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        database.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
    }

    private final void ignoreName(String name) {}

    private final void ignoreValue(String value) {}

    /**
     * Tables are checked in a fixed order (Dependency, WorkSpec, WorkTag, SystemIdInfo, WorkName,
     * WorkProgress, Preference), and the method returns at the first mismatch, so a failure report
     * names only one table even if several differ. The fourth ColumnInfo argument is the column's
     * place in the primary key, 0 if it is not part of it. For example, Dependency's key
     * (work_spec_id, prerequisite_id) gives 1 and 2.
     */
    public static ValidationResult checkSchema(SqlDatabase database) {

        HashMap hashMap = new HashMap(2);
        hashMap.put("work_spec_id", new ColumnInfo("work_spec_id", "TEXT", true, 1, null, 1));
        hashMap.put("prerequisite_id", new ColumnInfo("prerequisite_id", "TEXT", true, 2, null, 1));
        HashSet hashSet = new HashSet(2);
        hashSet.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        hashSet.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
        HashSet hashSet2 = new HashSet(2);
        hashSet2.add(new IndexInfo("index_Dependency_work_spec_id", Arrays.asList("work_spec_id"), false));
        hashSet2.add(new IndexInfo("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id"), false));
        TableInfo dependencyExpected = new TableInfo("Dependency", hashMap, hashSet, hashSet2);
        // The expected object is built by hand and the found one is read from the live database;
        // equals decides the outcome, and both objects are printed into the message so a mismatch
        // shows them side by side.
        TableInfo dependencyFound = TableInfo.read(database, "Dependency");


        if (!dependencyExpected.equals(dependencyFound)) {
            // A non-null message with false marks the schema invalid; the message gives the table,
            // a model class name, then Expected and Found blocks.
            return new ValidationResult("Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependencyExpected + "\n Found:\n" + dependencyFound, false);
        }
        HashMap hashMap2 = new HashMap(25);
        hashMap2.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
        hashMap2.put("state", new ColumnInfo("state", "INTEGER", true, 0, null, 1));
        hashMap2.put("worker_class_name", new ColumnInfo("worker_class_name", "TEXT", true, 0, null, 1));
        // The third argument is false here because this column has no NOT NULL in createSchema;
        // required_network_type and content_uri_triggers follow the same rule.
        hashMap2.put("input_merger_class_name", new ColumnInfo("input_merger_class_name", "TEXT", false, 0, null, 1));
        hashMap2.put("input", new ColumnInfo("input", "BLOB", true, 0, null, 1));
        hashMap2.put("output", new ColumnInfo("output", "BLOB", true, 0, null, 1));
        hashMap2.put("initial_delay", new ColumnInfo("initial_delay", "INTEGER", true, 0, null, 1));
        hashMap2.put("interval_duration", new ColumnInfo("interval_duration", "INTEGER", true, 0, null, 1));
        hashMap2.put("flex_duration", new ColumnInfo("flex_duration", "INTEGER", true, 0, null, 1));
        hashMap2.put("run_attempt_count", new ColumnInfo("run_attempt_count", "INTEGER", true, 0, null, 1));
        hashMap2.put("backoff_policy", new ColumnInfo("backoff_policy", "INTEGER", true, 0, null, 1));
        hashMap2.put("backoff_delay_duration", new ColumnInfo("backoff_delay_duration", "INTEGER", true, 0, null, 1));
        hashMap2.put("period_start_time", new ColumnInfo("period_start_time", "INTEGER", true, 0, null, 1));
        hashMap2.put("minimum_retention_duration", new ColumnInfo("minimum_retention_duration", "INTEGER", true, 0, null, 1));
        hashMap2.put("schedule_requested_at", new ColumnInfo("schedule_requested_at", "INTEGER", true, 0, null, 1));
        hashMap2.put("run_in_foreground", new ColumnInfo("run_in_foreground", "INTEGER", true, 0, null, 1));
        hashMap2.put("out_of_quota_policy", new ColumnInfo("out_of_quota_policy", "INTEGER", true, 0, null, 1));
        hashMap2.put("required_network_type", new ColumnInfo("required_network_type", "INTEGER", false, 0, null, 1));
        hashMap2.put("requires_charging", new ColumnInfo("requires_charging", "INTEGER", true, 0, null, 1));
        hashMap2.put("requires_device_idle", new ColumnInfo("requires_device_idle", "INTEGER", true, 0, null, 1));
        hashMap2.put("requires_battery_not_low", new ColumnInfo("requires_battery_not_low", "INTEGER", true, 0, null, 1));
        hashMap2.put("requires_storage_not_low", new ColumnInfo("requires_storage_not_low", "INTEGER", true, 0, null, 1));
        hashMap2.put("trigger_content_update_delay", new ColumnInfo("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
        hashMap2.put("trigger_max_content_delay", new ColumnInfo("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
        hashMap2.put("content_uri_triggers", new ColumnInfo("content_uri_triggers", "BLOB", false, 0, null, 1));
        // WorkSpec declares no foreign keys, so its expected set is empty; both of its indexes are
        // non-unique, hence false.
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(2);
        hashSet4.add(new IndexInfo("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at"), false));
        hashSet4.add(new IndexInfo("index_WorkSpec_period_start_time", Arrays.asList("period_start_time"), false));
        TableInfo workSpecExpected = new TableInfo("WorkSpec", hashMap2, hashSet3, hashSet4);
        TableInfo workSpecFound = TableInfo.read(database, "WorkSpec");
        if (!workSpecExpected.equals(workSpecFound)) {
            return new ValidationResult("WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workSpecExpected + "\n Found:\n" + workSpecFound, false);
        }
        HashMap hashMap3 = new HashMap(2);
        hashMap3.put("tag", new ColumnInfo("tag", "TEXT", true, 1, null, 1));
        hashMap3.put("work_spec_id", new ColumnInfo("work_spec_id", "TEXT", true, 2, null, 1));
        HashSet hashSet5 = new HashSet(1);
        hashSet5.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet hashSet6 = new HashSet(1);
        hashSet6.add(new IndexInfo("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id"), false));
        TableInfo workTagExpected = new TableInfo("WorkTag", hashMap3, hashSet5, hashSet6);
        TableInfo workTagFound = TableInfo.read(database, "WorkTag");


        if (!workTagExpected.equals(workTagFound)) {
            return new ValidationResult("WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTagExpected + "\n Found:\n" + workTagFound, false);
        }
        HashMap hashMap4 = new HashMap(2);
        hashMap4.put("work_spec_id", new ColumnInfo("work_spec_id", "TEXT", true, 1, null, 1));
        hashMap4.put("system_id", new ColumnInfo("system_id", "INTEGER", true, 0, null, 1));
        HashSet hashSet7 = new HashSet(1);
        hashSet7.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        // SystemIdInfo, like WorkProgress and Preference, expects an empty index set because
        // createSchema makes no index for it.
        TableInfo systemIdInfoExpected = new TableInfo("SystemIdInfo", hashMap4, hashSet7, new HashSet(0));
        TableInfo systemIdInfoFound = TableInfo.read(database, "SystemIdInfo");


        if (!systemIdInfoExpected.equals(systemIdInfoFound)) {
            return new ValidationResult("SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdInfoExpected + "\n Found:\n" + systemIdInfoFound, false);
        }
        HashMap hashMap5 = new HashMap(2);
        hashMap5.put("name", new ColumnInfo("name", "TEXT", true, 1, null, 1));
        hashMap5.put("work_spec_id", new ColumnInfo("work_spec_id", "TEXT", true, 2, null, 1));
        HashSet hashSet8 = new HashSet(1);
        hashSet8.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet hashSet9 = new HashSet(1);
        hashSet9.add(new IndexInfo("index_WorkName_work_spec_id", Arrays.asList("work_spec_id"), false));
        TableInfo workNameExpected = new TableInfo("WorkName", hashMap5, hashSet8, hashSet9);
        TableInfo workNameFound = TableInfo.read(database, "WorkName");
        if (!workNameExpected.equals(workNameFound)) {
            return new ValidationResult("WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workNameExpected + "\n Found:\n" + workNameFound, false);
        }
        HashMap hashMap6 = new HashMap(2);
        hashMap6.put("work_spec_id", new ColumnInfo("work_spec_id", "TEXT", true, 1, null, 1));
        hashMap6.put("progress", new ColumnInfo("progress", "BLOB", true, 0, null, 1));
        HashSet hashSet10 = new HashSet(1);
        hashSet10.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        TableInfo workProgressExpected = new TableInfo("WorkProgress", hashMap6, hashSet10, new HashSet(0));
        TableInfo workProgressFound = TableInfo.read(database, "WorkProgress");
        if (!workProgressExpected.equals(workProgressFound)) {
            return new ValidationResult("WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + workProgressExpected + "\n Found:\n" + workProgressFound, false);
        }
        HashMap hashMap7 = new HashMap(2);
        hashMap7.put("key", new ColumnInfo("key", "TEXT", true, 1, null, 1));
        hashMap7.put("long_value", new ColumnInfo("long_value", "INTEGER", false, 0, null, 1));
        TableInfo preferenceExpected = new TableInfo("Preference", hashMap7, new HashSet(0), new HashSet(0));
        TableInfo preferenceFound = TableInfo.read(database, "Preference");
        if (!preferenceExpected.equals(preferenceFound)) {
            return new ValidationResult("Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preferenceExpected + "\n Found:\n" + preferenceFound, false);
        }
        // A null message with true is the only success result, reached only after all seven tables
        // compare equal.
        return new ValidationResult(null, true);

    }

    /**
     * For kind 3, target is a SwipeDismissBehavior: views it refuses are rejected, and accepted
     * views are pushed one width sideways and hidden. Every other kind treats the argument as a
     * ViewPager2 and target as a PagerHolder.
     */
    @Override
    public boolean matches(View view) {

        switch (kind) {
            case 3: {
                SwipeDismissBehavior behavior = (SwipeDismissBehavior) target;
                if (!behavior.canSwipeDismissView(view)) {
                    return false;
                }
                // Slide the view out in the swipe direction and hide it.
                boolean rtl = view.getLayoutDirection() == 1;
                int swipeDirection = SwipeDismissBehavior.SWIPE_DIRECTION_ANY; // the behaviour's own direction is not public
                // The view moves left only for direction 0 in a right-to-left layout or direction
                // 1 in a left-to-right one; any other direction value moves it right by its own
                // width, so a 300px view gains 300 on both edges.
                view.offsetLeftAndRight(swipeDirection == 0 && rtl || swipeDirection == 1 && !rtl
                        ? -view.getWidth() : view.getWidth());
                // Alpha 0 makes the view invisible but keeps it laid out, so it still takes its
                // space.
                view.setAlpha(0.0F);
                return true;
            }
        }
        // The next index comes from the argument pager, but the move is applied to the pager in
        // target. If the argument shows item 2, item 3 is requested on the target pager. The
        // request is skipped when that pager has user input disabled, and true is returned either
        // way.
        ViewPager2 pager = (ViewPager2) view;
        int nextItem = pager.getCurrentItem() + 1;
        ViewPager2 targetPager = (ViewPager2) ((PagerHolder) this.target).pager;
        if (targetPager.isUserInputEnabled()) {
            targetPager.setCurrentItem(nextItem);
        }
        return true;
    }

    @Override
    public void onEvent(String str) {
        switch (kind) {
            default:
                return;
        }
    }

    /**
     * Needs an AdMobExtras target, as built for kind 13. The bundle is stored under the adapter's
     * class name, replacing any earlier bundle under that key. When the bundle sets
     * _emulatorLiveAds, the test device id added by the constructor is removed again; a missing
     * key reads as false and leaves the id in place.
     */
    public void applyAdMobBundle(Bundle bundle) {
        AdMobExtras adMobExtras = (AdMobExtras) this.target;
        String name = AdMobAdapter.class.getName();
        adMobExtras.networkExtras.putBundle(name, bundle);
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            adMobExtras.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    /**
     * Kind 22 reads from a MainActivity target, every other kind from a TestKeyBoardActivity. Both
     * fetch the activity's AdCardHelper through getValue and then pass the binding's card frame to
     * the static loadInto.
     */
    @Override
    public void showAdCard() {
        switch (kind) {
            case 22: {
                MainActivity mainActivity = (MainActivity) this.target;
                AdCardHelper adCardHelper = (AdCardHelper) mainActivity.adCardHelper.getValue();
                FrameLayout frameLayout = mainActivity.getBinding().adViewCardView1;

                AdCardHelper.loadInto(frameLayout);
                return;
            }
        }
        TestKeyBoardActivity testKeyBoardActivity = (TestKeyBoardActivity) this.target;
        AdCardHelper adCardHelper2 = (AdCardHelper) testKeyBoardActivity.adCardHelper.getValue();
        FrameLayout frameLayout2 = (FrameLayout) testKeyBoardActivity.getBinding().adViewCardView1;

        AdCardHelper.loadInto(frameLayout2);
    }

    /**
     * Target must be a JsonConfig; each call builds a new writer from its encoders and ignoreNulls
     * flag. An IOException is swallowed, so the caller gets whatever text was written before the
     * failure, possibly an empty string, and no error.
     */
    public String toJson(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            JsonConfig jsonConfig = (JsonConfig) this.target;
            JsonWriter jsonWriter = new JsonWriter(stringWriter, jsonConfig.objectEncoders, jsonConfig.valueEncoders,
                    jsonConfig.defaultEncoder, jsonConfig.ignoreNulls);
            jsonWriter.add(obj);
            jsonWriter.close();
            jsonWriter.writer.flush();
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    @Override
    public void invokeCallback() {
        X_2 callback = (X_2) this.target;
        callback.a();


    }

    @Override
    public void forwardIndex(int i) {
        ((ScrollDelegate) this.target).forwardIndex(i);
    }

    /**
     * Turns a map of permission name to granted flag into the array form that
     * onRequestPermissionsResult takes. Names follow keySet order and codes follow values order,
     * which line up because both views come from the same map.
     */
    @Override
    public void onPermissionsResult(Object obj) {
        Map map = (Map) obj;
        String[] strArr = (String[]) map.keySet().toArray(new String[0]);
        ArrayList arrayList = new ArrayList(map.values());
        int[] iArr = new int[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            // Granted becomes 0 and denied becomes -1, so {CAMERA=true, MIC=false} yields codes
            // [0, -1]; a null flag throws NullPointerException on unboxing.
            iArr[i] = ((Boolean) arrayList.get(i)).booleanValue() ? 0 : -1;
        }
        H_2 fragmentManager = (H_2) this.target;
        // pollFirst takes the oldest pending request, so each delivered result uses up one entry;
        // a null entry means nothing was pending, and the result is only logged.
        E_2 launchedFragment = (E_2) fragmentManager.C.pollFirst();
        if (launchedFragment == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        FragmentStore fragmentStore = fragmentManager.c;
        // The entry's r field is the key used to find the fragment, and its s field is passed
        // through as the request code.
        String str = launchedFragment.r;
        Object fragment = fragmentStore.findFragment(str);
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + str);
        } else {
            ((Fragment) fragment).onRequestPermissionsResult(launchedFragment.s, strArr, iArr);
        }
    }

    @Override
    public void release() {
        ((ScrollDelegate) this.target).release();
    }

    @Override
    public View getChildView(int i) {
        return ((ListLayoutManager) this.target).getChildAt(i);
    }

    /**
     * Width minus right padding gives the right limit for children, so width 1080 with right
     * padding 24 gives 1056.
     */
    @Override
    public int getFreeSpace() {
        ListLayoutManager layoutManager = (ListLayoutManager) this.target;
        return layoutManager.width - layoutManager.getPaddingRight();
    }

    @Override
    public int getScrollCount() {
        // Returns the left padding, which together with getFreeSpace bounds the usable horizontal
        // span.
        return ((ListLayoutManager) this.target).getPaddingLeft();
    }

    /**
     * Each call makes a new fetcher bound to the target ContentResolver and this uri;
     * createAssetFetcher below ignores target and uses only its arguments.
     */
    @Override
    public e_2 createUriFetcher(Uri uri) {
        return new a_2((ContentResolver) this.target, uri, 1);
    }

    @Override
    public e_2 createAssetFetcher(AssetManager assetManager, String str) {
        return new j_2(assetManager, str, 1);
    }

    /**
     * Adds the decoration inset and right margin to the right edge, so right 500, inset 8 and
     * margin 16 give 524. The layout params must be ItemLayoutParams or the cast throws.
     */
    @Override
    public int getViewRightWithMargin(View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ItemLayoutParams) view.getLayoutParams();
        Rect rect = ((ItemLayoutParams) view.getLayoutParams()).decorInsets;
        return view.getRight() + rect.right + marginLayoutParams.rightMargin;
    }

    /**
     * The mirror of the right edge: left 100 minus inset 8 minus margin 16 gives 76.
     */
    @Override
    public int getViewLeftWithMargin(View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ItemLayoutParams) view.getLayoutParams();
        Rect rect = ((ItemLayoutParams) view.getLayoutParams()).decorInsets;
        return (view.getLeft() - rect.left) - marginLayoutParams.leftMargin;
    }

    /**
     * Kind 1 builds its text from fixed zero counts, and the size check avoids dividing by zero,
     * so the hit rate prints as 0; every other kind uses Object's default form.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 1:
                synchronized ((NativeAdHelper) this.target) {
                    int size = 0 + 0;
                    return "LruCache[maxSize=16,hits=0,misses=0,hitRate=" + (size != 0 ? (0 * 100) / size : 0) + "%]";
                }
        }
        return super.toString();
    }

    /**
     * Kind 8 needs an AssetManager target and also passes this wrapper along. Kind 10 needs a
     * Resources target plus a Uri-to-InputStream loader looked up in the registry. Kind 11 uses
     * only this wrapper. Any other kind wraps the ObjectWrapper held in target, which kind 12
     * supplies.
     */
    @Override
    public ModelLoader buildModelLoader(LoaderRegistry registry) {
        switch (kind) {
            case 8:
                return new LocalResourceLoader((AssetManager) this.target, 0, this);
            case 10:
                ModelLoader streamLoader = registry.build(Uri.class, InputStream.class);
                return new LocalResourceLoader((Resources) this.target, streamLoader);
            case 11:
                return new LocalUriLoader(this);
        }
        return new CachedModelLoader((ObjectWrapper) this.target);
    }

    /**
     * Target is the settings File set by the CacheDirProvider constructor. Returns null when the
     * file is absent or when reading or parsing throws. The isLoggable guards skip the debug (3)
     * and verbose (2) messages unless the tag is enabled at that level. The finally block runs in
     * every case and receives the stream, which is still null when the file was missing.
     */
    public JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        JSONObject jSONObject = null;
        FileInputStream fileInputStream = null;
        try {
            File file = (File) this.target;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            } else {
                fileInputStream = new FileInputStream(file);
                String streamToString = IoUtils.readStream(fileInputStream);
                jSONObject = new JSONObject(streamToString);
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            IoUtils.closeSilently(fileInputStream, "Error while closing settings cache file.");
        }
        return jSONObject;
    }

    /**
     * The exception is checked before the cancel flag, so a failed task always resumes with the
     * error. A task that was canceled without an exception cancels the continuation with a null
     * argument.
     */
    @Override
    public void onComplete(Task task) {
        Exception exception = task.getException();
        // On success the raw task result is passed through; on failure the exception is wrapped
        // with createFailure so the continuation sees a failed result.
        if (exception == null) {
            if (task.isCanceled()) {
                ((CancellableContinuation) this.target).cancel(null);
            } else {
                ((CancellableContinuation) this.target).resumeWith(task.getResult());
            }
        } else {
            ((CancellableContinuation) this.target).resumeWith(ResultKt.createFailure(exception));
        }
    }

    /**
     * The RecyclerView is told of the detach, and the child's animation is cleared, while the
     * child is still attached; if no child exists at index, those steps are skipped and
     * removeViewAt still runs.
     */
    public void removeChildAt(int index) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        View childAt = recyclerView.getChildAt(index);
        if (childAt != null) {
            recyclerView.onChildDetachedFromWindow(childAt);
            childAt.clearAnimation();

        }
        recyclerView.removeViewAt(index);
    }

    /**
     * Target must be a Pair of Metadata and TripleHolder; each call builds a new LoaderPair from
     * its two halves.
     */
    @Override
    public Object createPayload() {
        Pair holder = (Pair) this.target;
        return new LoaderPair((Metadata) holder.first, (TripleHolder) holder.second);
    }

    /**
     * Chooses a view to post a FocusRunnable to. It is the target itself, after a focus request,
     * if the target is in edit mode or reports being a text editor; otherwise whatever has focus
     * in its window; failing that, the root's content view. Nothing is posted if no view is found
     * or the chosen view's window lacks focus.
     */
    public void requestViewFocus() {
        View view = (View) this.target;
        if (view == null) {
            return;
        }
        View focused;
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
            focused = view;
        } else {
            focused = view.getRootView().findFocus();
        }
        if (focused == null) {
            focused = view.getRootView().findViewById(android.R.id.content);
        }
        if (focused != null && focused.hasWindowFocus()) {

            focused.post(new FocusRunnable(9, focused));
        }
    }

    /**
     * Stores target as given, with no check that its type suits kind.
     */
    public ObjectWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Leaves target null, so of the shown methods only requestViewFocus returns early for it.
     */
    public ObjectWrapper(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 7: target is the cached-settings file in the provider's files directory, which
     * readCachedSettings reads.
     */
    public ObjectWrapper(CacheDirProvider provider) {
        this.kind = 7;
        this.target = new File((File) provider.filesDir, "com.crashlytics.settings.json");
    }

    /**
     * Kind 28: builds cached providers over one GraphModule. The bound and combined providers take
     * earlier providers as inputs, so they must be created in this order, and target keeps only
     * the outermost adapter.
     */
    public ObjectWrapper(LoaderConfig config) {
        this.kind = 28;
        GraphModule module = new GraphModule(config);
        LazyProvider firstProvider = Providers.cached(new ProvidersFactory(module, 1));
        LazyProvider boundProvider = Providers.cached(new BindingFactory(module, 22, firstProvider));
        LazyProvider secondProvider = Providers.cached(new ProvidersFactory(module, 0));
        LazyProvider combinedProvider = Providers.cached(new TripleHolder(boundProvider, secondProvider, module, 24));
        this.target = Providers.cached(new ProviderAdapter(2, combinedProvider));
    }

    public ObjectWrapper(Context context) {
        this.kind = 6;
        U1_2 measurement = new U1_2(context, 5);
        this.target = measurement;
    }

    /**
     * Kind 29: on API 25 and later target is a ContentInfoApi25, below that a TripleHolder of the
     * same three values, so code reading target must handle both types.
     */
    public ObjectWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.kind = 29;
        this.target = Build.VERSION.SDK_INT >= 25
                ? new ContentInfoApi25(contentUri, description, linkUri)
                : new TripleHolder(contentUri, description, linkUri, 26);
    }
}
