/*
 * Backs a contact-us screen. It loads complement types, sends a message and uploads an image
 * through SupportUseCase, and collects each result flow in viewModelScope so collection stops when
 * the ViewModel is cleared. Each call's success result goes to its own LiveData, but errors from
 * all three calls share one error LiveData. The message and image calls also share one layout
 * view-state LiveData. The var fields hold form input that the screen sets and reads between
 * calls.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.settings.contactus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.TalreNiaContactUsRequest
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.contanctus.TalreNiaContactUsSendMessageModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.contanctus.TalreNiaContactUsUploadImageModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.contanctus.ContactUsComplementTypeItem
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.support.SupportUseCase
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess

import java.io.File

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import okhttp3.MultipartBody

class TalreNiaContactUsViewModel(private val supportUseCase: SupportUseCase) : ViewModel() {

    private val mutableLayoutErrorStateLiveData by lazy { MutableLiveData<Throwable>() }
    val layoutErrorStateLiveData: LiveData<Throwable> get() = mutableLayoutErrorStateLiveData

    private val mutableLayoutViewStateLiveData by lazy { MutableLiveData<LayoutViewState>() }
    val layoutViewStateLiveData: LiveData<LayoutViewState> get() = mutableLayoutViewStateLiveData

    private val mutableComplimentTypesLiveData by lazy { MutableLiveData<ArrayList<ContactUsComplementTypeItem>>() }
    val complimentTypesLiveData: LiveData<ArrayList<ContactUsComplementTypeItem>> get() = mutableComplimentTypesLiveData

    private val mutableSendMessageLiveData by lazy { MutableLiveData<TalreNiaContactUsSendMessageModel>() }
    fun sendContactUsMessageLiveData(): LiveData<TalreNiaContactUsSendMessageModel> = mutableSendMessageLiveData

    private val mutableSendImageLiveData by lazy { MutableLiveData<TalreNiaContactUsUploadImageModel>() }
    fun sendContactUsImageLiveData(): LiveData<TalreNiaContactUsUploadImageModel> = mutableSendImageLiveData

    var headerText: String? = null
    var compressedImage: File? = null
    var actualImage: File? = null
    var strMessageDetail: String = ""
    /**
     * Starts at -1 until the screen assigns a subject id.
     */
    var selectedSubjectId: Int = -1
    /**
     * Only getContactUsComplimentType writes this, so it stays null until the complement types
     * load successfully.
     */
    var contactUsComplimentTypes: ArrayList<ContactUsComplementTypeItem>? = null
        private set
    var contactSelectedCompliment: ContactUsComplementTypeItem? = null

    /**
     * Never touches the layout view state, so loading the types shows no loading or result state
     * in the layout; only its errors reach the screen, through the shared error LiveData.
     */
    fun getContactUsComplimentType() {
        supportUseCase.getTalreNiaContactUsComplementTypes()
            .doOnSuccess { result ->
                contactUsComplimentTypes = result
                // Cached in the field as well as posted, so the list can be read later without
                // observing the LiveData.
                mutableComplimentTypesLiveData.value = result }
            .doOnError { error -> mutableLayoutErrorStateLiveData.value = error }
            .launchIn(viewModelScope)
    }

    /**
     * Every state that reaches onEach, Loading included, replaces the layout view state, so the
     * screen can show progress while the message is sent.
     */
    fun sendContactUsMessage(request: TalreNiaContactUsRequest) {
        supportUseCase.sendTalreNiaContactUsMessage(request)
            .doOnSuccess { result -> mutableSendMessageLiveData.value = result }
            .doOnError { error -> mutableLayoutErrorStateLiveData.value = error }
            .onEach { state -> mutableLayoutViewStateLiveData.value = LayoutViewState(state = state) }
            .launchIn(viewModelScope)
    }

    /**
     * Uses the same chain as sendContactUsMessage, but skips Loading before updating the layout
     * state. The upload therefore shows no loading state of its own, while its other states still
     * replace the layout view state.
     */
    fun sendContactUsImage(supportId: Int, file: MultipartBody.Part) {
        supportUseCase.sendTalreNiaContactUsImage(supportId, file)
            .doOnSuccess { result -> mutableSendImageLiveData.value = result }
            .doOnError { error -> mutableLayoutErrorStateLiveData.value = error }
            .onEach { state ->
                if (state != State.Loading) mutableLayoutViewStateLiveData.value = LayoutViewState(state = state)
            }
            .launchIn(viewModelScope)
    }
}
