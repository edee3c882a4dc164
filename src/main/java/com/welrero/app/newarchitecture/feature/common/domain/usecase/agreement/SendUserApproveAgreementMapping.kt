/*
 * Supplies the function that turns one raw send-approve-agreement response into the domain model,
 * using the mapper held by the use case passed in.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaSendApproveAgreementResponse
import com.welrero.app.newarchitecture.feature.common.domain.model.agreement.TalreNiaSendApproveAgreementModel

internal class SendUserApproveAgreementMapping(
    private val useCase: AgreementUseCaseImp
) : (GlobalResponseNew<TalreNiaSendApproveAgreementResponse>) -> TalreNiaSendApproveAgreementModel {
    /**
     * Only response.result reaches the mapper; nothing else in the wrapper is read here.
     */
    override operator fun invoke(
        response: GlobalResponseNew<TalreNiaSendApproveAgreementResponse>
    ) = useCase.agreementMapper.mapOnSendUserApproveAgreement(response.result)
}
