/*
 * Implements JobRepository by forwarding each job operation, such as applying, withdrawing,
 * blocking, reporting, favoriting and loading job lists, to a single TalreNiaDataSource. Each
 * override passes a lambda that holds the data-source call to apiCall or apiCallNew, which it
 * inherits from BaseRepository. Only getRecommendationJobs and getSuitableJobs use apiCallNew. The
 * class keeps no state besides the data source reference, so its methods need no particular call
 * order.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.repository.job

import com.welrero.app.model.raw.TalreNiaAppliedJob
import com.welrero.app.model.raw.TalreNiaJob
import com.welrero.app.model.raw.TalreNiaSearchParams
import com.welrero.app.model.request.ApplyMultipleSuggestedJobsRequest
import com.welrero.app.model.request.TalreNiaApplicationRequest
import com.welrero.app.model.request.TalreNiaBlockCompany
import com.welrero.app.model.request.TalreNiaReportJob
import com.welrero.app.model.response.ApplyMultipleSuggestedJobsResponse
import com.welrero.app.model.response.TalreNiaApplicationResponse
import com.welrero.app.model.response.TalreNiaBlockCompanyResponse
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.newarchitecture.core.data.base.BaseListResponseNew
import com.welrero.app.newarchitecture.core.data.base.BaseRepository
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaRecommendationJobsResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaSuitableJobsResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.FavoriteJobResponseNew
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.job.TalreNiaIsJobReportedResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.job.TalreNiaJobListResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.job.TalreNiaJobResponse

/**
 * Every method hands its request straight to talreNiaDataSource inside a BaseRepository wrapper.
 * Return types are inferred from that wrapper, so swapping apiCall and apiCallNew changes the
 * signature that must still match JobRepository.
 */
class JobRepositoryImp(
    private val talreNiaDataSource: TalreNiaDataSource
) : JobRepository, BaseRepository() {

    /**
     * The single application request goes to the data source unchanged, with no validation here.
     */
    override fun applyJob(talreNiaApplicationRequest: TalreNiaApplicationRequest) = apiCall {
        talreNiaDataSource.applyJob(talreNiaApplicationRequest)
    }

    /**
     * The whole batch of suggested jobs goes out as one request object rather than one call per
     * job.
     */
    override fun applyRecommendedJobs(multipleApply: ApplyMultipleSuggestedJobsRequest) = apiCall {
        talreNiaDataSource.applyRecommendedJobs(multipleApply)
    }

    /**
     * Blocking is sent as a TalreNiaBlockCompany even though the method is named for a job.
     */
    override fun blockJob(talreNiaBlockCompany: TalreNiaBlockCompany) = apiCall {
        talreNiaDataSource.blockJob(talreNiaBlockCompany)
    }

    /**
     * Withdrawal sends only the job id, so the data source alone decides which application to
     * delete.
     */
    override fun deleteJobWithDrawn(jobId: String) = apiCall {
        talreNiaDataSource.deleteJobWithDrawn(jobId)
    }

    override fun getJobDetail(jobId: String) = apiCall {
        talreNiaDataSource.getJobDetail(jobId)
    }

    override fun getJobsInMap(
        pageNumber: Int,
        searchParams: TalreNiaSearchParams,
    ) = apiCall {
        // The map listing reuses the general paged search getJobsNew, and searchParams is passed
        // through as params. No map-specific filtering happens here.
        talreNiaDataSource.getJobsNew(
            pageNumber = pageNumber,
            params = searchParams,
        )
    }

    override fun getRecommendationJobs(
        jobId: String,
        pageNumber: Int,
        pageSize: Int
    ) = apiCallNew {
        // The arguments are passed by position, so jobId, pageNumber and pageSize must stay in the
        // same order as the data source's parameters.
        talreNiaDataSource.getRecommendationJobs(jobId, pageNumber, pageSize)
    }

    override fun getSuggestedJobs(
        jobId: String,
        pageNumber: Int,
        pageSize: Int
    ) = apiCall {
        // The build flavor decides between the production and the test endpoint
        if ("productionHuawei".contains("production"))
            // Both endpoints take the job id under the name positionId, along with the same paging
            // values.
            talreNiaDataSource.getSuggestedJobs(
                positionId = jobId,
                pageNumber = pageNumber,
                pageSize = pageSize
            )
        else
            talreNiaDataSource.getSuggestedJobsTestEnv(
                positionId = jobId,
                pageNumber = pageNumber,
                pageSize = pageSize
            )
    }

    override fun getSuitableJobs(
        pageNumber: Int,
        pageSize: Int
    ) = apiCallNew {
        // This list depends only on paging, with no job id, so the data source picks the jobs.
        talreNiaDataSource.getSuitableJobs(pageNumber, pageSize)
    }

    override fun isReportedJob(
        jobId: String
    ) = apiCall {
        // The repository name isReportedJob maps to the data source's getReportedJob.
        talreNiaDataSource.getReportedJob(jobId)
    }

    override fun postReportJob(reportJob: TalreNiaReportJob) = apiCall {
        talreNiaDataSource.postReportJob(reportJob)
    }

    override fun removeJobFavorite(
        jobId: String
    ) = apiCall {
        // Removing a favorite maps to deleteJobFavorite, and saving one maps to postJobFavorite
        // below. Both are keyed only by jobId.
        talreNiaDataSource.deleteJobFavorite(jobId)
    }

    override fun reportCompany(
        talreNiaBlockCompany: TalreNiaBlockCompany
    ) = apiCall {
        // This takes the same TalreNiaBlockCompany type as blockJob but calls reportCompany, so
        // the same payload reaches a different call.
        talreNiaDataSource.reportCompany(talreNiaBlockCompany)
    }

    override fun saveJobFavorite(
        jobId: String
    ) = apiCall {
        talreNiaDataSource.postJobFavorite(jobId)
    }
}
