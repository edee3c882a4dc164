/*
 * Context helpers: one decides whether Google Play Services counts as usable, and the other builds
 * a page-view event map with the user id and login state and passes it to
 * MiveTraHelper.wisExecute.
 */
package com.welrero.app.newarchitecture.utils.extensions

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.welrero.app.R
import com.welrero.app.newarchitecture.utils.helper.MiveTraHelper
import com.welrero.app.utils.UserHelper
import com.orhanobut.hawk.Hawk

fun Context.isGooglePlayAvailable(): Boolean {
    val googleAPI = GoogleApiAvailability.getInstance()
    val result = googleAPI.isGooglePlayServicesAvailable(this)
    // Non-success codes outside the six listed here, such as SERVICE_VERSION_UPDATE_REQUIRED,
    // still return true; only these six return false.
    if (result != ConnectionResult.SUCCESS) {
        return result != ConnectionResult.SERVICE_MISSING
            && result != ConnectionResult.SIGN_IN_REQUIRED
            && result != ConnectionResult.NETWORK_ERROR
            && result != ConnectionResult.SERVICE_INVALID
            && result != ConnectionResult.API_UNAVAILABLE
            && result != ConnectionResult.RESTRICTED_PROFILE
    }
    return true
}

fun Context.wisExecute(relatedPage: String, searchKeyword: String = "", resultCount: Int = 0) {
    // For Adding knowing is User logged in
    val userHelper = UserHelper.getInstance()
    // Stays 0 when neither login flag is set, and 0 is later treated as logged out.
    var tempUserID: Int? = 0
    if (userHelper.isTalreNiaLogin) {
        // Hawk returns the stored account id, or the current 0 when nothing is stored.
        tempUserID = Hawk.get("key_blue_collar_account_id", tempUserID)
    } else if (userHelper.isCompanyLogin) {
        tempUserID = Hawk.get("key_company_account_id", tempUserID)
    }
    // Keys come from string resources; for example, id 42 yields user id "42" and login state "1",
    // while id 0 yields "" and "0".
    val inputs = mutableMapOf(
        getString(R.string.wis_page) to relatedPage,
        getString(R.string.wis_user_id) to if (tempUserID == 0) "" else tempUserID.toString(),
        getString(R.string.wis_user_login_state) to if (tempUserID == 0) "0" else "1"
    )

    // Search keys are added only for a non-empty keyword, so resultCount is ignored otherwise.
    if (searchKeyword.isNotEmpty()) {
        inputs[getString(R.string.wis_search_keyword)] = searchKeyword
        inputs[getString(R.string.wis_search_result_count)] = resultCount.toString()
    }

    MiveTraHelper.wisExecute(inputs, this)
}
