package com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.agreement.AgreementResponse
import com.welrero.app.newarchitecture.feature.common.domain.model.agreement.AgreementModel

/**
 * Only response.result reaches imp.agreementMapper. The rest of the envelope is dropped, as in the other
 * agreement mappers.
 */
class KvkkAgreementMapper(private val imp: AgreementUseCaseImp) :
    (GlobalResponseNew<AgreementResponse>) -> AgreementModel {
    override fun invoke(response: GlobalResponseNew<AgreementResponse>): AgreementModel =
        imp.agreementMapper.mapOnAgreementResponse(response.result)
}
