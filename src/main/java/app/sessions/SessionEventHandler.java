/*
 * One class serves many unrelated callback interfaces. The kind field and the type of target
 * decide which methods fit an instance, and each method casts target to the type it needs. The
 * constructors choose target: a latch, a consent map or a flag by kind; a manifest meta-data
 * Bundle or the Settings preferences editor from a Context; a text helper for an EditText; a
 * copied consent map; or any object passed in. A method whose cast does not match target throws
 * ClassCastException, so each method must be paired with the matching construction.
 */
package app.sessions;

import M2.V;

import app.ads.NativeAdHelper;
import app.adconfig.NativeAdCallback;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.support.A_2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.renlarex.easyurdu.Activity.TestKeyBoardActivity;
import com.renlarex.easyurdu.NewIntroScreen.NewIntroScreen;
import com.renlarex.easyurdu.languagemodule.LanguageChangerActivity;
import com.google.android.gms.internal.measurement.G_2;
import com.google.android.gms.internal.play_billing.p0_2;

import dialogs.TestKeyboardDialog;

import app.sessions.p_2;

import hosts.DialogHost;

import java.util.EnumMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import bindings.LanguageBinding;
import k.X_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import l3.g0_2;
import l3.i0_2;

import q3.N_2;
import q3.P_2;
import q3.r_2;

import v3.B1_2;
import v3.O_2;
import v3.Y_2;
import v3.c0_2;
import v3.f1_2;
import v3.k0;
import v3.s1_2;
import v3.v0_2;

public class SessionEventHandler implements p_2, i5.a_2, X_2, j0.b_2, R2.c_2, n2.d, b2.a_2, j4.c_2, N_2, B1_2, w4.a_2, c.b_2, z3.g, z3.e_2, z3.d, z3.b_2, NativeAdCallback {
   public static SessionEventHandler instance;
   /**
    * Set once by every constructor; it chooses the branch in d, j, toString and onAdLoaded.
    */
   public final int kind;
   /**
    * Final object that each method casts to its own expected type.
    */
   public final Object target;
   /** Kind 2: the editor of the "Settings" preferences (the same object as target). */
   public SharedPreferences.Editor editor;

   private final void ignoreValue(String value) {
   }

   private final void ignoreText(String text) {
   }

   /**
    * Publishes the result to whoever holds the same AtomicReference that was passed in as target.
    */
   @Override
   public void s(q3.k_2 result) {
      ((AtomicReference) this.target).set(result);
   }

   /**
    * Builds a new r_2 on each call, around the Application that the P_2 target returns.
    */
   @Override
   public Object a_4() {
      Application application = (Application) ((P_2) this.target).a_4();
      return new r_2(application);
   }

   @Override
   public void b(String message) {
      int kind = this.kind;
   }

   /** A native ad this handler waited for is loaded: kind 1 and the language screen show it; other kinds only preload. */
   @Override
   public void onAdLoaded() {
      // Kind 1 goes through d, which shows the intro ad only while the pager is on its first page.
      if (this.kind == 1) {
         d();
      } else if (this.target instanceof LanguageChangerActivity) {
         // The language screen's ad is cached now, so its loadAd shows it.
         ((LanguageChangerActivity) this.target).loadAd();
      }
   }

   /** A native ad load failed: the screen keeps going without it. */
   @Override
   public void onAdFailedToLoad(String message) {
      // Logs the kind together with the message so failures can be told apart per screen, then
      // passes the message on to b.
      Log.d("SessionEventHandler", "kind " + this.kind + ": " + message);
      b(message);
   }

   @Override
   public G5.a_2 c() {
      Bundle metaData = (Bundle) this.target;
      G5.a_2 restartTimeout;
      // Reads the restart timeout from manifest meta-data as whole seconds and turns it into a
      // G5.a_2 duration through a.a_2.v. Returns null when the key is absent.
      if (metaData.containsKey("firebase_sessions_sessions_restart_timeout")) {
         long duration = a.a_2.v(metaData.getInt("firebase_sessions_sessions_restart_timeout"), G5.c_2.SECONDS);
         restartTimeout = new G5.a_2(duration);
      } else {
         restartTimeout = null;
      }

      return restartTimeout;
   }

