/*
 * Models the two outcomes of loading a company's active job rights as a closed set of states.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobrightactive

import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyRightActiveResponse

sealed class CompanyRightActiveState {
    data class Success(val data: CompanyRightActiveResponse) : CompanyRightActiveState()
    /**
     * The message is nullable because it is taken directly from the failing Throwable's message.
     */
    data class Error(val message: String?) : CompanyRightActiveState()
}
