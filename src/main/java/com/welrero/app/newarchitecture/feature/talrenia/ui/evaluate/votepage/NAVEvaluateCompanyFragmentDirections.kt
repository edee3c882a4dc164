package com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.votepage

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welrero.app.R.id as ViewIds

/**
 * The directions carry no arguments, and each one only names a navigation action id.
 */
class NAVEvaluateCompanyFragmentDirections private constructor() {

    companion object {
        fun startNotConnectScreen(): NavDirections = ActionOnlyNavDirections(ViewIds.startNotConnectScreen)

        fun startSuccessScreen(): NavDirections = ActionOnlyNavDirections(ViewIds.startSuccessScreen)
    }
}
