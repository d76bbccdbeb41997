/*
 * Continuation for k_2.b. It stores the resumed value in L$0 and re-enters b with itself, so b
 * continues after its suspension point.
 */
package app.sessions;

import app.sessions.k_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsReadContinuation extends ContinuationImpl {
   public Object L$0;
   public final k_2 owner;
   public k_2 result;
   public int label;

   public SettingsReadContinuation(k_2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.L$0 = value;
      // Marks the call as resumed from a suspension
      this.label |= Integer.MIN_VALUE;
      return this.owner.b(this);
   }
}
