/*
 * Shared function for a corrupt settings DataStore. It logs a warning that names the current
 * process together with the exception, then returns new m0.b_2(true).
 */
package app.sessions;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsCorruptionHandler extends Lambda implements Function1 {
   public static final SettingsCorruptionHandler INSTANCE = new SettingsCorruptionHandler(1);

   public SettingsCorruptionHandler(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object value) {
      j0.a_2 exception = (j0.a_2) value;
      Intrinsics.checkNotNullParameter(exception, "ex");
      StringBuilder builder = new StringBuilder();
      builder.append("CorruptionException in settings DataStore in ");
      int sdkInt = Build.VERSION.SDK_INT;
      String processName;
      // The process name depends on API level. API 33 and up uses Process.myProcessName and API 28
      // to 32 uses Application.getProcessName. Older levels, or a null from getProcessName, fall
      // back to g3.b_2.a() and then to an empty string.
      if (sdkInt >= 33) {
         processName = android.os.Process.myProcessName();
         Intrinsics.checkNotNullExpressionValue(processName, "myProcessName()");
      } else if (sdkInt < 28 || (processName = Application.getProcessName()) == null) {
         processName = g3.b_2.a();
         if (processName == null) {
            processName = "";
         }
      }

      builder.append(processName);
      builder.append('.');
      Log.w("SessionsSettings", builder.toString(), exception);
      return new m0.b_2(true);
   }
}
