/*
 * Guides the user through turning on this keyboard and hands over to MainActivity once it is the
 * default input method. onCreate inflates activity_enable and builds EnableBinding. Unless the
 * user is premium, it also puts a banner ad into adViewCardView1 and wires both buttons to
 * EnableClickListener. onResume checks the enabled input-method list and swaps enableLayout for
 * doneLayout. onWindowFocusChanged checks the default input method and starts MainActivity.
 * onDestroy hands the activity to AdHolder.release before the framework teardown.
 */
package com.renlarex.easyurdu.Activity

import viewbinding.EnableBinding

import listeners.EnableClickListener

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.ads.NativeAdHelper

import prefs.AppSettings
import com.facebook.ads.AdSize
import com.facebook.ads.AdView

import com.renlarex.easyurdu.R

import banner.AdHolder

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBindings

@Suppress("DEPRECATION")
class EnableActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate, which always runs before onResume reads it; reading it any earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding : EnableBinding

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus){
            // The check runs each time the window regains focus. An unset default gives null, so
            // `== true` is false and nothing happens.
            val defaultInput: String? = Settings.Secure.getString(contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
            val packageName = packageName
            if (defaultInput?.contains(packageName) == true) {
                // AppSettings is updated before MainActivity starts. This activity is not finished
                // here, so it stays on the back stack.
                AppSettings.setFirstRunDone(this)
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
            }
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back closes only this screen instead of running the default back handling.
        finish()
    }

    override fun onDestroy() {
        // Called before super.onDestroy so AdHolder can drop the banner it was given in onCreate
        // while this activity is still alive.
        AdHolder.release(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val imeManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Enabled is not the same as default: a keyboard can be enabled without being selected.
        // The test is a substring match on the list's text form, so any entry whose text contains
        // the package name counts.
        val imeList = imeManager.enabledInputMethodList.toString()
        val myPackageName = packageName
        // There is no else branch, so once doneLayout is shown it stays visible until the activity
        // is recreated.
        if (imeList.contains(myPackageName)) {
            binding.enableLayout.visibility = View.GONE
            binding.doneLayout.visibility = View.VISIBLE
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bind the layout's views; a missing view fails the same way view binding does
        val view = layoutInflater.inflate(R.layout.activity_enable, null, false)
        // Each lookup sets id before searching, so id always names the first view that was not
        // found. For example, if enableLayout exists but doneLayout does not, id is
        // R.id.doneLayout when the throw below runs. keyboardImage, titleText and subtitleText
        // must exist but are not kept in the binding.
        binding = run {
            var id = R.id.adViewCardView1
            val adViewCardView1 = ViewBindings.findChildViewById<FrameLayout>(view, id)
            if (adViewCardView1 != null) {
                id = R.id.enableLayout
                val enableLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                if (enableLayout != null) {
                    id = R.id.doneLayout
                    val doneLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                    if (doneLayout != null) {
                        id = R.id.keyboardImage
                        if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                            id = R.id.firstButton
                            val firstButton = ViewBindings.findChildViewById<TextView>(view, id)
                            if (firstButton != null) {
                                id = R.id.secondButton
                                val secondButton = ViewBindings.findChildViewById<TextView>(view, id)
                                if (secondButton != null) {
                                    id = R.id.titleText
                                    if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                        id = R.id.subtitleText
                                        if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                            // The layout root must be a ConstraintLayout,
                                            // otherwise this cast throws ClassCastException.
                                            return@run EnableBinding(
                                                view as ConstraintLayout,
                                                adViewCardView1,
                                                enableLayout,
                                                doneLayout,
                                                firstButton,
                                                secondButton
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the nested lookups returned null.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        setContentView(binding.root)
        // Premium users get no AdView at all and the empty ad card is hidden.
        if(!NativeAdHelper.isPremium)
        {

            // The banner is held in AdHolder.adView, replacing any earlier one each time this
            // screen is created.
            AdHolder.adView = AdView(
                this@EnableActivity,
                resources.getString(R.string.banner_id),
                AdSize.BANNER_HEIGHT_50
            )


            // Add the ad view to your activity layout

            binding.adViewCardView1.addView(AdHolder.adView)

            // Request an ad

            AdHolder.adView!!.loadAd()
        }
        else
            binding.adViewCardView1.visibility = View.GONE

        // Both buttons share one listener class, told apart by the index 0 for firstButton and 1
        // for secondButton.
        binding.firstButton.setOnClickListener(EnableClickListener(this, 0))
        binding.secondButton.setOnClickListener(EnableClickListener(this, 1))
    }
}
