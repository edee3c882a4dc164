/*
 * Loads a company's profile and one of two question sets for evaluating it, checks free text
 * against a blacklist, and posts either filled answer request. Each public method starts a
 * use-case flow in viewModelScope and turns its loading, success and error callbacks into LiveData
 * writes. Loading and success go to the shared layout view state, and failures go to the layout
 * error event. Both question sets come from the same use-case call, but they land in separate
 * LiveData, and only the rating set refreshes list. Each send method posts its own request object
 * as it stands at the moment of the call.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.votepage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrero.app.model.raw.EvaluationSurveyQuestionsList
import com.welrero.app.model.request.CommonBlacklistRequest
import com.welrero.app.model.request.TalreNiaEvaluateCompanyAnswersRequest
import com.welrero.app.model.response.TalreNiaCompanyEvaluationSurveyResponse
import com.welrero.app.model.response.TalreNiaEvaluateCompanyQuestionsResponse
import com.welrero.app.model.response.TalreNiaJobDetailCompanyProfileResponse
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.common.domain.model.Blacklist
import com.welrero.app.newarchitecture.feature.common.domain.usecase.blacklist.CheckBlacklistUseCase
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile.ProfileUseCase
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.survey.SurveyUseCase
import com.welrero.app.newarchitecture.utils.SingleLiveEvent
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnLoading
import com.welrero.app.newarchitecture.utils.doOnSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.launchIn
import javax.inject.Inject

/**
 * Shared by the evaluate-company screens of one nav graph: the rating questions for a company the
 * job seeker talked to, and the single-answer questions for one they did not reach. companyId is
 * the graph's "companyId" argument.
 */
@HiltViewModel
class NAVEvaluateCompanyViewModel @Inject
/**
 * The use cases supply every flow this class subscribes to. savedStateHandle is read only once,
 * for companyId, and is not kept.
 */
