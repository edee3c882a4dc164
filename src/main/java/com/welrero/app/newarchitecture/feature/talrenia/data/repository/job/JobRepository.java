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

import xo.e_2;

/**
 * Job reads and actions for a blue-collar user. Job ids here are Strings, while ProfileRepository
 * takes numeric ids.
 */
public interface JobRepository {
    e_2<State<GlobalResponseNew<TalreNiaJobResponse>>> getJobDetail(String id);
    e_2<State<GlobalResponseNew<FavoriteJobResponseNew>>> removeJobFavorite(String id);

    e_2<State<GlobalResponseNew<TalreNiaBlockCompanyResponse>>> blockJob(
            TalreNiaBlockCompany request);

    e_2<State<GlobalResponseNew<TalreNiaBlockCompanyResponse>>> reportCompany(
            TalreNiaBlockCompany request);

    e_2<State<GlobalResponseNew<FavoriteJobResponseNew>>> saveJobFavorite(String id);

    /**
     * Unlike most methods here, this returns the older GlobalResponse wrapper, not
     * GlobalResponseNew. Callers must unwrap the matching type.
     */
    e_2<State<GlobalResponse<TalreNiaReportJob>>> postReportJob(
            TalreNiaReportJob request);

    e_2<State<GlobalResponseNew<TalreNiaApplicationResponse>>> applyJob(
            TalreNiaApplicationRequest request);

    /**
     * This also returns the older GlobalResponse wrapper. The request carries only the posting id.
     */
    e_2<State<GlobalResponse<TalreNiaAppliedJob>>> deleteJobWithDrawn(
            String jobPostingId);

    /**
     * Paged by page and size. The jobId selects the job the suggestions are based on.
     */
    e_2<State<GlobalResponseNew<BaseListResponseNew<TalreNiaJob>>>> getSuggestedJobs(
            String jobId, int page, int size);

    /**
     * Takes a page but no size, so page length is not set by the caller. Filters travel in params.
     */
    e_2<State<GlobalResponseNew<TalreNiaJobListResponse>>> getJobsInMap(int page, TalreNiaSearchParams params);

    e_2<State<GlobalResponseNew<TalreNiaSuitableJobsResponse>>> getSuitableJobs(int page, int size);

    /**
     * Takes a cursor as well as limit and page, so callers must supply all three.
     */
    e_2<State<GlobalResponseNew<TalreNiaRecommendationJobsResponse>>> getRecommendationJobs(
            String cursor, int limit, int page);

    e_2<State<GlobalResponseNew<ApplyMultipleSuggestedJobsResponse>>> applyRecommendedJobs(
            ApplyMultipleSuggestedJobsRequest applyMultipleSuggestedJobsRequest);

    e_2<State<GlobalResponseNew<TalreNiaIsJobReportedResponse>>> isReportedJob(String jobId);
}
