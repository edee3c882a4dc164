/*
 * Declares survey operations, each returning a kotlinx Flow of State-wrapped GlobalResponseNew.
 * They fetch evaluation questions for a communication-type string, submit company answers, list
 * other companies page by page, and read evaluation scores for one company id.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.repository.survey;

import com.welrero.app.model.request.TalreNiaEvaluateCompanyAnswersRequest;
import com.welrero.app.model.response.TalreNiaCompanyEvaluationSurveyResponse;
import com.welrero.app.model.response.TalreNiaEvaluateCompanyQuestionsResponse;
import com.welrero.app.model.response.TalreNiaEvaluateOtherCompaniesResponse;
import com.welrero.app.newarchitecture.core.data.base.BaseListResponseNew;
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;
import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyEvaluationScoresResponse;

import kotlinx.coroutines.flow.Flow;

public interface SurveyRepository {

    Flow<State<GlobalResponseNew<TalreNiaEvaluateCompanyQuestionsResponse>>> getTalreNiaEvaluateCompanyQuestions(String questionCommunicationType);

    Flow<State<GlobalResponseNew<TalreNiaCompanyEvaluationSurveyResponse>>> setTalreNiaEvaluationCompanyAnswers(TalreNiaEvaluateCompanyAnswersRequest talreNiaEvaluateCompanyAnswersRequest);

    /**
     * Paging is driven by pageNumber and pageSize as given, and the result is wrapped in
     * BaseListResponseNew rather than a plain list.
     */
    Flow<State<GlobalResponseNew<BaseListResponseNew<TalreNiaEvaluateOtherCompaniesResponse>>>> getTalreNiaEvaluateOtherCompanies(int pageNumber, int pageSize);

    Flow<State<GlobalResponseNew<CompanyEvaluationScoresResponse>>> getEvaluationScores(int companyId);
}
