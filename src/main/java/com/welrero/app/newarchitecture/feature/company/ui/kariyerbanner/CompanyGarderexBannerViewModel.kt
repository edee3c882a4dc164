/*
 * Decides whether the company banner is shown, loads its HTML description and records a redirect.
 * Building the view model runs checkGarderexBanner. On success that call stores companyId, emits
 * the visibility flag and caches it in Hawk, and only when the banner is visible does it fetch the
 * description. saveGarderexBannerRedirection sends the description with the stored companyId. On
 * success it overwrites the cached visibility with false and emits the returned status, and on
 * error it emits the throwable. Visibility, description and redirect results go out as
 * SingleLiveEvent values, and errors go out as plain LiveData.
 */
package com.welrero.app.newarchitecture.feature.company.ui.kariyerbanner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welrero.app.newarchitecture.feature.common.domain.usecase.account.AccountUseCase
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.GarderexBannerRedirectRequest
import com.welrero.app.newarchitecture.utils.SingleLiveEvent
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess
import com.orhanobut.hawk.Hawk

import kotlinx.coroutines.flow.launchIn

class CompanyGarderexBannerViewModel(
    private val accountUseCase: AccountUseCase
) : ViewModel() {

    var companyId: Int = 0

    private val _layoutErrorStateLiveData = MutableLiveData<Throwable>()
    /**
     * The cast exposes a read-only view, so observers cannot push errors themselves.
     */
    val layoutErrorStateLiveData = _layoutErrorStateLiveData as LiveData<Throwable>

    private val _garderexBannerVisibleLiveData = SingleLiveEvent<Boolean>()
    val garderexBannerVisibleLiveData = _garderexBannerVisibleLiveData

    private val _garderexBannerDescriptionLiveData = SingleLiveEvent<String>()
    val garderexBannerDescriptionLiveData = _garderexBannerDescriptionLiveData

    private val _garderexBannerRedirectLiveData = SingleLiveEvent<Boolean>()
    val garderexBannerRedirectLiveData = _garderexBannerRedirectLiveData

    init {
        checkGarderexBanner()
    }

    private fun checkGarderexBanner() {
        accountUseCase.checkGarderexBanner().doOnSuccess {
            // companyId stays 0 until this check succeeds, and saveGarderexBannerRedirection sends
            // whatever value it holds at that moment.
            companyId = it.companyId
            _garderexBannerVisibleLiveData.value = it.isShow
            // The same key is set to false after a successful redirect, so it holds the latest
            // known visibility.
            Hawk.put("GARDEREX_BANNER_VISIBILITY", it.isShow)
            if (it.isShow) {
                getGarderexBannerDescription()
            }
        }.launchIn(viewModelScope)
    }

    private fun getGarderexBannerDescription() {
        accountUseCase.getGarderexBannerDescription().doOnSuccess {
            // The HTML is cached before it is emitted, so a cached copy exists even if no one is
            // observing.
            Hawk.put("GARDEREX_BANNER_DESCRIPTION", it.bannerDescriptionHtml)
            _garderexBannerDescriptionLiveData.value = it.bannerDescriptionHtml
        }.launchIn(viewModelScope)
    }

    fun saveGarderexBannerRedirection(description: String) {
        accountUseCase.saveGarderexBannerRedirection(GarderexBannerRedirectRequest(description, companyId)).doOnSuccess {
                Hawk.put("GARDEREX_BANNER_VISIBILITY", false)
                _garderexBannerRedirectLiveData.value = it.status
            }.doOnError {
            // Only redirect failures reach this LiveData, because the two load calls register no
            // error handler.
            _layoutErrorStateLiveData.value = it
        }.launchIn(viewModelScope)

    }
}
