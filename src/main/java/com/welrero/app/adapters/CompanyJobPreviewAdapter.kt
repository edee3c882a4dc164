/*
 * Pages a CompanyJob preview into two fragments, a list page at index 0 and a detail page at index
 * 1, both built from the same job.
 */
package com.welrero.app.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.welrero.app.fragments.company.CompanyJobPreviewDetailFragment
import com.welrero.app.fragments.company.CompanyJobPreviewListFragment
import com.welrero.app.model.raw.CompanyJob

class CompanyJobPreviewAdapter(fm: FragmentManager, var job: CompanyJob) :
    FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return 2
    }

    /**
     * A new fragment is created for each call, and any index other than 0 or 1 throws.
     */
    override fun getItem(position: Int): Fragment {
        val f: Fragment
        when (position) {
            0 -> f = CompanyJobPreviewListFragment.newInstance(job)
            1 -> f = CompanyJobPreviewDetailFragment.newInstance(job)
            else -> throw IllegalArgumentException("${CompanyJobPreviewAdapter::class.java.simpleName}: Invalid return type")
        }
        return f
    }

}
