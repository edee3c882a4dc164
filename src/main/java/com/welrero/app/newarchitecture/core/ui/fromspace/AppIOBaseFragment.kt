/*
 * Adds a required screenName for subclasses to supply; its two overrides only forward to
 * IOBaseFragment, so layout inflation and toolbar setup work as there.
 */
package com.welrero.app.newarchitecture.core.ui.fromspace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class AppIOBaseFragment : IOBaseFragment() {

    abstract val screenName: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }
}
