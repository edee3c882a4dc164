/*
 * Declares the job operations a caller can start, each returning a Flow of State with its result.
 * They cover applying to one or several jobs, blocking or reporting a company, and fetching job
 * lists, details and map entries. Listing methods are paged by pageIndex. Some also take pageSize,
 * while the search-driven ones take TalreNiaSearchParams instead.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.job;

import com.welrero.app.model.raw.TalreNiaJob;
import com.welrero.app.model.raw.TalreNiaSearchParams;
import com.welrero.app.model.request.ApplyMultipleSuggestedJobsRequest;
import com.welrero.app.model.request.TalreNiaApplicationRequest;
import com.welrero.app.model.request.TalreNiaBlockCompany;
import com.welrero.app.model.response.ApplyMultipleSuggestedJobsResponse;
import com.welrero.app.model.response.TalreNiaApplicationResponse;
import com.welrero.app.model.response.TalreNiaBlockCompanyResponse;
import com.welrero.app.model.response.SuggestedJobsResponse;
import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.job.JobDetailModel;
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.job.JobMapModel;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;

public interface JobUseCase {
    Flow<State<TalreNiaApplicationResponse>> applyJob(TalreNiaApplicationRequest talreNiaApplicationRequest);

    Flow<State<ApplyMultipleSuggestedJobsResponse>> applyRecommendedJobs(ApplyMultipleSuggestedJobsRequest applyMultipleSuggestedJobsRequest);

    /**
     * blockJob and reportCompany take the same TalreNiaBlockCompany request and emit the same
     * response type; only the operation differs.
     */
    Flow<State<TalreNiaBlockCompanyResponse>> blockJob(TalreNiaBlockCompany talreNiaBlockCompany);

    /**
     * getAtsJobs and getJobInMap share the same shape of a page index plus search params, but the
     * map variant emits JobMapModel entries.
     */
    Flow<State<ArrayList<TalreNiaJob>>> getAtsJobs(int pageIndex, TalreNiaSearchParams talreNiaSearchParams);

    /**
     * Detail lookup uses a String job id and emits the domain JobDetailModel rather than a raw
     * job.
     */
    Flow<State<JobDetailModel>> getJobDetail(String jobId);

    Flow<State<ArrayList<JobMapModel>>> getJobInMap(int pageIndex, TalreNiaSearchParams talreNiaSearchParams);

    /**
     * Takes the same arguments as getSuggestedJobs but emits SuggestedJobsResponse items instead
     * of TalreNiaJob.
     */
    Flow<State<ArrayList<SuggestedJobsResponse>>> getRecommendationJobs(String jobId, int pageIndex, int pageSize);

    Flow<State<ArrayList<TalreNiaJob>>> getSuggestedJobs(String jobId, int pageIndex, int pageSize);

    Flow<State<ArrayList<TalreNiaJob>>> getSuitableJobs(int pageIndex, int pageSize);

    /**
     * Same paging as getSuitableJobs, with SuggestedJobsResponse items in place of TalreNiaJob.
     */
    Flow<State<ArrayList<SuggestedJobsResponse>>> getSuitableJobsMulti(int pageIndex, int pageSize);

    Flow<State<TalreNiaBlockCompanyResponse>> reportCompany(TalreNiaBlockCompany talreNiaBlockCompany);
}
