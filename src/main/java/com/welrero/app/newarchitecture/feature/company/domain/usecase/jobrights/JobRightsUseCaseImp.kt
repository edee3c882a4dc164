/*
 * Turns the repository's company job-right flows into flows of domain models. Each public method
 * applies a transform to every emitted State through mapOnState. The response mappers below do the
 * field conversion: null numbers become 0, null flags become false and null strings become empty.
 * Contract dates are rewritten from yyyy-MM-dd to dd.MM.yyyy.
 */
package com.welrero.app.newarchitecture.feature.company.domain.usecase.jobrights

import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.DemandJobRightRequest
import com.welrero.app.newarchitecture.feature.company.data.repository.JobRightRepository
import com.welrero.app.newarchitecture.feature.company.domain.model.AtsCompanyProfileModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyJobRightDetailModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyJobRightModel
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyRightActiveResponse
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.AtsCompanyProfileResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyJobRightDetailResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyJobRightResponse
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orFalse
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.roundToInt

class JobRightsUseCaseImp(
    private val jobRightRepository: JobRightRepository,
) : JobRightsUseCase {
    /**
     * The demand counts as successful when the returned companyId is non-zero. A null id goes
     * through orZero and so yields false.
     */
    override fun demandCompanyJobRight(request: DemandJobRightRequest): Flow<State<Boolean>> =
        jobRightRepository.demandCompanyJobRight(request).map { state ->
            state.mapOnState { orZero(it.result.companyId) != 0 }
        }

    override fun getAtsCompanyProfiles(): Flow<State<AtsCompanyProfileModel>> =
        jobRightRepository.getAtsCompanyProfiles().map { state ->
            state.mapOnState { it.result.toAtsCompanyProfileModel() }
        }

    /**
     * The result is passed through as the response type, with no domain mapping.
     */
    override fun getCompanyJobRightActives(): Flow<State<CompanyRightActiveResponse>> =
        jobRightRepository.getCompanyJobRightActives().map { state ->
            state.mapOnState { it.result }
        }

    override fun getCompanyJobRightDetails(): Flow<State<CompanyJobRightDetailModel>> =
        jobRightRepository.getCompanyJobRightDetails().map { state ->
            state.mapOnState { it.result.toJobRightDetailModel() }
        }

    /**
     * Each list element is converted separately by toJobRightModel.
     */
    override fun getJobRights(): Flow<State<List<CompanyJobRightModel>>> =
        jobRightRepository.getCompanyJobRights().map { state ->
            state.mapOnState { it.result.map { it.toJobRightModel() } }
        }

    /**
     * Null counts become 0 before toInt. A null end date becomes an empty string, which the date
     * regex does not match, so it stays empty.
     */
    fun CompanyJobRightResponse.toJobRightModel(): CompanyJobRightModel {
        return CompanyJobRightModel(
            orZero(totalJobRight).toInt(),
            orZero(remainingJobRight).toInt(),
            formatToUiDate(contractEndDate.orEmpty()),
            orZero(companyRightActivationTypeId)
        )
    }

    /**
     * New formatters are created on each call because SimpleDateFormat keeps mutable state and is
     * not thread-safe to share. Input without a leading date is returned unchanged, while a parse
     * failure returns an empty string.
     */
    fun formatToUiDate(apiDate: String): String = try {
        val apiFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val uiFormat = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)

        // Only the leading yyyy-MM-dd part is converted; other input is returned unchanged
        val datePart = Regex("^\\d{4}-\\d{2}-\\d{2}").find(apiDate)?.value ?: return apiDate
        // SimpleDateFormat is lenient by default, so a month of 13 rolls into the next year
        // instead of throwing.
        val date = apiFormat.parse(datePart)

        // For input in the form yyyy-MM-ddTHH:mm, only the date part is kept and reordered to
        // day.month.year.
        uiFormat.format(date)
    } catch (e: Exception) {
        ""
    }

    /**
     * Only the total and paid counts go through roundToInt. The gift count is passed as is.
     */
    fun CompanyJobRightDetailResponse.toJobRightDetailModel(): CompanyJobRightDetailModel {
        // roundToInt rounds ties upward, so 2.5 becomes 3 and 2.4 becomes 2.
        return CompanyJobRightDetailModel(
            totalJobRight = orZero(totalJobRight).roundToInt(),
            paidJobRight = orZero(paidJobRight).roundToInt(),
            giftJobRight = orZero(giftJobRight),
            informationMessage = informationMessage.orEmpty(),
            isGetOfferEnabled = orFalse(isGetOfferEnabled),
            isShowInformation = orFalse(isShowInformation),
            mapRedirectPage = mapRedirectPage.orEmpty(),
        )
    }

    fun AtsCompanyProfileResponse.toAtsCompanyProfileModel(): AtsCompanyProfileModel {
        // A null item list becomes an empty list rather than null, and each item's null fields get
        // the same defaults as the other mappers.
        val items = this.items?.map {
            AtsCompanyProfileModel.AtsCompanyProfileItem(
                companyProfileId = orZero(it.companyProfileId),
                name = it.name.orEmpty(),
                description = it.description.orEmpty(),
                imageUrl = it.imageUrl.orEmpty()
            )
        } ?: emptyList()

        // total is copied from the response, not computed from items.size, so the two values can
        // differ.
        return AtsCompanyProfileModel(
            items = items,
            total = orZero(total)
        )
    }
}
