/*
 * Holds the main screen's views that are used after binding, all passed in by the constructor. The
 * two exceptions are the icons, which the constructor finds inside their button containers.
 * getRoot hands the root to the activity as its content view.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.renlarex.easyurdu.R;

/**
 * The main screen's views (layout activity_main), as DelegatingSupplier case 1 binds them.
 * infoButton and keyboardButton are the icons inside the enable and select keyboard buttons.
 */
public final class PoetryBinding {
    /**
     * root and drawerLayout are both DrawerLayouts; each is kept as given, and getRoot returns
     * root.
     */
    public final DrawerLayout root;
    public final FrameLayout adViewCardView1;
    public final LinearLayout enableKeyboardButton;
    public final DrawerLayout drawerLayout;
    public final ImageView button1;
    public final ImageView button2;
    public final ImageView button3;
    public final ImageView button4;
    public final ImageView button5;
    public final ImageView button6;
    public final ImageView button7;
    public final LinearLayout keyboardSettingButton;
    public final CardView activityButton;
    public final ImageView button8;
    /**
     * The only plain Button among the fields; button1 to button8 are images and activityButton is
     * a card.
     */
    public final Button button9;
    public final ImageView infoButton;
    public final ImageView keyboardButton;

    public PoetryBinding(DrawerLayout root, FrameLayout adViewCardView1, LinearLayout enableKeyboardButton,
            DrawerLayout drawerLayout, ImageView button1, ImageView button2, ImageView button3, ImageView button4,
            ImageView button5, ImageView button6, ImageView button7, LinearLayout keyboardSettingButton,
            CardView activityButton, ImageView button8, Button button9) {
        this.root = root;
        this.adViewCardView1 = adViewCardView1;
        this.enableKeyboardButton = enableKeyboardButton;
        this.drawerLayout = drawerLayout;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.keyboardSettingButton = keyboardSettingButton;
        this.activityButton = activityButton;
        this.button8 = button8;
        this.button9 = button9;
        // These lookups search only inside the two containers. A null container makes the
        // constructor throw NullPointerException. An icon missing from its container just leaves
        // the field null.
        this.infoButton = enableKeyboardButton.findViewById(R.id.infoButton);
        this.keyboardButton = keyboardSettingButton.findViewById(R.id.keyboardButton);
    }

    /**
     * The view to hand to setContentView.
     */
    public DrawerLayout getRoot() {
        return root;
    }
}
