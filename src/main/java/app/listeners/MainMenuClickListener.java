/*
 * Routes taps on the main screen's menu items to their destinations, chosen by caseIndex. Most
 * cases start another activity from the MainActivity and two open the store page. Case 5 starts an
 * asynchronous in-app purchase lookup whose results arrive in separate callbacks. The listener
 * keeps no state besides the activity and the index.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.ads.NativeAdHelper;

import com.renlarex.easyurdu.Activity.MainActivity;
import com.renlarex.easyurdu.Activity.SettingActivity;
import com.renlarex.easyurdu.Activity.TestKeyBoardActivity;
import com.renlarex.easyurdu.Activity.TextToolsActivity;
import com.renlarex.easyurdu.Activity.ThemesActivity;
import com.renlarex.easyurdu.TextToolsActivities.PoetryClasses.PoetryCategoriesActivity;

import java.util.ArrayList;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import callbacks.DispatchingCallback;
import kotlin.jvm.internal.Intrinsics;
import app.purchases.PurchasesQueryListener;

public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Values 0 through 7 each have their own branch. Any other value behaves like 0 and opens the
     * store page.
     */
    public final int caseIndex;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivity mainActivity = activity;
        switch (caseIndex) {
            case 0:
                int i2 = MainActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.openPlayStore();
                return;
            case 1:
                int i3 = MainActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.startActivity(new Intent(mainActivity, TextToolsActivity.class));
                return;
            case 2:
                int i4 = MainActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.startActivity(new Intent(mainActivity, ThemesActivity.class));
                return;
            case 3:
                int i5 = MainActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                androidx.appcompat.app.AppCompatActivity appCompatActivity = mainActivity;
                appCompatActivity.startActivity(new Intent(appCompatActivity, SettingActivity.class));
                return;
            case 4:
                int i6 = MainActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.startActivity(new Intent(mainActivity, PoetryCategoriesActivity.class));
                return;
            case 5:
                MainActivity mainActivity2 = mainActivity;
                int i8 = MainActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(mainActivity2, "this$0");

                // A new helper is created on every tap, but the billing client and the premium
                // flag it reads are static and shared by all instances.
                NativeAdHelper nativeAdHelper = new NativeAdHelper(mainActivity2);
                // When premiumChecked is set, the details of the ad-removal product are queried.
                // Otherwise the existing purchases are queried instead.
                if (NativeAdHelper.premiumChecked) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add("remove_fb_ads");
                    // The single product id is copied into a second list and then mapped to one
                    // Product entry, typed "inapp".
                    ArrayList arrayList2 = new ArrayList(arrayList);
                    BillingClient billingClient = NativeAdHelper.billingClient;
                    // checkNotNull throws NullPointerException if the static billing client has
                    // not been created yet.
                    Intrinsics.checkNotNull(billingClient);
                    ArrayList productList = new ArrayList();
                    for (Object productId : arrayList2) {
                        productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId((String) productId).setProductType("inapp").build());
                    }
                    QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
                    // Asynchronous: DispatchingCallback receives the result along with the helper,
                    // case index 8 and the activity. Nothing is shown from this method.
                    billingClient.queryProductDetailsAsync(queryProductDetailsParams, new DispatchingCallback(nativeAdHelper, 8, mainActivity2));
                    return;
                }
                Log.i("TAG", "getOldPurchases: Please try Again Later2");
                BillingClient billingClient = NativeAdHelper.billingClient;
                Intrinsics.checkNotNull(billingClient);
                // Also asynchronous: owned purchases of type inapp are handed to
                // PurchasesQueryListener with the same helper and activity.
                billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), new PurchasesQueryListener(nativeAdHelper, mainActivity2));
                return;
            // Same destination as case 4.
            case 6:
                int i10 = MainActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.startActivity(new Intent(mainActivity, PoetryCategoriesActivity.class));
                return;
            case 7:
                int i11 = MainActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intent intent = new Intent(mainActivity, TestKeyBoardActivity.class);
                // Adds the extra key "home" with the value "home" for the started activity to
                // read.
                intent.putExtra("home", "home");
                mainActivity.startActivity(intent);
                return;
            default:
                int i12 = MainActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.openPlayStore();
                return;
        }
    }
}
