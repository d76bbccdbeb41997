/*
 * Drives the app's home screen. onCreate binds the layout and shows a native ad (cached or freshly
 * loaded) unless premium. It also rotates a daily couplet stored in preferences, asks for a review
 * on launches after the first, and hides the enable and settings buttons once the keyboard is
 * enabled or the default. It then wires the menu tiles, requests notification permission on
 * Android 13 and later, and queries Play for an update. Drawer selections reuse the same
 * MainMenuClickListener kinds as the tiles, and back shows a bottom exit dialog instead of
 * finishing.
 */
package com.renlarex.easyurdu.Activity

import com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener as ItemSelectedListener

import app.adcache.NativeAdCache

import app.listeners.MainMenuClickListener
import app.listeners.NoOpClickListener
import app.listeners.DialogOrIntroClickListener
import app.listeners.SetupDialogClickListener
import app.listeners.ActivityClickListener
import app.listeners.PoetryActionListener
import app.listeners.ShareActionListener
import app.listeners.DelegatingSupplier
import app.listeners.KeyboardActionListener

import adapters.TaskListener

import functions.ActivityFunction

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import android.net.Uri
import androidx.core.view.GravityCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import anim.SpringInterpolator

import app.core.ObjectWrapper

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

import com.renlarex.easyurdu.R

import androidx.appcompat.app.AppCompatActivity as CompatActivity
import androidx.appcompat.app.AppCompatDelegate as CompatDelegate

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable as ArrowDrawable

import app.network.NetworkChecker

import databinding.PoetryBinding

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import app.ads.NativeAdHelper

import app.adcard.AdCardHelper

@Suppress("DEPRECATION")
class MainActivity : CompatActivity(), ItemSelectedListener {

    companion object {
        const val DEFAULT_VALUE = 0
        const val CLASS_INIT = 0
        const val defaultIndex = 0
    }

    /**
     * Built on first access, which is setContentView in onCreate, and reused afterwards. The cast
     * throws ClassCastException if the supplier returns anything other than a PoetryBinding.
     */
    val binding: PoetryBinding by lazy { DelegatingSupplier(1, this).invoke() as PoetryBinding }

    lateinit var animTranslate: Animation
    /**
     * adCard delegates to this Lazy, so an AdCardHelper is constructed only when adCard is first
     * used. That happens only on the path where no native ad is cached.
     */
    @JvmField val adCardHelper = lazy { AdCardHelper() }
    private val adCard by adCardHelper

    /**
     * Set only on launches after the first, when the review flow is requested; otherwise it stays
     * null.
     */
    @JvmField var reviewManager: ReviewManager? = null

