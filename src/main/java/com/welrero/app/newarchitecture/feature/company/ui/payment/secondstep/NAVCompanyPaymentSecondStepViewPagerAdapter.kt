/*
 * Supplies the two pages of a ViewPager2 in the second payment step, building each page's fragment
 * from the same CompanyJob and CompanyBillPackageTypesResponse. FragmentStateAdapter calls
 * createFragment when a page is needed, and getItemCount fixes the number of pages.
 */
package com.welrero.app.newarchitecture.feature.company.ui.payment.secondstep

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.model.response.CompanyBillPackageTypesResponse
import com.welrero.app.newarchitecture.feature.company.ui.payment.secondstep.companytypes.NAVCompanyEnterpriseTypePaymentFragment
import com.welrero.app.newarchitecture.feature.company.ui.payment.secondstep.companytypes.NAVCompanyPrivateTypePaymentFragment

class NAVCompanyPaymentSecondStepViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val companyJob: CompanyJob,
    private val productItem: CompanyBillPackageTypesResponse,
    private val onSecondTabSelected: () -> Unit
) : FragmentStateAdapter(
    fragmentManager, lifecycle
) {
    /**
     * Position 0 gives the private-type fragment and position 1 the enterprise-type fragment,
     * which is the only one that receives onSecondTabSelected. Any other position falls back to
     * the private-type fragment.
     */
    override fun createFragment(position: Int): Fragment = when(position) {
        0 -> NAVCompanyPrivateTypePaymentFragment.newInstance(companyJob, productItem)
        1 -> NAVCompanyEnterpriseTypePaymentFragment.newInstance(companyJob, productItem, onSecondTabSelected)
        else -> NAVCompanyPrivateTypePaymentFragment.newInstance(companyJob, productItem)
    }

    /**
     * Limits ViewPager2 to positions 0 and 1, so the pager never reaches the else branch above.
     */
    override fun getItemCount(): Int = 2
}
