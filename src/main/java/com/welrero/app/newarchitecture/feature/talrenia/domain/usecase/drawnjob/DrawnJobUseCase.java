package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.drawnjob;

import com.welrero.app.model.raw.TalreNiaAppliedJob;
import com.welrero.app.newarchitecture.core.data.base.State;

import kotlinx.coroutines.flow.Flow;

public interface DrawnJobUseCase {
    /**
     * The result is a Flow of State wrapping the TalreNiaAppliedJob for jobId.
     */
    Flow<State<TalreNiaAppliedJob>> withDrawnJob(String jobId);
}
