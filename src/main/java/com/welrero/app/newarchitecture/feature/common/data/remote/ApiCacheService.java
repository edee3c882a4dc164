/*
 * Retrofit interface that fetches one page of suggestions for a job id, exposed both as an RxJava
 * Observable and as a Kotlin coroutine call.
 */
package com.welrero.app.newarchitecture.feature.common.data.remote;

import kotlin.coroutines.Continuation;

import com.welrero.app.model.raw.TalreNiaJob;
import com.welrero.app.model.response.BaseListResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.data.base.BaseListResponseNew;
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiCacheService {
    @GET("job-service/jobs/suggestions")
    Observable<GlobalResponse<BaseListResponse<TalreNiaJob>>> getSuggestedJobs(@Query("jobId") String jobId, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * Same endpoint and query as above; the trailing Continuation lets Kotlin call this as a
     * suspend function returning the newer response wrappers.
     */
    @GET("job-service/jobs/suggestions")
    Object getSuggestedJobsNew(
            @Query("jobId") String jobId,
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            Continuation<? super GlobalResponseNew<BaseListResponseNew<TalreNiaJob>>> continuation
    );
}
