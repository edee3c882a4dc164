/*
 * Turns repository flows of remote education responses into flows of domain-model states for
 * adding, updating and listing education levels. Add and update pass the request to the repository
 * and convert each emitted State through mapOnState, giving only the response's result to the
 * mapper. The listing merges the level and status flows with combine and has the mapper join both
 * results into one list.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase

import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.EducationPostRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.education.EducationRepository
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.EducationInfoMapper
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.education.EducationLevelModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.education.EducationPostModel
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class EducationInfoEditUseCaseImp(
    private val educationRepository: EducationRepository,
    private val educationInfoMapper: EducationInfoMapper
) : EducationInfoEditUseCase {

    /**
     * The request goes unchanged to the repository, and every State that flow emits is mapped
     * separately.
     */
    override fun addEducation(educationPostRequest: EducationPostRequest): Flow<State<EducationPostModel>> {
        return educationRepository.addEducation(educationPostRequest)
            .map { state ->
                state.mapOnState { addEducationResponse ->
                    educationInfoMapper.mapOnAddEducationInfoResponse(addEducationResponse.result)
                }
            }
    }

    override fun getEducationLevelInfo(): Flow<State<List<EducationLevelModel>>> {
        val educationLevelFlow = educationRepository.getEducationLevel()
        val educationStatusFlow = educationRepository.getEducationStatusLevel()
        // combine waits until both flows have emitted once, then re-runs this block on each later
        // emission from either, building a new list every time.
        return educationLevelFlow.combine(educationStatusFlow) { educationLevel, educationStatus ->

            val educationLevelList = arrayListOf<EducationLevelModel>()

            // The list is filled only when both responses are available
            educationStatus.mapOnState { statusResponse ->
                educationLevel.mapOnState { levelResponse ->
                    educationLevelList.addAll(
                        educationInfoMapper.combineEducationInfoResults(
                            levelResponse.result, statusResponse.result
                        )
                    )
                }
                // The outer lambda returns this list whether or not the inner block added to it,
                // and the State returned by the inner mapOnState is discarded.
                educationLevelList
            }
        }
    }

    /**
     * Works like addEducation, but calls the repository's update method and the update mapper.
     */
    override fun updateEducation(educationPostRequest: EducationPostRequest): Flow<State<EducationPostModel>> {
        return educationRepository.updateEducation(educationPostRequest)
            .map { state ->
                state.mapOnState { updateEducationResponse ->
                    educationInfoMapper.mapOnUpdateEducationInfoResponse(updateEducationResponse.result)
                }
            }
    }
}
