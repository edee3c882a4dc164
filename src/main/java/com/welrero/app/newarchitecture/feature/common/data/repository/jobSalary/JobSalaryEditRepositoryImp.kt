/*
 * Exposes the salary-range and side-rights lookups as flows of State, each made by passing one
 * JobSalaryEditDataSource call to the apiCall helper inherited from BaseRepository. The two
 * methods are independent and share only the injected data source, so they may be called in any
 * order.
 */
package com.welrero.app.newarchitecture.feature.common.data.repository.jobSalary

import com.welrero.app.model.response.SalaryInfoResponse
import com.welrero.app.newarchitecture.core.data.base.BaseRepository
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.data.remote.datasource.JobSalaryEditDataSource
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.CommonBenefitsResponse
import kotlinx.coroutines.flow.Flow

class JobSalaryEditRepositoryImp(
    private val jobSalaryEditDataSource: JobSalaryEditDataSource,
) : BaseRepository(), JobSalaryEditRepository {

    /**
     * The data source call is passed as a lambda, so it runs only when apiCall invokes it, not
     * when this method returns.
     */
    override fun fetchJobSalaryRange(): Flow<State<GlobalResponseNew<List<SalaryInfoResponse>>>> {
        return apiCall {
            jobSalaryEditDataSource.getSalaryRange()
        }
    }

    override fun fetchSideRights(): Flow<State<GlobalResponseNew<ArrayList<CommonBenefitsResponse>>>> {
        return apiCall {
            jobSalaryEditDataSource.getSideRights()
        }
    }
}
