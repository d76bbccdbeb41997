/*
 * One class serves both task callbacks, and which callback the task calls decides how target is
 * cast. A kind 10 listener must only be registered for completion and a kind 11 listener only for
 * success, or the cast throws.
 */
package adapters;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.renlarex.easyurdu.Activity.MainActivity;

import kotlin.jvm.functions.Function1;

/**
 * Kind 10 (target MainActivity): once the review request completes successfully, the review flow
 * is shown. Kind 11 (target a Function1): a successful result is handed to the function.
 */
public final class TaskListener<T> implements OnCompleteListener<T>, OnSuccessListener<T> {
    public final int kind;
    public final Object target;

    public TaskListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(Task<T> task) {
        // kind is not read here, so target must be a MainActivity or this cast throws
        // ClassCastException.
        MainActivity activity = (MainActivity) target;
        ReviewManager manager = activity.reviewManager;
        // A failed request, or an activity whose reviewManager is still null, shows nothing.
        // getResult is read only after success, when it holds the ReviewInfo.
        if (task.isSuccessful() && manager != null) {
            manager.launchReviewFlow(activity, (ReviewInfo) task.getResult());
        }
    }

    @Override
    public final void onSuccess(T result) {
        ((Function1) target).invoke(result);
    }
}
