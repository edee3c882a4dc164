package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.jobreport;

import com.welrero.app.model.request.TalreNiaReportJob;
import com.welrero.app.newarchitecture.core.data.base.State;

import kotlinx.coroutines.flow.Flow;

public interface JobReportUseCase {
    /**
     * Needs only jobId. sendComplaint takes the full report and emits the same TalreNiaReportJob
     * type.
     */
    Flow<State<String>> checkComplaints(String jobId);

    Flow<State<TalreNiaReportJob>> sendComplaint(TalreNiaReportJob talreNiaReportJob);
}
