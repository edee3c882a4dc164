/*
 * Exposes adding, updating and level lookups for education records as flows of State-wrapped
 * GlobalResponseNew results. Each method hands exactly one data-source call to apiCall from
 * BaseRepository and returns that Flow unchanged. The repository holds nothing but its two
 * injected sources, so the methods need no call order.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.repository.education

import com.welrero.app.newarchitecture.core.data.base.BaseRepository
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.EducationPostRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.EducationLevelResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.EducationPostResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.EducationStatusLevelResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonDataSource
import kotlinx.coroutines.flow.Flow

/**
 * Writes go to talreNiaDataSource; the two level lists are read from commonDataSource.
 */
class EducationRepositoryImp(
    private val talreNiaDataSource: TalreNiaDataSource,
    private val commonDataSource: CommonDataSource
) : BaseRepository(), EducationRepository {

    /**
     * The request passes through untouched to the data source. Both this method and
     * updateEducation take the same EducationPostRequest and yield the same response type.
     */
    override fun addEducation(educationPostRequest: EducationPostRequest): Flow<State<GlobalResponseNew<EducationPostResponse>>> =
        apiCall { talreNiaDataSource.addEducation(educationPostRequest) }

    /**
     * Takes no input, so every caller gets the same lookup, delivered as an ArrayList inside
     * GlobalResponseNew.
     */
    override fun getEducationLevel(): Flow<State<GlobalResponseNew<ArrayList<EducationLevelResponse>>>> =
        apiCall { commonDataSource.getEducationLevel() }

    /**
     * Same shape as getEducationLevel, but it reads the status-level list.
     */
    override fun getEducationStatusLevel(): Flow<State<GlobalResponseNew<ArrayList<EducationStatusLevelResponse>>>> =
        apiCall { commonDataSource.getEducationStatusLevel() }

    /**
     * Differs from addEducation only in which data-source method receives the request.
     */
    override fun updateEducation(educationPostRequest: EducationPostRequest): Flow<State<GlobalResponseNew<EducationPostResponse>>> =
        apiCall { talreNiaDataSource.updateEducation(educationPostRequest) }
}
