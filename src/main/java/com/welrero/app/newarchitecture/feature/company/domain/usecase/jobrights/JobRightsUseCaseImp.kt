package com.welrero.app.newarchitecture.feature.company.domain.usecase.jobrights

import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.DemandJobRightRequest
import com.welrero.app.newarchitecture.feature.company.data.repository.JobRightRepository
import com.welrero.app.newarchitecture.feature.company.domain.model.AtsCompanyProfileModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyJobRightDetailModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyJobRightModel
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyRightActiveResponse
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class JobRightsUseCaseImp(
    private val jobRightRepository: JobRightRepository,
) : JobRightsUseCase {
    /**
     * Reports true only for a non-zero company id in the response; a null id becomes 0 through
     * orZero, so it yields false without an error.
     */
    override fun demandCompanyJobRight(request: DemandJobRightRequest): Flow<State<Boolean>> =
        jobRightRepository.demandCompanyJobRight(request).map { state ->
            state.mapOnState { orZero(it.result.companyId) != 0 }
        }

    override fun getAtsCompanyProfiles(): Flow<State<AtsCompanyProfileModel>> =
        jobRightRepository.getAtsCompanyProfiles().map { state ->
            state.mapOnState { it.result.toAtsCompanyProfileModel() }
        }

    /**
     * Unlike the other calls, this passes the remote response through unmapped, so callers receive
     * the response type.
     */
    override fun getCompanyJobRightActives(): Flow<State<CompanyRightActiveResponse>> =
        jobRightRepository.getCompanyJobRightActives().map { state ->
            state.mapOnState { it.result }
        }

    override fun getCompanyJobRightDetails(): Flow<State<CompanyJobRightDetailModel>> =
        jobRightRepository.getCompanyJobRightDetails().map { state ->
            state.mapOnState { it.result.toJobRightDetailModel() }
        }

    /**
     * Converts each list element one by one, so an empty list stays empty.
     */
    override fun getJobRights(): Flow<State<List<CompanyJobRightModel>>> =
        jobRightRepository.getCompanyJobRights().map { state ->
            state.mapOnState { it.result.map { it.toJobRightModel() } }
        }
}
