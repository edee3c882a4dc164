/*
 * Holds the single navigation action from the chat complaint reasons screen to the complaint mail
 * screen.
 */
package com.welrero.app.newarchitecture.feature.common.ui.chat.complain

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welrero.app.R

class NAVComplainChatReasonsFragmentDirections private constructor() {
  companion object {
    public fun startChatComplainMailScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.startChatComplainMailScreen)
  }
}
