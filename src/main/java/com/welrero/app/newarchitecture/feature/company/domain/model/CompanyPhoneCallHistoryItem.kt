/*
 * Describes one phone call history entry for a company, pairing candidate and call data with
 * fields that set how the entry is shown.
 */
package com.welrero.app.newarchitecture.feature.company.domain.model

import com.welrero.app.R
import com.welrero.app.newarchitecture.utils.enums.PhoneCallType

data class CompanyPhoneCallHistoryItem(
    val candidateId: Int = 0,
    val callTime: String = "",
    val nameSurname: String = "",
    val imageUrl: String = "",
    val positionName: String = "",
    val workType: Int = 0,
    val jobId: String = "",
    val phoneCallHistoryType: PhoneCallType = PhoneCallType.NONE,
    var phoneCallTypeAsString: String = "",
    var textColorNameSurname: Int = R.color.title_header_color,
    var callTypeDrawableId: Int = R.drawable.ic_missed_call,
    var applicationId: String = ""
)
