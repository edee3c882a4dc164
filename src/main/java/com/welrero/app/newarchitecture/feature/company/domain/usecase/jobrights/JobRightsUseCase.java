/*
 * Declares the company job-right operations: reading the active rights, the list of rights and
 * their details, demanding a right, and loading the ATS company profile. Each call returns a Flow
 * of State holding a domain model, a response or a Boolean.
 */
package com.welrero.app.newarchitecture.feature.company.domain.usecase.jobrights;

import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.DemandJobRightRequest;
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyRightActiveResponse;
import com.welrero.app.newarchitecture.feature.company.domain.model.AtsCompanyProfileModel;
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyJobRightDetailModel;
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyJobRightModel;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface JobRightsUseCase {
    Flow<State<CompanyRightActiveResponse>> getCompanyJobRightActives();

    Flow<State<List<CompanyJobRightModel>>> getJobRights();

    /**
     * Reports the outcome of a demand only as a Boolean, not as a response model.
     */
    Flow<State<Boolean>> demandCompanyJobRight(DemandJobRightRequest request);

    Flow<State<CompanyJobRightDetailModel>> getCompanyJobRightDetails();

    Flow<State<AtsCompanyProfileModel>> getAtsCompanyProfiles();
}
