/*
 * Turns driving-license responses into UI objects: one method wraps the candidate license type ids
 * from an update response, and the other builds a selectable list of license types, marking those
 * whose ids appear in a given array.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.mapper

import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.DrivingLicenseTypesResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.DrivingLicenseUpdateResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.DrivingLicenseTypesUI
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.DrivingLicenseUpdateUI

class DrivingLicenseMapper {

    fun mapOnDrivingLicenseUpdateResponse(drivingLicenseUpdateResponse: DrivingLicenseUpdateResponse): DrivingLicenseUpdateUI {
        // Builds a default-constructed UI object and then sets only the id list, so any other
        // fields keep their constructor defaults.
        val drivingLicenseUpdateUI = DrivingLicenseUpdateUI()
        drivingLicenseUpdateUI.candidateDriverLicenseTypeIdList = drivingLicenseUpdateResponse.candidateDriverLicenseTypeIdList
        return drivingLicenseUpdateUI
    }

    /**
     * Keeps input order, and a null text becomes an empty string; with the default empty array no
     * entry is checked. Example: checked ids [2, 5] over types 1, 2 and 3 mark only type 2.
     */
    fun mapOnDrivingLicenseTypesResponse(drivingLicenseTypesList: ArrayList<DrivingLicenseTypesResponse>, checkedDrivingLicenceIdArray: IntArray = IntArray(0)): List<DrivingLicenseTypesUI> {
        val drivingLicenseTypesUIs: MutableList<DrivingLicenseTypesUI> = ArrayList()
        for (response in drivingLicenseTypesList) {
            val drivingLicenseTypesUI = DrivingLicenseTypesUI(drivingLicenseText = response.text
                    ?: "",
                    driverLicenseTypeId = response.driverLicenseTypeId,
                    isChecked = checkedDrivingLicenceIdArray.contains(
                            response.driverLicenseTypeId))
            drivingLicenseTypesUIs.add(drivingLicenseTypesUI)
        }
        return drivingLicenseTypesUIs
    }
}
