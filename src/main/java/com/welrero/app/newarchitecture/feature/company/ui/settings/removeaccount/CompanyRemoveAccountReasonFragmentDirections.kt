/*
 * Provides navigation directions from the remove-account reason screen; its one action goes to the
 * success screen and carries no arguments.
 */
package com.welrero.app.newarchitecture.feature.company.ui.settings.removeaccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welrero.app.R

class CompanyRemoveAccountReasonFragmentDirections private constructor() {
  companion object {
    public fun startCompanyRemoveAccountSuccessScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.startCompanyRemoveAccountSuccessScreen)
  }
}