constructor(
    private val profileUseCase: ProfileUseCase,
    private val surveyUseCase: SurveyUseCase,
    private val checkBlacklistUseCase: CheckBlacklistUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    // Falls back to 0 when the argument is absent. This property is declared above the two request
    // fields, so it is set before they read it.
    val companyId: Int = savedStateHandle.get<Int>("companyId") ?: 0

    // Every flow's error path writes here. The view state below gets loading and success from each
    // request except the profile request.
    private val _layoutErrorStateLiveData = SingleLiveEvent<Throwable>()
    val layoutErrorStateLiveData: SingleLiveEvent<Throwable> = _layoutErrorStateLiveData

    private val _layoutViewStateLiveData = SingleLiveEvent<LayoutViewState>()
    val layoutViewStateLiveData: SingleLiveEvent<LayoutViewState> = _layoutViewStateLiveData

    // Only getTalreNiaCompanyProfile writes this, and that method never changes the layout view
    // state.
    private val _companyInfoLiveData = MutableLiveData<TalreNiaJobDetailCompanyProfileResponse>()
    val companyInfoLiveData: LiveData<TalreNiaJobDetailCompanyProfileResponse> = _companyInfoLiveData

    // Holds the rating-question response. Before it is set, list is refreshed from the same
    // response.
    private val _companyEvaluateSurveyQuestionsLiveData = MutableLiveData<TalreNiaEvaluateCompanyQuestionsResponse>()
    val companyEvaluateSurveyQuestionsLiveData: LiveData<TalreNiaEvaluateCompanyQuestionsResponse> =
        _companyEvaluateSurveyQuestionsLiveData

    // Holds the not-connected question response. Unlike the rating set, setting this leaves list
    // as it was.
    private val _companyEvaluateNotConnectSurveyQuestionsLiveData = MutableLiveData<TalreNiaEvaluateCompanyQuestionsResponse>()
    val companyEvaluateNotConnectSurveyQuestionsLiveData: LiveData<TalreNiaEvaluateCompanyQuestionsResponse> =
        _companyEvaluateNotConnectSurveyQuestionsLiveData

    // Fired once for each successful setTalreNiaEvaluationCompanyAnswers call, after the layout
    // success state.
    private val _companyEvaluateSurveyAnswersLiveData = SingleLiveEvent<TalreNiaCompanyEvaluationSurveyResponse>()
    val companyEvaluateSurveyAnswersLiveData: SingleLiveEvent<TalreNiaCompanyEvaluationSurveyResponse> =
        _companyEvaluateSurveyAnswersLiveData

    // Fired once for each successful not-connected send, after the layout success state.
    private val _companyEvaluateNotConnectSurveyAnswersLiveData = SingleLiveEvent<TalreNiaCompanyEvaluationSurveyResponse>()
    val companyEvaluateNotConnectSurveyAnswersLiveData: SingleLiveEvent<TalreNiaCompanyEvaluationSurveyResponse> =
        _companyEvaluateNotConnectSurveyAnswersLiveData

    // On each blacklist success, checkBlacklist writes to exactly one of this field and the next,
    // chosen by isValidContent.
    private val _checkBlacklistLiveData = SingleLiveEvent<Blacklist>()
    val checkBlacklistLiveData: SingleLiveEvent<Blacklist> = _checkBlacklistLiveData

    // Only ever set to true, so an observer learns just that the content was rejected.
    private val _checkBlacklistNotValidLiveData = SingleLiveEvent<Boolean>()
    val checkBlacklistNotValidLiveData: SingleLiveEvent<Boolean> = _checkBlacklistNotValidLiveData

    // The two requests are separate instances built with the same companyId. Filling one leaves
    // the other as it was built.
    val talreNiaEvaluateCompanyAnswersRequest = TalreNiaEvaluateCompanyAnswersRequest(companyId = companyId)
    val talreNiaEvaluateNotConnectCompanyAnswersRequest = TalreNiaEvaluateCompanyAnswersRequest(companyId = companyId)

    /** The questions to rate, set when they arrive; every one needs an answer before sending. */
    var list: Set<EvaluationSurveyQuestionsList>? = null

    /** (question id, rating) pairs, one per rated question. */
    val questionsAndAnswers = mutableListOf<Pair<Int, Int>>()

    // Nothing in this class ties description to descriptionExist. A screen sets each one on its
    // own, so the two can disagree.
    var description: String = ""
    private var descriptionExist = false

    fun setDescriptionExist(exist: Boolean) {
        descriptionExist = exist
    }

    fun isDescriptionExist(): Boolean = descriptionExist

    // Uses the companyId parameter rather than the property, and passes null as the second
    // argument. Because there is no loading step, the layout view state stays as it was while this
    // runs.
    fun getTalreNiaCompanyProfile(companyId: Int) {
        profileUseCase.getTalreNiaCompanyProfile(companyId, null)
            .doOnSuccess { _companyInfoLiveData.value = it }
            .doOnError { _layoutErrorStateLiveData.value = it }
            .launchIn(viewModelScope)
    }

    // questionCommunicationType is passed through unchanged. This method and the not-connected one
    // differ only in where the response ends up.
    fun getTalreNiaEvaluateCompanyQuestions(questionCommunicationType: String) {
        surveyUseCase.getTalreNiaEvaluateCompanyQuestions(questionCommunicationType)
            .doOnLoading { _layoutViewStateLiveData.value = LayoutViewState(State.Loading) }
            .doOnSuccess {
                // Set before the LiveData update, so an observer that reads list on arrival sees
                // the new set. toSet keeps first-appearance order and drops equal duplicates. For
                // example, questions [A, B, A] become {A, B}. A null surveyQuestionList makes list
                // null.
                list = it.surveyQuestionList?.toSet()
                _companyEvaluateSurveyQuestionsLiveData.value = it
                _layoutViewStateLiveData.value = LayoutViewState(State.Success(it))
            }
            .doOnError { _layoutErrorStateLiveData.value = it }
            .launchIn(viewModelScope)
    }

    // Reuses the same use-case call as the rating questions. Because list stays untouched, it
    // keeps whatever the last rating response put there.
    fun getTalreNiaNotConnectEvaluateCompanyQuestions(questionCommunicationType: String) {
        surveyUseCase.getTalreNiaEvaluateCompanyQuestions(questionCommunicationType)
            .doOnLoading { _layoutViewStateLiveData.value = LayoutViewState(State.Loading) }
            .doOnSuccess {
                _companyEvaluateNotConnectSurveyQuestionsLiveData.value = it
                _layoutViewStateLiveData.value = LayoutViewState(State.Success(it))
            }
            .doOnError { _layoutErrorStateLiveData.value = it }
            .launchIn(viewModelScope)
    }

    /** A content the blacklist accepts goes to checkBlacklistLiveData, any other to NotValid. */
    fun checkBlacklist(request: CommonBlacklistRequest) {
        checkBlacklistUseCase.checkBlacklist(request)
            .doOnLoading { _layoutViewStateLiveData.value = LayoutViewState(State.Loading) }
            .doOnSuccess {
                // Success is posted before the verdict, so observers leave the loading state
                // whichever branch follows.
                _layoutViewStateLiveData.value = LayoutViewState(State.Success(it))
                if (it.isValidContent) {
                    _checkBlacklistLiveData.value = it
                } else {
                    _checkBlacklistNotValidLiveData.value = true
                }
            }
            .doOnError { _layoutErrorStateLiveData.value = it }
            .launchIn(viewModelScope)
    }

    fun setTalreNiaEvaluationCompanyAnswers() {
        // Sends the rating request object as it was filled before this call. Answers added later
        // are not included.
        surveyUseCase.setTalreNiaEvaluationCompanyAnswers(talreNiaEvaluateCompanyAnswersRequest)
            .doOnLoading { _layoutViewStateLiveData.value = LayoutViewState(State.Loading) }
            .doOnSuccess {
                _layoutViewStateLiveData.value = LayoutViewState(State.Success(it))
                _companyEvaluateSurveyAnswersLiveData.value = it
            }
            .doOnError { _layoutErrorStateLiveData.value = it }
            .launchIn(viewModelScope)
    }

    fun setTalreNiaNotConnectEvaluationCompanyAnswers() {
        // Sends the not-connected request object. It is separate from the rating request even
        // though both carry the same companyId.
        surveyUseCase.setTalreNiaEvaluationCompanyAnswers(talreNiaEvaluateNotConnectCompanyAnswersRequest)
            .doOnLoading { _layoutViewStateLiveData.value = LayoutViewState(State.Loading) }
            .doOnSuccess {
                _layoutViewStateLiveData.value = LayoutViewState(State.Success(it))
                _companyEvaluateNotConnectSurveyAnswersLiveData.value = it
            }
            .doOnError { _layoutErrorStateLiveData.value = it }
            .launchIn(viewModelScope)
    }
}
