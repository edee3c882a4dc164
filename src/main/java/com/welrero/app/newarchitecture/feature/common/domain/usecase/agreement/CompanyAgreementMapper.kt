package com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.agreement.AgreementResponse
import com.welrero.app.newarchitecture.feature.common.domain.model.agreement.AgreementModel

/**
 * Delegates to imp.agreementMapper with it.result alone, so envelope fields other than result
 * never reach AgreementModel.
 */
class CompanyAgreementMapper(private val imp: AgreementUseCaseImp) :
    (GlobalResponseNew<AgreementResponse>) -> AgreementModel {
    override fun invoke(it: GlobalResponseNew<AgreementResponse>): AgreementModel =
        imp.agreementMapper.mapOnAgreementResponse(it.result)
}
