/*
 * Declares the company's job-right operations: reading the active rights, the list of rights and
 * their details, requesting a right, and loading ATS company profiles. Each method returns a Flow
 * of State around GlobalResponseNew, which callers collect for the result.
 */
package com.welrero.app.newarchitecture.feature.company.data.repository;

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;
import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.DemandJobRightRequest;
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.AtsCompanyProfileResponse;
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyJobRightDetailResponse;
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyJobRightResponse;
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyRightActiveResponse;
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.DemandJobRightResponse;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;

public interface JobRightRepository {
    Flow<State<GlobalResponseNew<CompanyRightActiveResponse>>> getCompanyJobRightActives();

    /**
     * Unlike the other methods here, the payload is an ArrayList of CompanyJobRightResponse rather
     * than a single response object.
     */
    Flow<State<GlobalResponseNew<ArrayList<CompanyJobRightResponse>>>> getCompanyJobRights();

    Flow<State<GlobalResponseNew<CompanyJobRightDetailResponse>>> getCompanyJobRightDetails();

    /**
     * The only method here that takes an argument; the DemandJobRightRequest holds what the demand
     * sends.
     */
    Flow<State<GlobalResponseNew<DemandJobRightResponse>>> demandCompanyJobRight(DemandJobRightRequest request);

    Flow<State<GlobalResponseNew<AtsCompanyProfileResponse>>> getAtsCompanyProfiles();
}
