package com.welrero.app.utils

import com.welrero.app.R
import com.welrero.app.model.raw.VerificationOnBoardingItem
import com.welrero.app.newarchitecture.core.TalreNiaApp

/**
 * Fixed content for the company verification carousel: four pages, in the order they are shown.
 */
object GeneratedDataUtils {

    @JvmStatic
    fun getVerificationOnBoardingItemList(): List<VerificationOnBoardingItem> {
        val app = TalreNiaApp.instance
        return listOf(
            VerificationOnBoardingItem(
                R.drawable.ic_blue_collar_company_detail_enterprise_placeholder,
                app.getString(R.string.verification_on_boarding_title_1),
                app.getString(R.string.verification_on_boarding_description_1)
            ),
            VerificationOnBoardingItem(
                R.drawable.ic_add_document,
                app.getString(R.string.verification_on_boarding_title_2),
                app.getString(R.string.verification_on_boarding_description_2)
            ),
            VerificationOnBoardingItem(
                R.drawable.ic_check_circle_filled,
                app.getString(R.string.verification_on_boarding_title_3),
                app.getString(R.string.verification_on_boarding_description_3)
            ),
            VerificationOnBoardingItem(
                R.drawable.ic_verified_tick,
                app.getString(R.string.verification_on_boarding_title_4),
                app.getString(R.string.verification_on_boarding_description_4)
            ),
        )
    }
}
