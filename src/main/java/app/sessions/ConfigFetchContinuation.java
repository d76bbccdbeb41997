/*
 * Continuation state for the suspending method h of e_2. It stores the resumed value in lastValue
 * and calls h again with itself, so h continues after its suspension point instead of starting
 * over.
 */
package app.sessions;

import app.sessions.e_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigFetchContinuation extends ContinuationImpl {
   /**
    * L$0 and L$1 hold values that h keeps across a suspension.
    */
   public Object L$0;
   public Object lastValue;
   public final e_2 owner;
   public P5.a_2 L$1;
   public int label;

   public ConfigFetchContinuation(e_2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.lastValue = result;
      // Marks the call as resumed from a suspension
      this.label |= Integer.MIN_VALUE;
      return this.owner.h(this);
   }
}
