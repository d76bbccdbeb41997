/*
 * Continuation for o_2.c. It stores the resumed value in L$0 and calls c again with null for its
 * first two arguments and itself, so c continues from its saved state.
 */
package app.sessions;

import app.sessions.o_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsWriteContinuation extends ContinuationImpl {
   public Object L$0;
   public final o_2 owner;
   public int label;

   public SettingsWriteContinuation(o_2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.L$0 = value;
      // Marks the call as resumed from a suspension
      this.label |= Integer.MIN_VALUE;
      return this.owner.c(null, null, this);
   }
}
