/*
 * Firebase task completion listener that writes one debug log line under the tag MyApplication.
 * The message depends only on whether the task succeeded, so it is the same for every kind.
 */
package notifications;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Completion listener of a Firebase task. kind 11: MyApplication's topic subscription, whose outcome is logged. */
public final class TaskCompleteListener implements OnCompleteListener<Void> {
    public final int kind;

    public TaskCompleteListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Void> task) {
        Log.d("MyApplication", task.isSuccessful() ? "Subscribed to the topic" : "Topic subscription failed");
    }
}
