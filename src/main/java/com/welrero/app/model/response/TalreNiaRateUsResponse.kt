/*
 * Data class wrapping a single required account id, fixed at construction.
 */
package com.welrero.app.model.response

data class TalreNiaRateUsResponse(val accountId: Int)
