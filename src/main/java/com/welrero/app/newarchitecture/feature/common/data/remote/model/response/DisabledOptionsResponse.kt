/*
 * Groups two nullable lists of raw DisabledCategory and DisabledPercentage models; with no
 * SerializedName, the JSON keys must match the property names.
 */
package com.welrero.app.newarchitecture.feature.common.data.remote.model.response

import com.welrero.app.model.raw.DisabledCategory
import com.welrero.app.model.raw.DisabledPercentage

data class DisabledOptionsResponse(
    val disabledCategoryResponseList: ArrayList<DisabledCategory>? = null,
    val disabledPercentageResponseList: ArrayList<DisabledPercentage>? = null
)
