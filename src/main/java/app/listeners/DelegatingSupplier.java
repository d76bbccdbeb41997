/*
 * Builds one of two view-binding objects or checks a preferences file, chosen by caseIndex. For
 * cases 0 and 1, invoke inflates a layout from the activity given as source, looks up its child
 * views one by one in a fixed order and wraps the views it keeps in KeyStyleBinding or
 * PoetryBinding. The first missing view ends the chain with a NullPointerException naming the id
 * being checked. Any other index calls source as a Function0, expects a File back, and returns
 * that file only when its name carries the preferences_pb extension.
 */
package app.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.renlarex.easyurdu.Activity.KeyStyleChangingActivity;
import com.renlarex.easyurdu.Activity.MainActivity;
import com.renlarex.easyurdu.R;
import com.google.android.material.navigation.NavigationView;

import java.io.File;

import app.binding.KeyStyleBinding;
import databinding.PoetryBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * One Producer whose result depends on caseIndex. The expected type of source changes with the
 * case, and a source of the wrong type throws ClassCastException at the cast. Cases 0 and 1 are
 * handled in the switch. Any other index falls through to the preferences-file check after it.
 */
public final class DelegatingSupplier extends Lambda implements Function0 {
    /**
     * Picks the branch of invoke; final, so a given instance takes the same branch on every call.
     */
    public final int caseIndex;
    /**
     * Input for the chosen branch: a KeyStyleChangingActivity for 0, a MainActivity for 1,
     * otherwise a Function0 whose result is a File.
     */
    public final Object source;

    /**
     * Stores the index and its input without checking them against each other, so a wrong pairing
     * only shows up when invoke runs.
     */
    public DelegatingSupplier(int n2, Object obj) {
        // Arity 0 tells the Kotlin Lambda base class that this function takes no arguments, which
        // matches the no-argument invoke of Function0.
        super(0);
        this.caseIndex = n2;
        this.source = obj;
    }

