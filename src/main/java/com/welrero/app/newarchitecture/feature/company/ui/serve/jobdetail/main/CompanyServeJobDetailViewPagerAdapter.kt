/*
 * Supplies the two fragments behind the job-detail pager. The same job id and origin flags go to
 * both pages. Position 0 is the applicant list and position 1 the favorite applicant list.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantlist.CompanyServeJobDetailApplicantListFragment
import com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.favoriteapplicantlist.CompanyServeJobDetailFavoriteApplicantListFragment

class CompanyServeJobDetailViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val serveJobId: String,
    val isComingFromHome: Boolean,
    val isComingFromJobDetailPage: Boolean,
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Must equal the length of the titles array in the activity, or TabLayoutMediator indexes past
     * it.
     */
    @Override
    override fun getItemCount(): Int = 2

    @Override
    override fun createFragment(position: Int): Fragment =
        when (position) {
            0 -> CompanyServeJobDetailApplicantListFragment.newInstance(serveJobId, isComingFromHome, isComingFromJobDetailPage)
            1 -> CompanyServeJobDetailFavoriteApplicantListFragment.newInstance(serveJobId, isComingFromHome, isComingFromJobDetailPage)
            else -> CompanyServeJobDetailApplicantListFragment.newInstance(serveJobId, isComingFromHome, isComingFromJobDetailPage)
        }
}
