/*
 * Fragment and Activity extensions that report the current screen name to the Dengage SDK,
 * optionally with a case id, so that in-app messages can be matched to that screen.
 */
package com.welrero.app.newarchitecture.utils.extensions

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dengage.sdk.Dengage
import com.dengage.sdk.DengageManager
import com.welrero.app.newarchitecture.core.TalreNiaApp

/**
 * Throws if the fragment is not attached, or if the application is not TalreNiaApp.
 */
fun Fragment.checkDengageInAppMessage(screenName: String) {
    DengageManager.getInstance(requireActivity().application as TalreNiaApp)
        .setNavigation(this.requireActivity(), screenName)
}

/**
 * Calls Dengage's static setNavigation with the case id instead of going through DengageManager;
 * requireActivity throws when the fragment is detached.
 */
fun Fragment.checkDengageInAppMessageWithDeeplink(screenName: String, simpleCaseId: Int) {
    Dengage.setNavigation(this.requireActivity(), screenName, simpleCaseId)
}

fun Activity.checkDengageInAppMessageWithDeeplink(screenName: String, simpleCaseId: Int) {
    Dengage.setNavigation(this, screenName, simpleCaseId)
}

fun Activity.checkDengageInAppMessage(screenName: String) {
    // The cast throws if the application object is not a TalreNiaApp.
    DengageManager.getInstance(application as TalreNiaApp).setNavigation(this, screenName)
}
