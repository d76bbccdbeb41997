/*
 * Suspend lambda that edits one preference entry in the mutable m0.b_2 it receives. It writes the
 * value in key under the preference key store, or removes that entry when the value is null.
 * Either way it then hands the preferences to o_2.a together with owner.
 */
package app.sessions;

import app.sessions.o_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object L$0;
   /**
    * key holds the value to write; null selects removal.
    */
   public final Object key;
   public final o_2 owner;
   /**
    * store is the m0.d preference key that is written or removed.
    */
   public final m0.d store;

   public SettingsUpdateContinuation(Object key, m0.d store, o_2 owner, Continuation completion) {
      super(2, completion);
      this.key = key;
      this.store = store;
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each call gets a new instance carrying the same key, store and owner, with the preferences
      // in L$0.
      SettingsUpdateContinuation continuation = new SettingsUpdateContinuation(this.key, this.store, this.owner, completion);
      continuation.L$0 = value;
      return continuation;
   }

   @Override
   public final Object invoke(Object preferences, Object completion) {
      SettingsUpdateContinuation continuation = (SettingsUpdateContinuation) this.create((m0.b_2) preferences, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      a.a_2.u(result);
      m0.b_2 preferences = (m0.b_2) this.L$0;
      Object value = this.key;
      if (value != null) {
         m0.d preferenceKey = this.store;
         preferences.getClass();
         Intrinsics.checkNotNullParameter(preferenceKey, "key");
         preferences.c(preferenceKey, value);
      } else {
         m0.d preferenceKey = this.store;
         preferences.getClass();
         Intrinsics.checkNotNullParameter(preferenceKey, "key");
         preferences.a();
         preferences.a.remove(preferenceKey);
      }

      // Runs after both branches, so owner receives the preferences whether the entry was set or
      // removed.
      o_2.a(this.owner, preferences);
      return Unit.INSTANCE;
   }
}
