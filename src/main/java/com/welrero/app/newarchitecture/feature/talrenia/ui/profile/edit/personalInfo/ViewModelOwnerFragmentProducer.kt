/*
 * Wraps a fixed fragment as a zero-argument producer whose invoke always returns that same
 * fragment instance.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.personalInfo

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ViewModelOwnerFragmentProducer(
    private val fragment: Fragment
) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = fragment
}
