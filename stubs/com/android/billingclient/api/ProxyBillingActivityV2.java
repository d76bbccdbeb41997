// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not the real library,
// for SessionEventHandler.k, which nothing in the app reaches. Only the members that method uses.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver M;
}
