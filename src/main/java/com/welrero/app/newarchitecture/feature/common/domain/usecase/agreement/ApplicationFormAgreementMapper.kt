/*
 * Turns an agreement response envelope into an AgreementModel by passing only its result field to
 * imp.agreementMapper.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.agreement.AgreementResponse
import com.welrero.app.newarchitecture.feature.common.domain.model.agreement.AgreementModel

/**
 * As a function type, an instance can go anywhere a (GlobalResponseNew<AgreementResponse>) ->
 * AgreementModel lambda is expected.
 */
class ApplicationFormAgreementMapper(private val imp: AgreementUseCaseImp) :
    (GlobalResponseNew<AgreementResponse>) -> AgreementModel {
    override fun invoke(response: GlobalResponseNew<AgreementResponse>): AgreementModel =
        imp.agreementMapper.mapOnAgreementResponse(response.result)
}
