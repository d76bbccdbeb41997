/*
 * Dialog button handler for MainActivity, chosen by caseIndex: case 0 asks for the notification
 * permission and any other index opens the system input method settings. The button index passed
 * to onClick is ignored, so every button it is attached to acts the same.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.renlarex.easyurdu.Activity.MainActivity;

import androidx.core.app.ActivityCompat;

import kotlin.jvm.internal.Intrinsics;

public final class SetupDialogClickListener implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final MainActivity activity;

    public SetupDialogClickListener(MainActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity mainActivity = activity;
        switch (caseIndex) {
            case 0:
                int i2 = MainActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The result returns to the activity's onRequestPermissionsResult with
                // notificationRequestCode, which lets the activity match this request.
                ActivityCompat.requestPermissions(mainActivity, new String[]{"android.permission.POST_NOTIFICATIONS"}, mainActivity.notificationRequestCode);
                return;
            default:
                int i3 = MainActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.startActivity(new Intent("android.settings.INPUT_METHOD_SETTINGS"));
                return;
        }
    }
}
