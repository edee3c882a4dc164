/*
 * Pairs a required candidate id with a show flag; both are immutable.
 */
package com.welrero.app.model.response

data class TalreNiaDisasterSurveyResponse(val candidateId: Int, val isShow: Boolean)
