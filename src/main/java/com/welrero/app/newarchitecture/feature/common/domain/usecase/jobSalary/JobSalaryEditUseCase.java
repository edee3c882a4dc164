/*
 * Declares two parameterless reads, each returning a Flow of State: getSideRights emits a list of
 * CommonBenefit, and getSalaryRange emits a list of SalaryInfo.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.jobSalary;

import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.common.domain.model.CommonBenefit;
import com.welrero.app.newarchitecture.feature.common.domain.model.SalaryInfo;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface JobSalaryEditUseCase {
    Flow<State<List<CommonBenefit >>> getSideRights();
    Flow<State<List<SalaryInfo>>>  getSalaryRange();

}
