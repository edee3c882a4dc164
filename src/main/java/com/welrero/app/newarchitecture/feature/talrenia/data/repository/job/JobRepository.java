/*
 * Defines the job operations as a contract: job details, suggested, suitable, map and recommended
 * job lists, favouriting, blocking, reporting, applying and withdrawing. Every method returns a
 * Flow of State around a response envelope, so callers collect the flow instead of receiving a
 * value directly. Most methods use GlobalResponseNew, but postReportJob and deleteJobWithDrawn use
 * GlobalResponse, which callers must handle as a separate type.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.repository.job;

import com.welrero.app.model.raw.TalreNiaAppliedJob;
import com.welrero.app.model.raw.TalreNiaJob;
import com.welrero.app.model.raw.TalreNiaSearchParams;
import com.welrero.app.model.request.ApplyMultipleSuggestedJobsRequest;
import com.welrero.app.model.request.TalreNiaApplicationRequest;
import com.welrero.app.model.request.TalreNiaBlockCompany;
import com.welrero.app.model.request.TalreNiaReportJob;
import com.welrero.app.model.response.ApplyMultipleSuggestedJobsResponse;
import com.welrero.app.model.response.TalreNiaApplicationResponse;
import com.welrero.app.model.response.TalreNiaBlockCompanyResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.data.base.BaseListResponseNew;
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;
import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaRecommendationJobsResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaSuitableJobsResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.FavoriteJobResponseNew;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.job.TalreNiaIsJobReportedResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.job.TalreNiaJobListResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.job.TalreNiaJobResponse;

import kotlinx.coroutines.flow.Flow;

public interface JobRepository {
    Flow<State<GlobalResponseNew<TalreNiaJobResponse>>> getJobDetail(String id);
    Flow<State<GlobalResponseNew<FavoriteJobResponseNew>>> removeJobFavorite(String id);

    /**
     * blockJob and reportCompany take the same TalreNiaBlockCompany request and return the same
     * response type. The action taken therefore depends on which method is called, not on the
     * payload.
     */
    Flow<State<GlobalResponseNew<TalreNiaBlockCompanyResponse>>> blockJob(
            TalreNiaBlockCompany request);

    Flow<State<GlobalResponseNew<TalreNiaBlockCompanyResponse>>> reportCompany(
            TalreNiaBlockCompany request);

    Flow<State<GlobalResponseNew<FavoriteJobResponseNew>>> saveJobFavorite(String id);

    /**
     * The envelope here carries TalreNiaReportJob, the same type as the request, instead of a
     * separate response model.
     */
    Flow<State<GlobalResponse<TalreNiaReportJob>>> postReportJob(
            TalreNiaReportJob request);

    Flow<State<GlobalResponseNew<TalreNiaApplicationResponse>>> applyJob(
            TalreNiaApplicationRequest request);

    Flow<State<GlobalResponse<TalreNiaAppliedJob>>> deleteJobWithDrawn(
            String jobPostingId);

    /**
     * Paged by page and size alongside the jobId. The result is a BaseListResponseNew of
     * TalreNiaJob, not a dedicated response class.
     */
    Flow<State<GlobalResponseNew<BaseListResponseNew<TalreNiaJob>>>> getSuggestedJobs(
            String jobId, int page, int size);

    /**
     * Takes a page but no size, unlike getSuggestedJobs and getSuitableJobs, and the filtering
     * comes from TalreNiaSearchParams.
     */
    Flow<State<GlobalResponseNew<TalreNiaJobListResponse>>> getJobsInMap(int page, TalreNiaSearchParams params);

    Flow<State<GlobalResponseNew<TalreNiaSuitableJobsResponse>>> getSuitableJobs(int page, int size);

    /**
     * Takes a cursor, a limit and a page together, so callers must supply both a cursor and a page
     * value.
     */
    Flow<State<GlobalResponseNew<TalreNiaRecommendationJobsResponse>>> getRecommendationJobs(
            String cursor, int limit, int page);

    Flow<State<GlobalResponseNew<ApplyMultipleSuggestedJobsResponse>>> applyRecommendedJobs(
            ApplyMultipleSuggestedJobsRequest applyMultipleSuggestedJobsRequest);

    Flow<State<GlobalResponseNew<TalreNiaIsJobReportedResponse>>> isReportedJob(String jobId);
}
