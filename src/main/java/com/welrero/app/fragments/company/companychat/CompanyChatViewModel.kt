/*
 * Keeps a PhoneUseCase from its constructor and three private live data holders, typed Any?, for a
 * chat result, error and status.
 */
package com.welrero.app.fragments.company.companychat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.welrero.app.newarchitecture.feature.common.domain.usecase.phone.PhoneUseCase

class CompanyChatViewModel(private val phoneUseCase: PhoneUseCase) : ViewModel() {

    private val chatResult = MutableLiveData<Any?>()
    private val chatError = MutableLiveData<Any?>()
    private val chatStatus = MutableLiveData<Any?>()

}
