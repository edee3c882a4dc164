/*
 * Two mutable display flags, both false unless given at construction.
 */
package com.welrero.app.model.response

data class TalreNiaRatingStatesResponse(var isRatingFormDisplayable: Boolean = false, var isRatingFormDisplayedOnce: Boolean = false)
