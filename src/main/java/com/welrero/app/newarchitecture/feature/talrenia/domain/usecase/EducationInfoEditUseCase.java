/*
 * Declares education operations that return Kotlin Flows of State: fetching the list of education
 * levels, and adding or updating an entry from an EducationPostRequest, both of which yield
 * EducationPostModel.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase;

import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.EducationPostRequest;
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.education.EducationLevelModel;
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.education.EducationPostModel;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface EducationInfoEditUseCase {
    Flow<State<List<EducationLevelModel>>> getEducationLevelInfo();

    Flow<State<EducationPostModel>> addEducation(final EducationPostRequest postRequest);

    /**
     * Takes the same request type as addEducation.
     */
    Flow<State<EducationPostModel>> updateEducation(final EducationPostRequest postRequest);

}
