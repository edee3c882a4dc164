/*
 * Gives the serve detail screen's navigation action to the make-offer screen as a NavDirections
 * value with no arguments.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.welrero.app.R

/**
 * The private constructor allows access only through the companion's factory.
 */
class NAVTalreNiaServeDetailFragmentDirections private constructor() {
    companion object {
        fun startMakeOfferToServeScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.startMakeOfferToServeScreen)
    }
}
