/*
 * Request with one required integer rating point; it has no default and no range check.
 */
package com.welrero.app.model.request

data class TalreNiaRateUsRequest(

        var ratingPoint: Int
)