   @Override
   public void d() {
      // The default branch treats target as the LanguageChangerActivity. If its binding is not yet
      // set, it throws the Kotlin uninitialized-property error instead of showing the ad.
      switch(this.kind) {
      default:
         LanguageChangerActivity activity = (LanguageChangerActivity) this.target;
         LanguageBinding binding = activity.binding;
         if (binding != null) {
            FrameLayout adContainer = binding.adFrame;
            Intrinsics.checkNotNullExpressionValue(adContainer, "adViewCardViewlang");
            NativeAdHelper.displayLanguageNativeAd(activity, adContainer);
            return;
         }

         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      // Shows the intro native ad only while the pager is on page 0; on later pages the call does
      // nothing.
      case 1:
         NewIntroScreen introScreen = (NewIntroScreen) this.target;
         ViewPager2 viewPager = introScreen.viewPager;
         if (viewPager != null) {
            if (viewPager.getCurrentItem() == 0) {
               introScreen.displayNativeAd();
            }

            return;
         }

         Intrinsics.throwUninitializedPropertyAccessException("viewPager");
         throw null;
      }
   }

   @Override
   public Boolean e() {
      Bundle metaData = (Bundle) this.target;
      Boolean enabled;
      // Returns the manifest Boolean, or null when the key is absent, so a missing entry is
      // distinct from false.
      if (metaData.containsKey("firebase_sessions_enabled")) {
         enabled = metaData.getBoolean("firebase_sessions_enabled");
      } else {
         enabled = null;
      }

      return enabled;
   }

   @Override
   public void f(String appId, String eventName, Bundle params) {
      // An empty or null appId only reports the event name through logger.x, and only if the k0
      // exists. Otherwise the event is queued as a Q2.b_2 task through g().D.
      if (TextUtils.isEmpty(appId)) {
         k0 measurement = ((s1_2) this.target).C;
         if (measurement != null) {
            O_2 logger = measurement.z;
            k0.h(logger);
            logger.x.f(eventName, "AppId not known when logging event");
         }

      } else {
         ((s1_2) this.target).g().D(new Q2.b_2(this, appId, eventName, params));
      }
   }

   @Override
   public Double g() {
      Bundle metaData = (Bundle) this.target;
      Double samplingRate;
      // Returns the manifest Double, or null when the key is absent.
      if (metaData.containsKey("firebase_sessions_sampling_rate")) {
         samplingRate = metaData.getDouble("firebase_sessions_sampling_rate");
      } else {
         samplingRate = null;
      }

      return samplingRate;
   }

   /**
    * Completes at once with Unit without suspending.
    */
   @Override
   public Object h(Continuation continuation) {
      return Unit.INSTANCE;
   }

   @Override
   public void i(int value) {
   }

   @Override
   public void j(Y2.n_2 request) {
      // Both branches do the same work: the wrapper from request.a() is written into a Parcel
      // obtained from the service's l() and sent through A0 with the argument 4. Kind 7 casts
      // target to i0_2 and every other kind casts it to g0_2. A RemoteException goes to P2.f_2.f
      // instead of propagating.
      switch(this.kind) {
      case 7:
         try {
            if (false) {
               throw (RemoteException) null;
            }
            G_2 service = (i0_2) this.target;
            V wrapper = request.a();
            Parcel parcel = service.l();
            l3.b_2.c(parcel, wrapper);
            service.A0(parcel, 4);
         } catch (RemoteException exception) {
            P2.f_2.f("", exception);
         }
         return;
      default:
         try {
            if (false) {
               throw (RemoteException) null;
            }
            G_2 service = (g0_2) this.target;
            V wrapper = request.a();
            Parcel parcel = service.l();
            l3.b_2.c(parcel, wrapper);
            service.A0(parcel, 4);
         } catch (RemoteException exception) {
            P2.f_2.f("", exception);
         }
         return;
      }
   }

