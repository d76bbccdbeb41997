/*
 * DialogFragment that shows a web page in an AlertDialog with a close button. newInstance puts the
 * address in the arguments bundle, so it survives the fragment being recreated. onCreateDialog
 * reads the address back, builds a WebView and loads the page in it.
 */
package privacy;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.renlarex.easyurdu.R;

/** Shows the privacy policy page at the given address in a dialog. */
public class PrivacyPolicyDialog extends DialogFragment {
    /**
     * Key under which the address is kept in the fragment's arguments.
     */
    private static final String ARG_URL = "url";

    public static PrivacyPolicyDialog newInstance(String url) {
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        WebView webView = new WebView(requireContext());
        // Links open inside the dialog; an address without a scheme ("www...") is completed first.
        webView.setWebViewClient(new WebViewClient());
        // requireArguments throws if the fragment was built without newInstance.
        webView.loadUrl(URLUtil.guessUrl(requireArguments().getString(ARG_URL)));
        // A null listener on the positive button makes it simply dismiss the dialog.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.old_privacy_policy)
                .setView(webView)
                .setPositiveButton(R.string.old_close, null)
                .create();
    }
}
