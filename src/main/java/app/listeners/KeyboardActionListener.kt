/*
 * Handles clicks for two buttons on the poetry screen, with the behaviour fixed by the type given
 * at construction. Type 0 animates the info button and shows a privacy notice dialog; its Yes
 * button is handled by SetupDialogClickListener with argument 1, and No just closes the dialog.
 * Any other type animates the keyboard button and opens the system input method picker.
 */
package app.listeners

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import databinding.PoetryBinding
import com.renlarex.easyurdu.Activity.MainActivity

class KeyboardActionListener(
    private val binding: PoetryBinding,
    private val activity: MainActivity,
    private val type: Int
) : View.OnClickListener 
{
    override fun onClick(v: View) 
    {
        // Only 0 selects the dialog, so values such as 1 or -1 all reach the picker branch.
        when (type) {
            0 -> {
                binding.infoButton.startAnimation(activity.animTranslate)
                AlertDialog.Builder(activity)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle("Attention!!!")
                    .setMessage("Our keyboard applications do not use any personal data, passwords or any credit card information. Thanks for using our keyboard.")
                    .setPositiveButton("Yes", SetupDialogClickListener(activity, 1))
                    .setNegativeButton("No", null)
                    .show()
            }
            else -> {
                binding.keyboardButton.startAnimation(activity.animTranslate)
                val imeManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imeManager.showInputMethodPicker()
            }
        }
    }
}