   @Override
   public void k(Object result) {
      // The billing response code is read from the returned Intent and sent with the Intent's
      // extras to the activity's ResultReceiver when one is set. The activity finishes on every
      // path.
      ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.target;
      c.a_2 activityResult = (c.a_2) result;
      activity.getClass();
      Intent data = activityResult.s;
      int responseCode = p0_2.c(data, "ProxyBillingActivityV2").a;
      ResultReceiver receiver = activity.M;
      Bundle extras;
      if (data == null) {
         extras = null;
      } else {
         extras = data.getExtras();
      }

      if (receiver != null) {
         receiver.send(responseCode, extras);
      }

      int resultCode = activityResult.r;
      StringBuilder builder;
      // -1 is Activity.RESULT_OK. A log line is written unless the dialog result is OK and the
      // response code is also 0.
      if (resultCode != -1 || responseCode != 0) {
         builder = new StringBuilder();
         builder.append("Alternative billing only dialog finished with resultCode ");
         builder.append(resultCode);
         builder.append(" and billing's responseCode: ");
         builder.append(responseCode);
         p0_2.f("ProxyBillingActivityV2", builder.toString());
      }

      activity.finish();
   }

   @Override
   public void l(int value) {
   }

   /**
    * Forwards the bundle to p4.b_2.a with origin clx and event name _ae.
    */
   @Override
   public void m(Bundle params) {
      ((p4.b_2) this.target).a("clx", "_ae", params);
   }

   @Override
   public z3.o_2 n(Object settings) {
      // Null settings only log a warning. Otherwise the y4.m_2 controller held in holder.s is
      // passed to y4.m_2.a, and then its m.s and q.c(null) calls run. In both cases the value of
      // R5.k_2.m(null) is returned.
      if ((G4.a_2) settings == null) {
         Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", (Throwable) null);
      } else {
         l3.f_2 holder = (l3.f_2) this.target;
         y4.m_2.a((y4.m_2) holder.s);
         y4.m_2 controller = (y4.m_2) holder.s;
         controller.m.s(controller.e.a, (String) null);
         controller.q.c(null);
      }

      return R5.k_2.m(null);
   }

   @Override
   public Object o(j0.a_2 exception) {
      // Returns whatever the wrapped Function1 returns for the exception.
      return ((Function1) this.target).invoke(exception);
   }

   @Override
   public void p(int position, float offset) {
   }

   /**
    * q, t and u each count the latch down once, so any of them can release a thread waiting on a
    * latch of count 1.
    */
   @Override
   public void q() {
      ((CountDownLatch) this.target).countDown();
   }

   @Override
   public void r(o2.a_2 event) {
      // Passes the event first to the listener in adapter.b.f and then to adapter.c with the
      // adapter view's context; a null listener or callback is skipped.
      n2.e_2 adapter = (n2.e_2) this.target;
      n2.d listener = adapter.b.f;
      if (listener != null) {
         listener.r(event);
      }

      n2.i_2 callback = adapter.c;
      if (callback != null) {
         callback.b(adapter.a.getContext(), event);
      }
   }

   public void setConsentFromCode(v0_2 consentType, int code) {
      // Maps the code to a consent source and stores it for the type. -30 gives TCF, -20 and 0
      // give API, -10 gives MANIFEST, 30 gives INITIALIZATION, and any other code leaves UNSET.
      // Example: code -20 stores API, code 5 stores UNSET.
      v3.g source = v3.g.UNSET;
      if (code != -30) {
         if (code != -20) {
            if (code != -10) {
               if (code != 0) {
                  if (code == 30) {
                     source = v3.g.INITIALIZATION;
                  }
               } else {
                  source = v3.g.API;
               }
            } else {
               source = v3.g.MANIFEST;
            }
         } else {
            source = v3.g.API;
         }
      } else {
         source = v3.g.TCF;
      }

      ((EnumMap) this.target).put(consentType, source);
   }

