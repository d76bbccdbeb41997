/*
 * Callback run when an ad flow ends, whether or not an ad showed.
 */
package ads;

public interface AdCompletionListener {
    void onComplete();
}
