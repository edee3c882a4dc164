/*
 * Education contract: adding or updating an entry and fetching the two lookup lists of education
 * levels and status levels. Each call returns a Flow of State wrapping a GlobalResponseNew.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.repository.education;

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;
import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.EducationPostRequest;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.EducationLevelResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.EducationPostResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.EducationStatusLevelResponse;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;

public interface EducationRepository {
    /**
     * Add and update take the same EducationPostRequest and return the same EducationPostResponse;
     * only the operation differs.
     */
    Flow<State<GlobalResponseNew<EducationPostResponse>>> addEducation(EducationPostRequest educationPostRequest);

    /**
     * Neither lookup call takes arguments, and both return their entries as an ArrayList inside
     * the response.
     */
    Flow<State<GlobalResponseNew<ArrayList<EducationLevelResponse>>>> getEducationLevel();

    Flow<State<GlobalResponseNew<ArrayList<EducationStatusLevelResponse>>>> getEducationStatusLevel();

    Flow<State<GlobalResponseNew<EducationPostResponse>>> updateEducation(EducationPostRequest educationPostRequest);
}
