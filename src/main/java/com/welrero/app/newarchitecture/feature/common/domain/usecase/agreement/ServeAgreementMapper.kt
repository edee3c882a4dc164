package com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.agreement.AgreementResponse
import com.welrero.app.newarchitecture.feature.common.domain.model.agreement.AgreementModel

/**
 * Only the envelope's result field is mapped, so the output depends solely on response.result and
 * imp.agreementMapper.
 */
class ServeAgreementMapper(private val imp: AgreementUseCaseImp) :
    (GlobalResponseNew<AgreementResponse>) -> AgreementModel {
    override fun invoke(response: GlobalResponseNew<AgreementResponse>): AgreementModel =
        imp.agreementMapper.mapOnAgreementResponse(response.result)
}
