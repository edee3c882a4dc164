/*
 * Declares how callers get the list of driving license types and send a driving license update,
 * each as a Flow of State values that carry UI models.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.dirivingLicense

import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.DrivingLicenseUpdateRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.DrivingLicenseTypesUI
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.DrivingLicenseUpdateUI
import kotlinx.coroutines.flow.Flow

interface DrivingLicenseUseCase {

    /**
     * Callers that pass no ids get an empty array by default, so the implementation always
     * receives a non-null array.
     */
    fun getDrivingLicenseTypes(
        checkedDrivingLicenceIdArray: IntArray = IntArray(0)
    ): Flow<State<List<DrivingLicenseTypesUI>>>

    fun updateTalreNiaDrivingLicense(drivingLicenseUpdateRequest: DrivingLicenseUpdateRequest):
            Flow<State<DrivingLicenseUpdateUI>>
}
