/*
 * Converts company evaluation responses into display models, one per response in input order,
 * filling missing names and image URLs with empty strings.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.mapper

import com.welrero.app.model.response.TalreNiaEvaluateOtherCompaniesResponse
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.TalreNiaEvaluateOtherCompaniesModel
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero

class SurveyMapper {

    fun mapOnTalreNiaEvaluateOtherCompaniesResponse(list: List<TalreNiaEvaluateOtherCompaniesResponse>): List<TalreNiaEvaluateOtherCompaniesModel> =
            when {
                // A non-empty list is mapped element by element; an empty one gets a fresh mutable
                // list instead.
                list.isNotEmpty() -> {
                    list.map {
                        // The score is passed on unchanged and may stay null, while the id and
                        // verification state go through orZero.
                        TalreNiaEvaluateOtherCompaniesModel(
                                companyId = orZero(it.companyId),
                                companyName = it.companyName ?: "",
                                companyScore = it.companyScore,
                                companyVerificationState = orZero(it.companyVerificationState),
                                companyImageUrl = it.companyImageUrl ?: ""
                        )
                    }
                }

                else -> mutableListOf()
            }
}
