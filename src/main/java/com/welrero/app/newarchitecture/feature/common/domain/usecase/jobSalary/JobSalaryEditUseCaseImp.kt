/*
 * Turns the job salary repository's responses into domain lists: each State from a repository flow
 * goes through mapOnState, and the injected JobSalaryEditMapper converts the payload into
 * SalaryInfo items for the salary range or CommonBenefit items for side rights. The two methods
 * share no state and can be called in any order.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.jobSalary

import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.data.repository.jobSalary.JobSalaryEditRepository
import com.welrero.app.newarchitecture.feature.common.domain.mapper.JobSalaryEditMapper
import com.welrero.app.newarchitecture.feature.common.domain.model.CommonBenefit
import com.welrero.app.newarchitecture.feature.common.domain.model.SalaryInfo
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class JobSalaryEditUseCaseImp(
    private val repository: JobSalaryEditRepository,
    private val jobSalaryEditMapper: JobSalaryEditMapper,
) : JobSalaryEditUseCase {
    override fun getSalaryRange(): Flow<State<List<SalaryInfo>>> =
        repository.fetchJobSalaryRange().map { state ->
            state.mapOnState {
                jobSalaryEditMapper.mapOnJobSalaryRangeResponse(it)
            }
        }

    override fun getSideRights(): Flow<State<List<CommonBenefit>>> =
        repository.fetchSideRights().map { state ->
            state.mapOnState {
                jobSalaryEditMapper.mapOnJobSideRightsResponse(it)
            }
        }
}
