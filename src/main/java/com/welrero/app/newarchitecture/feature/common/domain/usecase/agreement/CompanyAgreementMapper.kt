package com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.agreement.AgreementResponse
import com.welrero.app.newarchitecture.feature.common.domain.model.agreement.AgreementModel

/**
 * Delegates to imp.agreementMapper with response.result alone, so envelope fields other than result
 * never reach AgreementModel.
 */
class CompanyAgreementMapper(private val imp: AgreementUseCaseImp) :
    (GlobalResponseNew<AgreementResponse>) -> AgreementModel {
    override fun invoke(response: GlobalResponseNew<AgreementResponse>): AgreementModel =
        imp.agreementMapper.mapOnAgreementResponse(response.result)
}
