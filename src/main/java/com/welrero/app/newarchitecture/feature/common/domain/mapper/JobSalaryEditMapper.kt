/*
 * Maps the wrapped salary-range and fringe-benefit responses into domain lists, one item for each
 * result entry, kept in response order.
 */
package com.welrero.app.newarchitecture.feature.common.domain.mapper

import com.welrero.app.model.response.SalaryInfoResponse
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.CommonBenefitsResponse
import com.welrero.app.newarchitecture.feature.common.domain.model.CommonBenefit
import com.welrero.app.newarchitecture.feature.common.domain.model.SalaryInfo

class JobSalaryEditMapper {

    /**
     * A missing id becomes 0 and a missing isDefault becomes false, while salaryValue passes
     * through unchanged. An empty result gives an empty list.
     */
    fun mapOnJobSalaryRangeResponse(salaryRangeResponse: GlobalResponseNew<List<SalaryInfoResponse>>): List<SalaryInfo> {

        val salaryRangeList = ArrayList<SalaryInfo>()

        salaryRangeResponse.result.forEach {
            salaryRangeList.add(
                    SalaryInfo(it.id ?: 0, it.salaryValue, it.isDefault ?: false)
            )
        }

        return salaryRangeList
    }

    /**
     * Unlike the salary mapping, each field is copied as it is, with no defaults applied. The
     * method is named for side rights, but the list it builds holds fringe benefits.
     */
    fun mapOnJobSideRightsResponse(sideRightsResponse: GlobalResponseNew<ArrayList<CommonBenefitsResponse>>): List<CommonBenefit> {

        val salaryRightsList = ArrayList<CommonBenefit>()

        sideRightsResponse.result.forEach {
            salaryRightsList.add(
                CommonBenefit(
                    fringeBenefitId = it.fringeBenefitId,
                    fringeBenefitText = it.fringeBenefitText,
                    languageCode = it.languageCode,
                    isSelected = it.isSelected
                )
            )
        }

        return salaryRightsList
    }

}
