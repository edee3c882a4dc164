/*
 * Exposes one navigation action from the activation screen to the common login and register
 * screen, passing no arguments.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.activation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welrero.app.R

class NAVCommonLoginAndRegisterActivationFragmentDirections private constructor() {
  companion object {
    fun startCommonLoginAndRegisterScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.startCommonLoginAndRegisterScreen)
  }
}
