/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main

import androidx.fragment.app.Fragment

class ViewModelsOwnerFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment

}
