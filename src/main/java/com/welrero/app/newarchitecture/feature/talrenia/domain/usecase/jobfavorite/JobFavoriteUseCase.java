/*
 * Adds or removes a favorite by job id; each call emits a Flow of State carrying a String.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.jobfavorite;

import com.welrero.app.newarchitecture.core.data.base.State;

import kotlinx.coroutines.flow.Flow;

public interface JobFavoriteUseCase {
    Flow<State<String>> removeJobFavorite(String jobId);

    Flow<State<String>> saveJobFavorite(String jobId);
}
