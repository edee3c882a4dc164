/*
 * Function object that always returns the fragment it was constructed with.
 */
package com.welrero.app.fragments.company.companyprofile

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment>{
    override fun invoke(): Fragment {
        return fragment
    }
}
