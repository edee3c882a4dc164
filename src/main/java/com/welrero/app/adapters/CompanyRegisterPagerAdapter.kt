/*
 * Pages the company registration flow through three fragments in a fixed order: create-job step,
 * registration info, then SMS.
 */
package com.welrero.app.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.activation.CompanyRegisterInfoFragment
import app.activation.CompanySmsFragment
import com.welrero.app.fragments.company.CompanyRegisterCreateJobStepFragment

class CompanyRegisterPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return 3
    }

    override fun getItem(position: Int): Fragment {
        // Each call builds a new fragment, and indexes outside 0 to 2 throw.
        val f: Fragment = when (position) {
            0 -> CompanyRegisterCreateJobStepFragment.newInstance()
            1 -> CompanyRegisterInfoFragment.newInstance()
            2 -> CompanySmsFragment.newInstance(1)
            else -> throw IllegalArgumentException("${CompanyRegisterPagerAdapter::class.java.simpleName}: Invalid return type")
        }
        return f
    }

    /**
     * Every page has an empty title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return ""
    }
}