   @Override
   public void t(Exception exception) {
      ((CountDownLatch) this.target).countDown();
   }

   @Override
   public String toString() {
      // For kind 17, the string is 1 followed by one r value per consent type in v0_2.values()
      // order. Types with no entry use UNSET's value, so there is one character group per type
      // after the leading 1.
      switch(this.kind) {
      default:
         return super.toString();
      case 17:
         StringBuilder builder = new StringBuilder("1");
         v0_2[] consentTypes = v0_2.values();
         int count = consentTypes.length;

         for(int index = 0; index < count; ++index) {
            v0_2 consentType = consentTypes[index];
            v3.g source = (v3.g) ((EnumMap) this.target).get(consentType);
            if (source == null) {
               source = v3.g.UNSET;
            }

            builder.append(source.r);
         }

         return builder.toString();
      }
   }

   @Override
   public void u(Object result) {
      ((CountDownLatch) this.target).countDown();
   }

   @Override
   public void x() {
      // Starts the test keyboard activity from the host's context first, then dismisses the
      // dialog.
      final TestKeyboardDialog testDialog = (TestKeyboardDialog) this.target;
      Intent intent = new Intent(((DialogHost) testDialog.host).context, TestKeyBoardActivity.class);
      ((DialogHost) testDialog.host).context.startActivity(intent);
      ((Dialog) testDialog.dialog).dismiss();
   }

   /**
    * Only when the preferences' z check passes for the current wall-clock time is flag E set. In
    * that case, if the process currently has foreground importance, a session is also started at
    * that time.
    */
   public void startSessionIfForeground() {
      f1_2 tracker = (f1_2) this.target;
      tracker.t();
      Y_2 preferences = tracker.r();
      k0 measurement = (k0) tracker.s;
      measurement.E.getClass();
      if (preferences.z(System.currentTimeMillis())) {
         tracker.r().E.a(true);
         ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
         ActivityManager.getMyMemoryState(processInfo);
         // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND
         if (processInfo.importance == 100) {
            tracker.b().F.g("Detected application was in foreground");
            measurement.E.getClass();
            this.startSession(System.currentTimeMillis());
         }
      }

   }

   public SessionEventHandler(int kind) {
      this.kind = kind;
      // Kind 17 gets an empty consent map, kind 26 a latch of count 1, and every other kind an
      // AtomicBoolean set to false.
      switch(kind) {
      default:
         AtomicBoolean flag = new AtomicBoolean(false);
         this.target = flag;
         break;
      case 17:
         EnumMap consentMap = new EnumMap(v0_2.class);
         this.target = consentMap;
         break;
      case 26:
         this.target = new CountDownLatch(1);
      }

   }

   public SessionEventHandler(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   public SessionEventHandler(Context context, int kind) {
      try {
         this.kind = kind;
         // Every kind except 2 reads the app's manifest meta-data and replaces a null Bundle with
         // Bundle.EMPTY, so c, e and g can call containsKey without a null check. Kind 2 keeps the
         // Settings preferences editor in both target and editor.
         switch(kind) {
         default:
            // 128 is PackageManager.GET_META_DATA
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            this.target = metaData == null ? Bundle.EMPTY : metaData;
            break;
         case 2:
            Intrinsics.checkNotNullParameter(context, "context");
            SharedPreferences preferences = context.getSharedPreferences("Settings", 0);
            Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
            SharedPreferences.Editor editor = preferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
            this.target = editor;
            this.editor = editor;
         }
      } catch (Throwable thrown) {
         // Checked exceptions such as NameNotFoundException from getApplicationInfo are rethrown
         // unchanged, although the constructor declares none.
         throw sneakyThrow(thrown);
      }

   }

   public SessionEventHandler(EditText editText) {
      this.kind = 11;
      // Wraps the EditText in an f1.k_2 that holds the view and a q0.i_2 watcher, registers the
      // watcher as a text listener, then installs the shared q0.a_2 editable factory.
      B4.v0_2.e(editText, "editText cannot be null");
      f1.k_2 helper = new f1.k_2();
      helper.r = editText;
      q0.i_2 watcher = new q0.i_2(editText);
      helper.s = watcher;
      editText.addTextChangedListener(watcher);
      // Double-checked creation under q0.a_2.a means only one factory is ever built. The
      // DynamicLayout$ChangeWatcher lookup runs only once, and a failed lookup leaves c unset.
      if (q0.a_2.b == null) {
         Object factoryLock = q0.a_2.a;
         synchronized(factoryLock) {
            if (q0.a_2.b == null) {
               q0.a_2 factory = new q0.a_2();

               try {
                  q0.a_2.c = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, q0.a_2.class.getClassLoader());
               } catch (Throwable throwable) {
                  // The watcher class is optional
               }

               q0.a_2.b = factory;
            }
         }
      }

      editText.setEditableFactory(q0.a_2.b);
      this.target = helper;
   }

