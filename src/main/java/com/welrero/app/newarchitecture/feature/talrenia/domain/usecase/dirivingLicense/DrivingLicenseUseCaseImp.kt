/*
 * Adapts the profile repository's driving license calls into UI-ready flows. Each method takes the
 * repository's Flow of State and maps every emitted State with mapOnState. The response's result
 * is handed to DrivingLicenseMapper, which builds the UI model. Because Flow.map is lazy, the
 * mapper runs only while the returned flow is collected. The repository and mapper are injected
 * through the constructor and are the only state the class holds.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.dirivingLicense

import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.DrivingLicenseUpdateRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.DrivingLicenseTypesUI
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.DrivingLicenseUpdateUI
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.profile.ProfileRepository
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.DrivingLicenseMapper
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DrivingLicenseUseCaseImp(
    private val profileRepository: ProfileRepository,
    private val drivingLicenseMapper: DrivingLicenseMapper
) : DrivingLicenseUseCase {

    override fun getDrivingLicenseTypes(checkedDrivingLicenceIdArray: IntArray):
            Flow<State<List<DrivingLicenseTypesUI>>> {
        // The checked id array is passed to the mapper with the result just as it was received, so
        // the mapper decides how the ids affect the list.
        return profileRepository.getDrivingLicenseTypes().map { state ->
            state.mapOnState { drivingLicenseTypesResponse ->
                drivingLicenseMapper.mapOnDrivingLicenseTypesResponse(
                    drivingLicenseTypesResponse.result,
                    checkedDrivingLicenceIdArray
                )
            }
        }
    }

    override fun updateTalreNiaDrivingLicense(drivingLicenseUpdateRequest: DrivingLicenseUpdateRequest):
            Flow<State<DrivingLicenseUpdateUI>> {
        // The request goes to the repository without change, and only the response's result field
        // reaches the update mapper.
        return profileRepository.updateTalreNiaDrivingLicense(drivingLicenseUpdateRequest)
            .map { state ->
                state.mapOnState { drivingLicenseUpdateResponse ->
                    drivingLicenseMapper.mapOnDrivingLicenseUpdateResponse(drivingLicenseUpdateResponse.result)
                }
            }
    }
}
