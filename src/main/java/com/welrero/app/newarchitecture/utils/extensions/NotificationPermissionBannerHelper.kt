/*
 * Manages a banner that asks the user to enable notifications. setupBanner wires the action to the
 * system settings screen and sets the optional description. It checks permission and, when
 * permission is missing, slides the banner open after a short delay; otherwise it hides the banner
 * at once. updateBannerVisibility later collapses the banner once permission is granted. Both
 * animations drive layoutParams.height frame by frame and then restore WRAP_CONTENT, so the
 * banner's layout params must be mutable and its parent must be a View.
 */
package com.welrero.app.newarchitecture.utils.extensions

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.welrero.app.R

object NotificationPermissionBannerHelper {

    /**
     * Milliseconds between setup and the start of the open animation.
     */
    private const val SHOW_DELAY = 200L
    /**
     * Milliseconds for both the open and the collapse animations.
     */
    private const val ANIMATION_DURATION = 250L
    
    /**
     * Bolds the first occurrence of the bold-part string inside the full description. If that
     * substring is absent, the text is returned unstyled.
     */
    fun createTalreNiaBannerSpannable(context: Context): SpannableString {
        val fullText = context.getString(R.string.notification_permission_banner_description)
        val boldText = context.getString(R.string.notification_permission_banner_description_bold_part)
        val spannable = SpannableString(fullText)

        val startIndex = fullText.indexOf(boldText)
        if (startIndex >= 0) {
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                startIndex + boldText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannable
    }

    fun isNotificationPermissionGranted(fragment: Fragment): Boolean {
        // A fragment with no context is treated as granted, so no banner appears for it.
        val context = fragment.context ?: return true

        // On API 33 and up, this checks the runtime POST_NOTIFICATIONS permission. Below that, it
        // checks the app-level notifications toggle.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        } else {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
    }

    fun openNotificationSettings(fragment: Fragment) {
        val context = fragment.context ?: return

        val intent = Intent()
        // API 26 and up open the app's notification settings page. Older versions fall back to the
        // general app details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", context.packageName, null)
        }
        fragment.startActivity(intent)
    }

    fun showBannerWithAnimation(bannerView: View) {
        // An already visible banner is left alone, so repeated calls don't restart the animation.
        if (bannerView.visibility == View.VISIBLE) return

        val parentView = bannerView.parent as View
        val targetWidth = parentView.width

        // The banner is measured at the parent's exact width with unbounded height to find its
        // natural height. If the parent hasn't been laid out yet, its width is 0.
        bannerView.measure(
            View.MeasureSpec.makeMeasureSpec(targetWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        val targetHeight = bannerView.measuredHeight

        // Height is set to 0 before the banner becomes VISIBLE, so it doesn't flash at full size
        // before the first frame.
        bannerView.layoutParams.height = 0
        bannerView.visibility = View.VISIBLE

        val animator = ValueAnimator.ofInt(0, targetHeight).apply {
            duration = ANIMATION_DURATION
            addUpdateListener { animation ->
                bannerView.layoutParams.height = animation.animatedValue as Int
                bannerView.requestLayout()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Restoring WRAP_CONTENT lets the banner resize if its content changes later.
                    bannerView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    bannerView.requestLayout()
                }
            })
        }
        animator.start()
    }

    fun hideBannerWithAnimation(bannerView: View) {
        if (bannerView.visibility != View.VISIBLE) return

        // The collapse starts from the current on-screen height, not a measured one.
        val initialHeight = bannerView.height

        val animator = ValueAnimator.ofInt(initialHeight, 0).apply {
            duration = ANIMATION_DURATION
            addUpdateListener { animation ->
                bannerView.layoutParams.height = animation.animatedValue as Int
                bannerView.requestLayout()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The banner becomes GONE first, then its height returns to WRAP_CONTENT, so
                    // the next show measures it fresh.
                    bannerView.visibility = View.GONE
                    bannerView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            })
        }
        animator.start()
    }

    fun setupBanner(
        fragment: Fragment,
        bannerView: View,
        actionView: View,
        @StringRes descriptionResId: Int? = null,
        descriptionSpannable: SpannableString? = null
    ) {
        // The click listener is replaced on every setup call.
        actionView.setOnClickListener {
            openNotificationSettings(fragment)
        }

        // When both are given, the spannable wins over the resource id. If the banner has no view
        // with that id, the description stays unchanged.
        if (descriptionSpannable != null || descriptionResId != null) {
            bannerView.findViewById<TextView>(R.id.tv_notification_permission_description)?.let { textView ->
                if (descriptionSpannable != null) {
                    textView.text = descriptionSpannable
                } else descriptionResId?.let { resId ->
                    textView.setText(resId)
                }
            }
        }

        if (!isNotificationPermissionGranted(fragment)) {
            // Posted on the main looper and run SHOW_DELAY ms later. showBannerWithAnimation
            // checks visibility again when it runs.
            Handler(Looper.getMainLooper()).postDelayed({
                showBannerWithAnimation(bannerView)
            }, SHOW_DELAY)
        } else {
            // With permission already granted, the banner is hidden immediately, without
            // animation.
            bannerView.visibility = View.GONE
        }
    }

    fun updateBannerVisibility(fragment: Fragment, bannerView: View) {
        if (isNotificationPermissionGranted(fragment)) {
            hideBannerWithAnimation(bannerView)
        }
    }
}
