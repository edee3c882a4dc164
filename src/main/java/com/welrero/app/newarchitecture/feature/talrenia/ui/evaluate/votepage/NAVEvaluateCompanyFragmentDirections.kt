/*
 * Builds argument-free NavDirections for the startNotConnectScreen and startSuccessScreen actions.
 * The private constructor leaves the companion functions as the only way to get them.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.votepage

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welrero.app.R

class NAVEvaluateCompanyFragmentDirections private constructor() {

    companion object {
        fun startNotConnectScreen(): NavDirections = ActionOnlyNavDirections(R.id.startNotConnectScreen)

        fun startSuccessScreen(): NavDirections = ActionOnlyNavDirections(R.id.startSuccessScreen)
    }
}
