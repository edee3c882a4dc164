/*
 * Loads evaluation scores for one company through SurveyUseCase and publishes them as LiveData. A
 * caller sets companyId first and then calls getCompanyEvaluationScores. On success, both the
 * scores LiveData and the layout state event are updated; on failure, only the error event is. The
 * flow is collected in viewModelScope, so collection stops when the view model is cleared.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.companyscore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.survey.SurveyUseCase
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyEvaluationScoresResponse
import com.welrero.app.newarchitecture.utils.SingleLiveEvent
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class NAVEvaluateCompanyScoreViewModel @Inject
constructor(
    private val surveyUseCase: SurveyUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _layoutErrorStateLiveData = SingleLiveEvent<Throwable>()
    val layoutErrorStateLiveData: SingleLiveEvent<Throwable> = _layoutErrorStateLiveData

    private val _layoutViewStateLiveData = SingleLiveEvent<LayoutViewState>()
    val layoutViewStateLiveData: SingleLiveEvent<LayoutViewState> = _layoutViewStateLiveData

    private val _companyEvaluationLiveData = MutableLiveData<CompanyEvaluationScoresResponse>()
    val companyEvaluationLiveData: LiveData<CompanyEvaluationScoresResponse> =
        _companyEvaluationLiveData

    // Defaults to 0 and is not taken from savedStateHandle here, so it must be assigned before
    // loading or the request uses id 0.
    var companyId: Int = 0

    // Each call launches a new collection, so calling it again starts another request rather than
    // reusing the first.
    fun getCompanyEvaluationScores() {
        surveyUseCase.getEvaluationScores(companyId)
            .doOnSuccess {
                _companyEvaluationLiveData.value = it
                // The same response is wrapped in State.Success so the layout can switch out of
                // its loading or error view.
                _layoutViewStateLiveData.value = LayoutViewState(state = State.Success(it))
            }
            .doOnError {
                // The scores LiveData is left unchanged, so observers keep any earlier value.
                _layoutErrorStateLiveData.value = it
            }.launchIn(viewModelScope)
    }
}
