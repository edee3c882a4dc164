package com.welrero.app.newarchitecture.feature.common.domain.usecase.account

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.GarderexBannerDescriptionResponse
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyGarderexBannerDescriptionModel
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.FlowCollector

// Maps each upstream response state to the domain model before passing it downstream.
class GarderexBannerDescriptionMapCollector<T>(
    private val unsafeFlow: FlowCollector<State<out CompanyGarderexBannerDescriptionModel>>,
    private val accountUseCaseImp: AccountUseCaseImp
) : FlowCollector<T> {

    /**
     * Callers must emit only State<GlobalResponseNew<GarderexBannerDescriptionResponse>>. Type
     * arguments are erased, so the cast checks only that value is a State.
     */
    override suspend fun emit(value: T) {
        unsafeFlow.emit(
            (value as State<GlobalResponseNew<GarderexBannerDescriptionResponse>>).mapOnState {
                // The mapper is read through accountUseCaseImp on every emission rather than
                // captured once.
                accountUseCaseImp.accountMapper.mapOnGarderexBannerDescriptionResponse(it.result)
            }
        )
    }
}
