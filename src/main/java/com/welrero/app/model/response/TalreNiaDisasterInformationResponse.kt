/*
 * Data class carrying one required candidate id, which drives its equality and copy.
 */
package com.welrero.app.model.response

data class TalreNiaDisasterInformationResponse(val candidateId: Int)
