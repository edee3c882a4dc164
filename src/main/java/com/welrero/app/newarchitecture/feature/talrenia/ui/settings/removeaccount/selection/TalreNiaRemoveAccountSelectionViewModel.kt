/*
 * Holds the state behind the account status selection screen. It loads the choices through the
 * account use case and publishes either the result or the error on separate LiveData. The fragment
 * calls fetchRemoveAccountSelections when its view is created and reads and writes selectedType
 * and lastClickedItem directly from its click handlers.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.settings.removeaccount.selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.remove.TalreNiaRemoveAccountSelectionModel
import com.welrero.app.newarchitecture.feature.common.domain.usecase.account.AccountUseCase
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess
import kotlinx.coroutines.flow.launchIn

class TalreNiaRemoveAccountSelectionViewModel(private val accountUseCase: AccountUseCase) : ViewModel() {

    /**
     * -1 means no choice has been made; otherwise each field holds an
     * accountStatusManagementTypeId.
     */
    var selectedType: Int = -1
    var lastClickedItem: Int = -1

    private val _layoutErrorStateLiveData = MutableLiveData<Throwable>()
    val layoutErrorStateLiveData: LiveData<Throwable> = _layoutErrorStateLiveData

    private val _removeAccountSelectionLiveData = MutableLiveData<TalreNiaRemoveAccountSelectionModel>()
    val removeAccountSelectionLiveData: LiveData<TalreNiaRemoveAccountSelectionModel> = _removeAccountSelectionLiveData

    /**
     * Collects the flow in viewModelScope, so collection stops when the view model is cleared;
     * each call launches a new collection.
     */
    fun fetchRemoveAccountSelections() {
        accountUseCase.getRemoveAccountSelections()
            .doOnSuccess { model ->
                _removeAccountSelectionLiveData.value = model
            }
            .doOnError { e ->
                _layoutErrorStateLiveData.value = e
            }
            .launchIn(viewModelScope)
    }
}