   public SessionEventHandler(EnumMap consentMap) {
      this.kind = 17;
      // Copies the given map so later changes to the caller's map do not reach this instance.
      EnumMap copy = new EnumMap(v0_2.class);
      this.target = copy;
      copy.putAll(consentMap);
   }

   public SessionEventHandler(c0_2 source) {
      this.kind = 18;
      A_2.h(source);
      this.target = source;
   }

   public void setConsentValue(v0_2 consentType, v3.g source) {
      ((EnumMap) this.target).put(consentType, source);
   }

   public void updateSessionState(boolean flag, long timestamp) {
      f1_2 tracker = (f1_2) this.target;
      tracker.t();
      tracker.B();
      if (tracker.r().z(timestamp)) {
         tracker.r().E.a(true);
         ((k0) tracker.s).o().D();
      }

      tracker.r().I.b(timestamp);
      if (tracker.r().E.b()) {
         this.startSession(timestamp);
      }

   }

   /**
    * True only when measurement.s is empty and the logger's C(3) returns true; a non-empty s
    * always gives false.
    */
   public boolean isDebugLoggable() {
      k0 measurement = (k0) this.target;
      boolean loggable;
      if (TextUtils.isEmpty(measurement.s)) {
         O_2 logger = measurement.z;
         k0.h(logger);
         if (logger.C(3)) {
            loggable = true;
            return loggable;
         }
      }

      loggable = false;
      return loggable;
   }

   /**
    * Does nothing when measurement.j() is false. The session id is the timestamp in whole seconds,
    * so 5000 ms gives 5. It passes _sid to v().C, stores the id in J and clears E, so
    * updateSessionState starts no further session until z sets E again. Then it logs _s with _sid,
    * and logs _ssr with _ffr when a non-empty referrer is stored.
    */
   public void startSession(long timestamp) {
      f1_2 tracker = (f1_2) this.target;
      tracker.t();
      k0 measurement = (k0) tracker.s;
      if (!measurement.j()) {
         return;
      }

      tracker.r().I.b(timestamp);
      measurement.E.getClass();
      long elapsedRealtime = SystemClock.elapsedRealtime();
      tracker.b().F.f(elapsedRealtime, "Session started, time");
      long sessionId = timestamp / 1000L;
      Long boxedSessionId = sessionId;
      tracker.v().C(timestamp, boxedSessionId, "auto", "_sid");
      tracker.r().J.b(sessionId);
      tracker.r().E.a(false);
      Bundle sessionParams = new Bundle();
      sessionParams.putLong("_sid", sessionId);
      tracker.v().B(timestamp, sessionParams, "auto", "_s");
      String referrer = tracker.r().O.h();
      if (!TextUtils.isEmpty(referrer)) {
         Bundle referrerParams = new Bundle();
         referrerParams.putString("_ffr", referrer);
         tracker.v().B(timestamp, referrerParams, "auto", "_ssr");
      }

   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown as is; the return type only
      // lets callers write throw in front of the call.
      throw (T) thrown;
   }
}
