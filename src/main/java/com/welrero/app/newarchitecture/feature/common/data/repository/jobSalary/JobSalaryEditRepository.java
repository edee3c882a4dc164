/*
 * Contract for the two lookups used when editing job salary details: the salary range entries and
 * the side-rights benefit list, each wrapped as Flow of State of GlobalResponseNew.
 */
package com.welrero.app.newarchitecture.feature.common.data.repository.jobSalary;

import com.welrero.app.model.response.SalaryInfoResponse;
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;
import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.CommonBenefitsResponse;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface JobSalaryEditRepository {
    Flow<State<GlobalResponseNew<List<SalaryInfoResponse>>>> fetchJobSalaryRange();
    Flow<State<GlobalResponseNew<ArrayList<CommonBenefitsResponse>>>> fetchSideRights();
}
