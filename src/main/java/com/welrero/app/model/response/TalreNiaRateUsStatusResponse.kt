/*
 * Data class wrapping one required, immutable flag for whether rate-us is enabled.
 */
package com.welrero.app.model.response

data class TalreNiaRateUsStatusResponse(val isRateUsEnabled: Boolean)
