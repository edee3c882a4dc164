/*
 * Parcelable banner flag with a company id and name; every field is nullable with a non-null
 * default.
 */
package com.welrero.app.model.raw

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EvaluationBannerInfo(
    val isShowEvaluationBanner: Boolean? = false,
    val companyId: Int? = 0,
    val companyName: String? = ""
) : Parcelable
