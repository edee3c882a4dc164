/*
 * Narrows each survey repository stream to the result field of its response: questions for a
 * communication type, evaluation scores for a company, and the submission of answers. Each method
 * passes its argument unchanged to the matching repository method and maps every emitted State
 * through mapOnState, so callers keep the State wrapper while the payload inside is replaced by
 * the result.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.survey

import com.welrero.app.model.request.TalreNiaEvaluateCompanyAnswersRequest
import com.welrero.app.model.response.TalreNiaCompanyEvaluationSurveyResponse
import com.welrero.app.model.response.TalreNiaEvaluateCompanyQuestionsResponse
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.survey.SurveyRepository
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.SurveyMapper
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyEvaluationScoresResponse
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SurveyUseCaseImp(
    private val surveyRepository: SurveyRepository,
    private val surveyMapper: SurveyMapper
) : SurveyUseCase {

    override fun getTalreNiaEvaluateCompanyQuestions(
        questionCommunicationType: String
    ): Flow<State<TalreNiaEvaluateCompanyQuestionsResponse?>> {
        // The repository call is not run when this method returns, because map only wraps the
        // upstream flow and nothing is emitted until the caller collects it.
        return surveyRepository.getTalreNiaEvaluateCompanyQuestions(
            questionCommunicationType
        ).map { state -> state.mapOnState { response -> response.result } }
    }

    override fun getEvaluationScores(companyId: Int): Flow<State<CompanyEvaluationScoresResponse?>> {
        // companyId is passed unchanged; the same unwrapping as above applies.
        return surveyRepository.getEvaluationScores(
            companyId
        ).map { state -> state.mapOnState { response -> response.result } }
    }

    override fun setTalreNiaEvaluationCompanyAnswers(
        request: TalreNiaEvaluateCompanyAnswersRequest
    ): Flow<State<TalreNiaCompanyEvaluationSurveyResponse?>> {
        // The answers request is sent exactly as given, and the lambda keeps only the result
        // field, which reaches callers typed as a nullable
        // TalreNiaCompanyEvaluationSurveyResponse.
        return surveyRepository.setTalreNiaEvaluationCompanyAnswers(
            request
        ).map { state -> state.mapOnState { response -> response.result } }
    }
}
