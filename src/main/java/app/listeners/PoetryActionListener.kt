/*
 * Click handlers that pass a TextView's current text out of the app. PoetryActionListener puts the
 * text on the clipboard and confirms with a toast. ShareActionListener wraps it in a header and
 * footer and sends it through a share chooser.
 */
package app.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.renlarex.easyurdu.Activity.MainActivity

class PoetryActionListener(
    private val activity: MainActivity,
    private val textView: TextView
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The text is read on each click, so it matches what the view shows at that moment, not at
        // construction.
        val poetry = textView.text.toString()
        // copy action
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Poetry", poetry)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(activity, "Copied to clipboard", Toast.LENGTH_SHORT).show()
    }
}

class ShareActionListener(
    private val textView: TextView,
    private val activity: MainActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val poetry = textView.text.toString()
        val header = "\n\u0627\u0631\u062f\u0648 \u0634\u0627\u0639\u0631\u06cc\n\n"
        val footer = "\n\n\nCheck out this app For Urdu Poetry And Keyboard:\nhttps://play.google.com/store/apps/details?id=com.example.urdushairi"
        val shareText = "$header$poetry$footer"
        // ACTION_SEND with type text/plain lets any app that accepts plain text receive shareText
        // from EXTRA_TEXT.
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareText)
        }
        activity.startActivity(Intent.createChooser(intent, "Share via"))
    }
}
