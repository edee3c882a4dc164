/*
 * Supplies the single navigation action from settings to the remove-account screen, with no
 * arguments; the private constructor leaves only the companion factory.
 */
package com.welrero.app.newarchitecture.feature.company.ui.settings.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welrero.app.R

public class NAVCompanySettingsFragmentDirections private constructor() {
  public companion object {
    public fun startCompanyRemoveAccountScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.startCompanyRemoveAccountScreen)
  }
}
