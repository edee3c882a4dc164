/*
 * Parcelable model of one phone call history entry that combines call, job and caller fields with
 * display resource ids. Its var fields default to the title color, the missed call icon and a
 * hidden banner, and can be reassigned after construction.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.model

import android.os.Parcelable
import com.welrero.app.R
import com.welrero.app.newarchitecture.utils.enums.PhoneCallType
import kotlinx.parcelize.Parcelize

@Parcelize
data class TalreNiaPhoneCallHistoryItem(
    val callTime: String = "",
    val imageUrl: String = "",
    val jobId: String = "",
    val positionName: String = "",
    val workType: Int = 0,
    val nameSurname: String = "",
    val phoneCallHistoryType: PhoneCallType = PhoneCallType.NONE,
    var phoneCallTypeAsString: String = "",
    var textColorNameSurname: Int = R.color.title_header_color,
    var callTypeDrawableId: Int = R.drawable.ic_missed_call,
    var companyEvaluationBannerInfo: CompanyEvaluationBannerInfo = CompanyEvaluationBannerInfo()
) : Parcelable {

    /**
     * Banner data carried with the entry; companyId and companyName are nullable even though they
     * default to 0 and an empty string.
     */
    @Parcelize
    data class CompanyEvaluationBannerInfo(
        val isShowEvaluationBanner: Boolean = false,
        val companyId: Int? = 0,
        val companyName: String? = "",
    ) : Parcelable

}
