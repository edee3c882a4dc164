package com.welrero.app.newarchitecture.feature.common.data.repository.jobSalary;

import com.welrero.app.model.response.SalaryInfoResponse;
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;
import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.CommonBenefitsResponse;

import java.util.ArrayList;
import java.util.List;

import xo.e_2;

public interface JobSalaryEditRepository {
    /**
     * Salary ranges come back as a List, while side rights use ArrayList; implementations must
     * keep these exact types.
     */
    e_2<State<GlobalResponseNew<List<SalaryInfoResponse>>>> fetchJobSalaryRange();
    e_2<State<GlobalResponseNew<ArrayList<CommonBenefitsResponse>>>> fetchSideRights();
}
