/*
 * Turns agreement network responses into domain models without letting a null reach them. A
 * missing number becomes 0, a missing approval flag becomes false and missing text becomes an
 * empty string, whether the whole response or a single field is absent. The methods are
 * independent and the class keeps no state between calls.
 */
package com.welrero.app.newarchitecture.feature.common.domain.mapper;

import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaApproveAgreementResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaCheckUserApproveAgreementResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaSendApproveAgreementResponse;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.agreement.AgreementResponse;
import com.welrero.app.newarchitecture.feature.common.domain.model.agreement.AgreementModel;
import com.welrero.app.newarchitecture.feature.common.domain.model.agreement.TalreNiaCheckUserApproveAgreementModel;
import com.welrero.app.newarchitecture.feature.common.domain.model.agreement.TalreNiaGetAgreementsModel;
import com.welrero.app.newarchitecture.feature.common.domain.model.agreement.TalreNiaSendApproveAgreementModel;

public final class AgreementMapper {
    public static final int $stable = 0;

    /**
     * Maps the common AgreementResponse. A null response yields AgreementModel(0, 0, ""). With a
     * non-null response, id and version pass through as returned, and only a null text is
     * replaced, with "".
     */
    public final AgreementModel mapOnAgreementResponse(AgreementResponse agreementResponse) {
        return new AgreementModel(agreementResponse != null
                ? agreementResponse.getAgreementId()
                : 0, agreementResponse != null
                ? agreementResponse.getVersion()
                : 0, agreementResponse != null && agreementResponse.getText() != null
                ? agreementResponse.getText()
                : "");
    }

    /**
     * This overload is chosen by the TalreNia response type. Each boxed field is unboxed with
     * intValue only after its own null check. For example, id 7, a null version and text "abc"
     * give (7, 0, "abc").
     */
    public final TalreNiaGetAgreementsModel mapOnAgreementResponse(
            TalreNiaApproveAgreementResponse talreNiaApproveAgreementResponse) {
        return new TalreNiaGetAgreementsModel(talreNiaApproveAgreementResponse != null && talreNiaApproveAgreementResponse.getAgreementId() != null
                ? talreNiaApproveAgreementResponse.getAgreementId().intValue()
                : 0, talreNiaApproveAgreementResponse != null && talreNiaApproveAgreementResponse.getVersion() != null
                ? talreNiaApproveAgreementResponse.getVersion().intValue()
                : 0, talreNiaApproveAgreementResponse != null && talreNiaApproveAgreementResponse.getText() != null
                ? talreNiaApproveAgreementResponse.getText()
                : "");
    }

    /**
     * Approval is true only when the response and its flag are both non-null and the flag holds
     * true. A null in either place reads as not approved.
     */
    public final TalreNiaCheckUserApproveAgreementModel mapOnCheckApproveAgreementResponse(
            TalreNiaCheckUserApproveAgreementResponse talreNiaCheckUserApproveAgreementResponse) {
        return new TalreNiaCheckUserApproveAgreementModel(talreNiaCheckUserApproveAgreementResponse != null && talreNiaCheckUserApproveAgreementResponse.isAgreementApproved() != null
                ? talreNiaCheckUserApproveAgreementResponse.isAgreementApproved()
                .booleanValue() : false);
    }

    /**
     * Keeps only the agreement id from the send-approval response, using 0 when the response or
     * its id is null.
     */
    public final TalreNiaSendApproveAgreementModel mapOnSendUserApproveAgreement(
            TalreNiaSendApproveAgreementResponse sendApproveAgreementResponse) {
        return new TalreNiaSendApproveAgreementModel(sendApproveAgreementResponse != null && sendApproveAgreementResponse.getAgreementId() != null
                ? sendApproveAgreementResponse.getAgreementId().intValue()
                : 0);
    }
}
