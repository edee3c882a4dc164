package com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.agreement.AgreementResponse
import com.welrero.app.newarchitecture.feature.common.domain.model.agreement.AgreementModel

/**
 * Passes response.result to imp.agreementMapper. It holds no state besides imp, so instances are
 * interchangeable and cheap to recreate.
 */
class LatestAgreementMapper(private val imp: AgreementUseCaseImp) :
    (GlobalResponseNew<AgreementResponse>) -> AgreementModel {
    override fun invoke(response: GlobalResponseNew<AgreementResponse>): AgreementModel =
        imp.agreementMapper.mapOnAgreementResponse(response.result)
}
