/*
 * Fragment-facing wrappers that pass the fragment itself to NotificationPermissionBannerHelper.
 * The three setup overloads differ only in the description: they leave it as it is, replace it
 * with a string resource, or replace it with styled text. The update call is for later checks
 * after setup. JvmName fixes the class name that Java callers use.
 */
@file:JvmName("NotificationPermissionBannerHelperKt")

package com.welrero.app.newarchitecture.utils.extensions

import android.text.SpannableString
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

fun Fragment.setupNotificationPermissionBanner(
        bannerView: View,
        actionView: View
    ) {
    NotificationPermissionBannerHelper.setupBanner(this, bannerView, actionView)
}

/**
 * This only hides the banner, animated, once permission counts as granted. It never shows the
 * banner.
 */
fun Fragment.updateNotificationPermissionBanner(bannerView: View) {
    NotificationPermissionBannerHelper.updateBannerVisibility(this, bannerView)
}

fun Fragment.setupNotificationPermissionBanner(
    bannerView: View,
    actionView: View,
    @StringRes descriptionResId: Int
) {
    NotificationPermissionBannerHelper.setupBanner(
        this,
        bannerView,
        actionView,
        descriptionResId,
        null
    )
}

/**
 * This replaces the description with styled text, such as the result of
 * createTalreNiaBannerSpannable.
 */
fun Fragment.setupNotificationPermissionBanner(
    bannerView: View,
    actionView: View,
    descriptionSpannable: SpannableString
) {
    NotificationPermissionBannerHelper.setupBanner(
        this,
        bannerView,
        actionView,
        null,
        descriptionSpannable
    )
}