    private lateinit var contentLayout: ConstraintLayout
    /**
     * The same code is passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    @JvmField val notificationRequestCode = 1


    /**
     * Opens this app's store page through ACTION_VIEW. If no installed app can handle the link,
     * the exception is swallowed and nothing visible happens.
     */
    fun openPlayStore()
    {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.packageName)))
        } catch (anfe: ActivityNotFoundException) {

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        if (!NativeAdHelper.isPremium) {
            // A native ad already held in NativeAdCache.cachedNativeAd is attached directly instead
            // of loading a new one.
            if (NativeAdCache.cachedNativeAd != null) {
                // Reuses the ad in NativeAdCache instead of spending a new request.
                AdCardHelper.showCachedAd(binding.adViewCardView1)
            } else if (!NativeAdHelper.isPremium) {
                adCard.loadAd(
                    this,
                    binding.adViewCardView1,
                    getString(R.string.native_ad),
                    NativeAdHelper.isPremium,
                    NetworkChecker.isConnected(this),
                    ObjectWrapper(22, this)
                )
            } else {
                binding.adViewCardView1.visibility = View.GONE
            }
        } else {
            binding.adViewCardView1.visibility = View.GONE
        }

        val sharedPreferences: SharedPreferences =
            getSharedPreferences(
                "MyPREFERENCES", MODE_PRIVATE
            )

        // A missing key reads as true, so the very first launch sees firstRun and skips the review
        // request below.
        val firstRun = sharedPreferences.getBoolean("firstRunMainActivity", true)

        // animTranslate must be loaded here because it is lateinit; reading it before onCreate
        // throws.
        animTranslate = AnimationUtils.loadAnimation(this, R.anim.slide_animation_right_to_left)
        val springAnimation = AnimationUtils.loadAnimation(this, R.anim.spring_animation).apply {
            interpolator = SpringInterpolator().apply {
                amplitude = 0.2
                frequency = 20.0
            }
        }
        // Load the shayari array from resources
        val shayariArray = this.resources.getStringArray(R.array.shayari_array)


        // Get current date
        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().time)

        val sharedPreferences2 = this.getSharedPreferences("ShairiPrefs", MODE_PRIVATE)

        val lastDate = sharedPreferences2.getString("LastDate", "")

        var currentIndex = sharedPreferences2.getInt("CurrentIndex", 0)

        // LastDate defaults to an empty string, which never equals a formatted date, so the first
        // launch also advances. With a stored index of 4 and a five-item array on a new day, (4 +
        // 1) % 5 gives 0. From a fresh install the index goes 0 → 1, so the first couplet shown is
        // item 1. An empty array would make the modulo divide by zero. Dates use the device's
        // default time zone, so the couplet changes at local midnight.
        if (currentDate != lastDate) {
            currentIndex = (currentIndex + 1) % shayariArray.size  // Increment and wrap around if needed
            val editor = sharedPreferences2.edit()
            editor.putString("LastDate", currentDate)
            editor.putInt("CurrentIndex", currentIndex)
            editor.apply()
        }

        // These views are looked up by id in the layout set from binding.root, so each id must
        // exist there or the uses below throw.
        val shairiTextView = findViewById<TextView>(R.id.shairi)
        val nextButton = findViewById<ImageView>(R.id.nextshairi)
        val previousButton = findViewById<ImageView>(R.id.previousshairi)
        val howtouse = findViewById<TextView>(R.id.howtouse)
        // Only the daily change above is saved.
        shairiTextView.text = shayariArray[currentIndex]
        // The next button copies the couplet and the previous button shares it.
        nextButton.setOnClickListener(PoetryActionListener(this, shairiTextView))
        previousButton.setOnClickListener(ShareActionListener(shairiTextView, this))
        // Uses kind 6, the slot left out of the button grid below.
        howtouse.setOnClickListener(MainMenuClickListener(this, 6))

        if (!firstRun) {
            // Ask for an in-app review on every launch after the first
            val applicationContext = applicationContext
            val manager = ReviewManagerFactory.create(applicationContext ?: this)
            reviewManager = manager
            // Without the Play Store review service the request fails, and the completion
            // listener then shows nothing.
            val request: Task<ReviewInfo> = manager.requestReviewFlow()
            // The result is handled by TaskListener kind 10, which also receives this activity.
            request.addOnCompleteListener(TaskListener(10, this))
        }



        // Written after the firstRun check, so only the launch that finds no key skips the review;
        // every later launch requests it.
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        // Set firstRun to false since it's no longer the first run
        editor.putBoolean("firstRunMainActivity", false)
        editor.apply()

        val imeManager: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val imeList = imeManager.enabledInputMethodList.toString()
        // Read once here, so a keyboard change made while this screen stays open is not reflected
        // until onCreate runs again.
        val defaultInput: String? = Settings.Secure.getString(
            getContentResolver(),
            Settings.Secure.DEFAULT_INPUT_METHOD
        )
        contentLayout = findViewById(R.id.contentLayout)
        val navigationView = findViewById<View>(R.id.navigation_view)
        // The cast throws ClassCastException if navigation_view is not a Material NavigationView.
        // Registering this activity routes taps to onNavigationItemSelected.
        val navigationView2 = navigationView as com.google.android.material.navigation.NavigationView
        navigationView2.setNavigationItemSelectedListener(this)
        val drawerLayout = binding.drawerLayout
        // Drawer toggle setup: builds the arrow drawable and reads the up indicator; the toggle is not kept
        val toggleDelegate = (delegate as CompatDelegate).drawerToggleDelegate!!
        ArrowDrawable(toggleDelegate.actionBarThemedContext)
        toggleDelegate.themeUpIndicator

        val binding_keyboard = binding
        val myPackageName = packageName

        // Same enabled-list substring test as EnableActivity.onResume: once the keyboard is
        // enabled, the enable button is no longer offered.
        if (imeList.contains(myPackageName)) {
            binding_keyboard.enableKeyboardButton.visibility = View.GONE
        }

        val thisPackageName = packageName
        // The default-IME id contains the package name once this keyboard is the selected one,
        // which hides the settings button. An unset default hides nothing.
        if (defaultInput?.contains(thisPackageName) == true) {
            binding_keyboard.keyboardSettingButton.visibility = View.GONE
        }

        // One listener class serves both keyboard buttons, with kind 0 for enable and kind 1 for
        // settings.
        binding_keyboard.enableKeyboardButton.setOnClickListener (KeyboardActionListener(binding_keyboard, this, 0))

        binding_keyboard.keyboardSettingButton.setOnClickListener (KeyboardActionListener(binding_keyboard, this, 1))

        binding_keyboard.activityButton.setOnClickListener (ActivityClickListener(1, binding_keyboard))

        // Tiles map button N to MainMenuClickListener kind N − 1, except button7, which does
        // nothing. Kind 6 is used by howtouse instead.
        binding_keyboard.button1.setOnClickListener (MainMenuClickListener(this, 0))
        binding_keyboard.button2.setOnClickListener (MainMenuClickListener(this, 1))
        binding_keyboard.button3.setOnClickListener (MainMenuClickListener(this, 2))
        binding_keyboard.button4.setOnClickListener (MainMenuClickListener(this, 3))
        binding_keyboard.button5.setOnClickListener (MainMenuClickListener(this, 4))
        binding_keyboard.button6.setOnClickListener (MainMenuClickListener(this, 5))

        binding_keyboard.button7.setOnClickListener (NoOpClickListener())
        binding_keyboard.button8.setOnClickListener (MainMenuClickListener(this, 7))
        binding_keyboard.button9.setOnClickListener (MainMenuClickListener(this, 8))


        // Check if the Android version is 13 (Tiramisu) or higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Check if permission is granted
            val permission = Manifest.permission.POST_NOTIFICATIONS
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // Check if we should show the permission rationale
                val sdkInt = Build.VERSION.SDK_INT
                // Within the API 33 check the first branch cannot match, so the value always comes
                // from ActivityCompat.shouldShowRequestPermissionRationale.
                val showRationale =
                    if (sdkInt < Build.VERSION_CODES.TIRAMISU && TextUtils.equals(permission, Manifest.permission.POST_NOTIFICATIONS)) {
                        false
                    } else if (sdkInt >= 32) {
                        ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
                    } else if (sdkInt == 31) {
                        ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
                    } else {
                        ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
                    }
                // With a rationale, OK goes to SetupDialogClickListener kind 0 and Cancel only
                // closes the dialog, so no request is made. Without one, the request is sent
                // directly, and its answer arrives in onRequestPermissionsResult under
                // notificationRequestCode.
                if (showRationale) {
                    // Show the rationale dialog
                    AlertDialog.Builder(this)
                        .setTitle("Notification Permission Required")
                        .setMessage("This app needs notification permissions to alert you at the right time.")
                        .setPositiveButton("OK", SetupDialogClickListener(this, 0))
                        .setNegativeButton("Cancel", null)
                        .show()
                } else {
                    // Directly request the permission if no rationale is needed
                    ActivityCompat.requestPermissions(this, arrayOf(permission), notificationRequestCode)
                }
            }
        }


        // Check Play for an app update
        val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(applicationContext ?: this)
        // Only a success listener is attached, so a failed check produces no callback here.
        val updateTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
        val onUpdateInfo = ActivityFunction(3, this)
        // The update info goes to ActivityFunction kind 3 through TaskListener kind 11, and the
        // callback runs on the main thread.
        updateTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, TaskListener(11, onUpdateInfo))
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Each drawer item runs the menu tile whose MainMenuClickListener kind is its order.
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        // Menu items with no order attribute have order 0 and therefore run kind 0, the same as
        // button1. binding.root is passed as the clicked view.
        MainMenuClickListener(this, item.order).onClick(binding.root)
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Other request codes are left to the superclass call above. An empty grantResults, as
        // from a cancelled request, is treated as a denial and shows the toast.
        if (requestCode == notificationRequestCode) {
            // Check if permission was granted or denied
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, nothing else to do
            } else {
                // Permission denied, tell the user
                Toast.makeText(this, "Notification permission denied. Some features may not work.", Toast.LENGTH_SHORT).show()
            }
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The dialog cannot be cancelled, so back presses and outside taps do not close it; only
        // its two buttons act on it. This override never calls super, so back does not finish the
        // activity on its own.
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.custom_alert_dialog)
        dialog.setCancelable(false)

        val redColorButton = dialog.findViewById<Button>(R.id.ca_no)
        val greenColorButton = dialog.findViewById<Button>(R.id.ca_yes)
        val bannerAdCardView : CardView = dialog.findViewById(R.id.backads)
        // The dialog's ad slot is always hidden on this screen.
        bannerAdCardView.visibility = View.GONE

        // ca_no goes to DialogOrIntroClickListener kind 0 with the dialog and this activity;
        // ca_yes goes to ActivityClickListener kind 0 with the dialog.
        redColorButton.setOnClickListener(DialogOrIntroClickListener(dialog, 0, this))

        greenColorButton.setOnClickListener(ActivityClickListener(0, dialog))


        // Show the dialog
        dialog.show()
        // Set the dialog window to full width
        val window = dialog.window
        // Size and background are set after show() on the dialog's window. The full-size
        // transparent window leaves the custom layout to draw its own panel. The `!!` throws if
        // the dialog has no window.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )


        // Set the dialog window to start at the bottom of the screen
        val windowBottom = dialog.window
        // Bottom gravity anchors the layout to the bottom edge of the screen.
        windowBottom!!.setGravity(Gravity.BOTTOM)
    }

    /**
     * Unlike EnableActivity, no ad holder is released here; the override only calls super.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }
}
