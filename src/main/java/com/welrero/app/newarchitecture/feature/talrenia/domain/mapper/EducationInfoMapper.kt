/*
 * Builds education domain models from remote responses. The combine method pairs every education
 * level with the full list of education statuses, so each level offers the same status choices.
 * The add and update methods both reduce a post response to its level and status ids through one
 * shared private helper.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.mapper

import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.EducationLevelResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.EducationPostResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.EducationStatusLevelResponse
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.education.EducationLevelModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.education.EducationPostModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.education.EducationStatusLevelModel

class EducationInfoMapper {

    /**
     * Shared by the add and update mappings, so a change here affects both.
     */
    private fun getEducationPostUI(response: EducationPostResponse): EducationPostModel {
        return EducationPostModel(response.educationLevelId,
                response.educationStatusId)
    }

    fun combineEducationInfoResults(
            educationLevelList: ArrayList<EducationLevelResponse>,
            educationStatusLevelList: ArrayList<EducationStatusLevelResponse>): List<EducationLevelModel> {
        val educationLevelModels: MutableList<EducationLevelModel> = ArrayList()

        // Statuses are converted once, before the level loop, and the same list reference is given
        // to every level model.
        val educationStatusLevelModels: MutableList<EducationStatusLevelModel> = ArrayList()
        for (educationStatusLevelResponse in educationStatusLevelList) {
            educationStatusLevelModels.add(EducationStatusLevelModel(educationStatusText = educationStatusLevelResponse.text,
                    educationStatusId = educationStatusLevelResponse.id))
        }

        // Example: levels A, B and C with statuses X and Y give three models, each holding the X,
        // Y list; an empty status list still yields one model per level.
        for (educationLevelResponse in educationLevelList) {
            val educationLevelModel = EducationLevelModel(educationText = educationLevelResponse.text,
                    educationId = educationLevelResponse.id,
                    educationStatusLevelList = educationStatusLevelModels)
            educationLevelModels.add(educationLevelModel)
        }

        return educationLevelModels
    }

    fun mapOnAddEducationInfoResponse(educationPostResponse: EducationPostResponse): EducationPostModel {
        return getEducationPostUI(educationPostResponse)
    }

    fun mapOnUpdateEducationInfoResponse(educationPostResponse: EducationPostResponse): EducationPostModel {
        return getEducationPostUI(educationPostResponse)
    }
}
