package ads;

/** Run once the interstitial shown by com.bumptech.glide.d.o has closed, or at once when none shows. */
public interface ActionCallback {
    void onAction();
}
