/*
 * Request with an optional agreement id, which stays null unless the caller sets it.
 */
package com.welrero.app.model.request

data class TalreNiaAgreementsLatestRequest(

    var agreementId: Int? = null
)
