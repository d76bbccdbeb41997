/*
 * Suspend lambda that logs a failed remote-config fetch, taking the error message as its argument.
 * create copies the message into L$0 on a new instance. invoke runs the body at once and returns
 * Unit.
 */
package app.sessions;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConfigFetchErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object L$0;

   public ConfigFetchErrorHandler(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ConfigFetchErrorHandler handler = new ConfigFetchErrorHandler(2, completion);
      handler.L$0 = value;
      return handler;
   }

   @Override
   public final Object invoke(Object message, Object completion) {
      // A new instance per call keeps each message in its own L$0.
      ConfigFetchErrorHandler handler = (ConfigFetchErrorHandler) this.create((String) message, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      handler.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      a.a_2.u(result);
      // The body never suspends, so calling invokeSuspend directly from invoke completes the whole
      // lambda.
      Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + (String) this.L$0);
      return Unit.INSTANCE;
   }
}
