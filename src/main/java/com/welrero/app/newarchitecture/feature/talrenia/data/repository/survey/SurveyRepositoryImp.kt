/*
 * Provides the company-evaluation survey operations: fetching questions for a communication type,
 * paging through other companies, reading a company's scores and submitting answers. Each call
 * passes its arguments unchanged to the remote data source inside apiCallNew, and no state is kept
 * between calls.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.repository.survey

import com.welrero.app.model.request.TalreNiaEvaluateCompanyAnswersRequest
import com.welrero.app.newarchitecture.core.data.base.BaseRepository
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource

class SurveyRepositoryImp (
        private val talreNiaDataSource: TalreNiaDataSource
): BaseRepository(), SurveyRepository {

    override fun getTalreNiaEvaluateCompanyQuestions(questionCommunicationType : String) = apiCallNew {
        talreNiaDataSource.getTalreNiaEvaluateCompanyQuestions(questionCommunicationType)
    }

    /**
     * The page number and page size go through exactly as given, and no range check happens here.
     */
    override fun getTalreNiaEvaluateOtherCompanies(pageNumber : Int, pageSize : Int) = apiCallNew {
        talreNiaDataSource.getTalreNiaEvaluateOtherCompanies(pageNumber, pageSize)
    }

    override fun getEvaluationScores(companyId : Int) = apiCallNew {
        talreNiaDataSource.getEvaluationScores(companyId)
    }

    override fun setTalreNiaEvaluationCompanyAnswers(request : TalreNiaEvaluateCompanyAnswersRequest) = apiCallNew {
        talreNiaDataSource.setTalreNiaEvaluationCompanyAnswers(request)
    }
}