    /**
     * Each call runs its branch again, so cases 0 and 1 build a new object on every call.
     */
    @Override
    public final Object invoke() {
        // Cases 0 and 1 always return or throw inside their own blocks, so only the default
        // reaches the break and the code after the switch.
        switch (this.caseIndex) {
            case 0: {
                // Binds the key style layout; the first missing view ends in an exception naming its id.
                KeyStyleChangingActivity keyStyleChangingActivity = (KeyStyleChangingActivity) source;
                // Inflated with a null parent and attachToRoot false, so the returned root view
                // has no parent yet.
                View view = keyStyleChangingActivity.getLayoutInflater().inflate(2131558430, null, false);
                // n2 holds the id of the view about to be checked, and each step overwrites it
                // before the next lookup. When a lookup returns null, the error below reports that
                // recorded id, and the later views are never looked up.
                int n2 = 2131361867;
                // findChildViewById returns null when no descendant has the id, and that null
                // drives the nested checks. The card is kept for the binding.
                CardView cardView = ViewBindings.findChildViewById(view, R.id.adViewCardView1);
                if (cardView != null) {
                    n2 = 2131361913;
                    ImageView imageView = ViewBindings.findChildViewById(view, R.id.back);
                    if (imageView != null) {
                        n2 = 2131361972;
                        // The style list and the header must exist but are not kept: their lookup
                        // results are dropped and they are not passed to the binding.
                        if (ViewBindings.findChildViewById(view, R.id.styleListLayout) != null) {
                            n2 = 2131362106;
                            if (ViewBindings.findChildViewById(view, R.id.keyStyleHeader) != null) {
                                n2 = 2131362158;
                                TextView textView = ViewBindings.findChildViewById(view, R.id.styleOneButton);
                                if (textView != null) {
                                    n2 = 2131362159;
                                    ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.styleOneCheck);
                                    if (imageView2 != null) {
                                        n2 = 2131362160;
                                        TextView textView2 = ViewBindings.findChildViewById(view, R.id.styleTwoButton);
                                        if (textView2 != null) {
                                            n2 = 2131362161;
                                            ImageView imageView3 = ViewBindings.findChildViewById(view, R.id.styleTwoCheck);
                                            if (imageView3 != null) {
                                                n2 = 2131362162;
                                                TextView textView3 = ViewBindings.findChildViewById(view, R.id.styleThreeButton);
                                                if (textView3 != null) {
                                                    n2 = 2131362163;
                                                    ImageView imageView4 = ViewBindings.findChildViewById(view, R.id.styleThreeCheck);
                                                    if (imageView4 != null) {
                                                        n2 = 2131362164;
                                                        TextView textView4 = ViewBindings.findChildViewById(view, R.id.styleFourButton);
                                                        if (textView4 != null) {
                                                            n2 = 2131362165;
                                                            ImageView imageView5 = ViewBindings.findChildViewById(view, R.id.styleFourCheck);
                                                            if (imageView5 != null) {
                                                                // The root is cast only after every child has been
                                                                // found. A root that is not a ConstraintLayout
                                                                // throws ClassCastException here instead of the
                                                                // missing-view error.
                                                                ConstraintLayout layout = (ConstraintLayout) view;
                                                                // After the ad card and the back image, the
                                                                // arguments pair each style button with its check
                                                                // mark: one, two, three, then four.
                                                                return new KeyStyleBinding(layout, cardView, imageView, textView, imageView2, textView2, imageView3, textView3, imageView4, textView4, imageView5);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null. getResourceName turns the recorded
                // id into its package:type/name form and throws Resources.NotFoundException if
                // these resources do not know the id.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(n2));
                throw new NullPointerException(message);
            }
            case 1: {
                // Binds the main screen layout; the first missing view ends in an exception naming its id.
                MainActivity mainActivity = (MainActivity) source;
                // Same detached inflation as case 0, using a different layout resource.
                View contentView = mainActivity.getLayoutInflater().inflate(2131558433, null, false);
                // Follows the same rule as n2 in case 0: it is set before each lookup, so the
                // thrown message names the first view that was not found.
                int missingId = 2131361867;
                // Uses the same id name as the card in case 0 but is typed here as FrameLayout. A
                // CardView passes because it extends FrameLayout, while a view of an unrelated
                // class would fail the cast at this assignment.
                FrameLayout frameLayout = ViewBindings.findChildViewById(contentView, R.id.adViewCardView1);
                if (frameLayout != null) {
                    missingId = 2131361901;
                    if (ViewBindings.findChildViewById(contentView, R.id.mainHeader) != null) {
                        missingId = 2131361940;
                        if (ViewBindings.findChildViewById(contentView, R.id.mainCardTop) != null) {
                            missingId = 2131361942;
                            if (ViewBindings.findChildViewById(contentView, R.id.mainCardBottom) != null) {
                                missingId = 2131361967;
                                LinearLayout linearLayout = ViewBindings.findChildViewById(contentView, R.id.enableKeyboardButton);
                                if (linearLayout != null) {
                                    missingId = 2131361971;
                                    if (ViewBindings.findChildViewById(contentView, R.id.mainContent) != null) {
                                        missingId = 2131361986;
                                        if (ViewBindings.findChildViewById(contentView, R.id.menuIcon) != null) {
                                            // The root cast happens partway through, after the
                                            // menu icon check. A missing view earlier in the chain
                                            // is reported first, but a root that is not a
                                            // DrawerLayout throws ClassCastException here even if
                                            // every later view is present.
                                            DrawerLayout drawerLayout = (DrawerLayout) contentView;
                                            missingId = 2131362036;
                                            if (ViewBindings.findChildViewById(contentView, R.id.testField) != null) {
                                                missingId = 2131362037;
                                                ImageView imageView = ViewBindings.findChildViewById(contentView, R.id.button1);
                                                if (imageView != null) {
                                                    missingId = 2131362126;
                                                    if (ViewBindings.findChildViewById(contentView, R.id.drawerIconStart) != null) {
                                                        missingId = 2131362127;
                                                        if (ViewBindings.findChildViewById(contentView, R.id.drawerIconEnd) != null) {
                                                            missingId = 2131362133;
                                                            ImageView imageView2 = ViewBindings.findChildViewById(contentView, R.id.button2);
                                                            if (imageView2 != null) {
                                                                missingId = 2131362191;
                                                                ImageView imageView3 = ViewBindings.findChildViewById(contentView, R.id.button3);
                                                                if (imageView3 != null) {
                                                                    missingId = 2131362192;
                                                                    ImageView imageView4 = ViewBindings.findChildViewById(contentView, R.id.button4);
                                                                    if (imageView4 != null) {
                                                                        missingId = 2131362193;
                                                                        ImageView imageView5 = ViewBindings.findChildViewById(contentView, R.id.button5);
                                                                        if (imageView5 != null) {
                                                                            missingId = 2131362189;
                                                                            ImageView imageView6 = ViewBindings.findChildViewById(contentView, R.id.button6);
                                                                            if (imageView6 != null) {
                                                                                missingId = 2131362298;
                                                                                // Views checked with a bare null test, like this
                                                                                // one, must exist but are not handed to
                                                                                // PoetryBinding.
                                                                                if (ViewBindings.findChildViewById(contentView, R.id.navigation_view) != null) {
                                                                                    missingId = 2131362350;
                                                                                    ImageView imageView7 = ViewBindings.findChildViewById(contentView, R.id.button7);
                                                                                    if (imageView7 != null) {
                                                                                        missingId = 2131362407;
                                                                                        if (ViewBindings.findChildViewById(contentView, R.id.mainTitle) != null) {
                                                                                            missingId = 2131362414;
                                                                                            LinearLayout linearLayout2 = ViewBindings.findChildViewById(contentView, R.id.keyboardSettingButton);
                                                                                            if (linearLayout2 != null) {
                                                                                                missingId = 2131362415;
                                                                                                if (ViewBindings.findChildViewById(contentView, R.id.mainSubtitle) != null) {
                                                                                                    missingId = 2131362422;
                                                                                                    if (ViewBindings.findChildViewById(contentView, R.id.headerImage) != null) {
                                                                                                        missingId = 2131362483;
                                                                                                        CardView cardView = ViewBindings.findChildViewById(contentView, R.id.activityButton);
                                                                                                        if (cardView != null) {
                                                                                                            missingId = 2131362492;
                                                                                                            if (ViewBindings.findChildViewById(contentView, R.id.footerText) != null) {
                                                                                                                missingId = 2131362508;
                                                                                                                ImageView imageView8 = ViewBindings.findChildViewById(contentView, R.id.button8);
                                                                                                                if (imageView8 != null) {
                                                                                                                    missingId = 2131362553;
                                                                                                                    Button button = ViewBindings.findChildViewById(contentView, R.id.button9);
                                                                                                                    if (button != null) {
                                                                                                                        // drawerLayout is passed twice, as the root and as a
                                                                                                                        // separate argument, so both refer to the same
                                                                                                                        // object.
                                                                                                                        return new PoetryBinding(drawerLayout, frameLayout, linearLayout, drawerLayout, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, linearLayout2, cardView, imageView8, button);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Same message format as case 0, built from the last recorded missingId.
                String message = "Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            default:
                break;
        }
        // Default case: source must be a Function0 that yields a File.
        File file = (File) ((Function0) source).invoke();
        Intrinsics.checkNotNullParameter(file, "<this>");
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        // Takes the text after the last dot, or the empty default when the name has no dot. For
        // example, "user.preferences_pb" and "a.b.preferences_pb" both give "preferences_pb" and
        // are returned. "settings.json" gives "json" and "settings" gives "", and both throw
        // below.
        String extension = StringsKt.substringAfterLast(name, '.', "");
        // Exact, case-sensitive comparison, so a name ending in ".PREFERENCES_PB" does not match.
        if (Intrinsics.areEqual(extension, "preferences_pb")) {
            return file;
        }

        // The message includes the file's path. The file itself is not created, read or deleted on
        // either path.
        throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb").toString());
    }
}
