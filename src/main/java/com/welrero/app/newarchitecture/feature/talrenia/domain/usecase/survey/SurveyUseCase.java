/*
 * Declares the company evaluation survey operations: fetching questions, submitting answers and
 * reading scores, each returned as a Flow of State values. Unlike the other use cases here, it
 * exposes response types directly rather than domain models.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.survey;

import com.welrero.app.model.request.TalreNiaEvaluateCompanyAnswersRequest;
import com.welrero.app.model.response.TalreNiaCompanyEvaluationSurveyResponse;
import com.welrero.app.model.response.TalreNiaEvaluateCompanyQuestionsResponse;
import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyEvaluationScoresResponse;

import kotlinx.coroutines.flow.Flow;

public interface SurveyUseCase {

    /**
     * Fetches questions using a free-form questionCommunicationType string, and no allowed values
     * are fixed at this level.
     */
    Flow<State<TalreNiaEvaluateCompanyQuestionsResponse>> getTalreNiaEvaluateCompanyQuestions(String questionCommunicationType);

    Flow<State<TalreNiaCompanyEvaluationSurveyResponse>> setTalreNiaEvaluationCompanyAnswers(TalreNiaEvaluateCompanyAnswersRequest request);

    /**
     * Scores are looked up by a numeric companyId and arrive as the company feature's
     * CompanyEvaluationScoresResponse.
     */
    Flow<State<CompanyEvaluationScoresResponse>> getEvaluationScores(int companyId);


}
