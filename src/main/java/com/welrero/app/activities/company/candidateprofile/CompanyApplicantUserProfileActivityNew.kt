/*
 * Shows an employer a job applicant's profile and the actions they can take on it: favouriting,
 * asking the candidate for missing details, calling and opening a chat. The CompanyApplicantItem
 * passed in the intent drives everything. init picks a load path and wires observers on
 * CandidateProfileViewModel, and each LiveData emission is routed to one handler. bindProfile
 * fills the sections, bindAskButtons sets up the ask-detail links, the favourite handlers update
 * the star and the activity result, and the phone-masking handlers open a dialer or a picker.
 * Shared mutable state lives in applicantItem, candidateAccountId and the askSubmitted flag, and
 * onCreate must create binding and mViewModel before init runs.
 */
package com.welrero.app.activities.company.candidateprofile

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.company.dialog.CompanyAskDetailDialog
import app.databinding.CompanyApplicantProfileBinding
import com.welrero.app.R
import com.welrero.app.dialog.BaseInfoDialog
import com.welrero.app.enums.CandidateAskDetailType
import com.welrero.app.enums.DisabledType
import com.welrero.app.model.raw.TalreNiaCertificate
import com.welrero.app.model.raw.TalreNiaMilitary
import com.welrero.app.model.raw.CandidateAskDetailItem
import com.welrero.app.model.raw.CandidateDriverLicence
import com.welrero.app.model.raw.CompanyAddRemoveTalreNiaToFavorite
import com.welrero.app.model.raw.CompanyApplicantItem
import com.welrero.app.model.raw.CompanyInboxItem
import com.welrero.app.model.raw.DisabledCategory
import com.welrero.app.model.raw.DisabledPercentage
import com.welrero.app.model.raw.Experience
import com.welrero.app.model.raw.Phone
import com.welrero.app.model.request.CallTalreNiaEventRequest
import com.welrero.app.model.request.CandidateReviewRequest
import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.model.response.CompanyAskDetailFromCandidateResponseModel
import com.welrero.app.model.response.CompanyDetailInfoFromCandidateResponseModel
import com.welrero.app.model.response.CompanyProfileResponse
import com.welrero.app.network.GlideApp
import com.welrero.app.newarchitecture.core.TalreNiaApp
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.TalreNiaPhoneMaskingCallModel
import com.welrero.app.newarchitecture.feature.common.data.remote.model.request.PhoneCallRequest
import com.welrero.app.newarchitecture.feature.common.domain.model.PhoneMaskingFeatureStatus
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.NAVCommonChatActivity
import com.welrero.app.newarchitecture.feature.company.domain.model.AppliedUserPhones
import com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantprofile.CompanyApplicantUserPhonesAdapter
import com.welrero.app.newarchitecture.utils.Tools
import com.welrero.app.newarchitecture.utils.extensions.birthDayUiFormatted
import com.welrero.app.newarchitecture.utils.extensions.generateDialog
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.newarchitecture.utils.extensions.showSleepModeDialog
import com.welrero.app.services.ServiceManager
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.FirebaseAnalytics
import com.welrero.app.utils.SnackBarUtils
import com.welrero.app.utils.TcknDirectTimer
import com.orhanobut.hawk.Hawk
import org.parceler.Parcels

/**
 * Implements CompanyAskDetailDialog.OnConfirmListener so that the dialog opened from
 * confirmAskDetail reports back through onConfirm.
 */
class CompanyApplicantUserProfileActivityNew : Hilt_CompanyApplicantUserProfileActivityNew(),
        CompanyAskDetailDialog.OnConfirmListener {

    /**
     * Set in onCreate before init runs. Any handler that reaches it earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: CompanyApplicantProfileBinding
    /**
     * Created in onCreate through ViewModelProvider, so it is scoped to this activity and survives
     * configuration changes while the activity object does not.
     */
    private lateinit var mViewModel: CandidateProfileViewModel
    /**
     * Unwrapped from the "key_applicant_talrenia_profile" extra. If it is still null when init
     * runs, the activity finishes at once. Most methods later dereference it with !!, so they rely
     * on that early exit.
     */
    private var applicantItem: CompanyApplicantItem? = null
    /**
     * Set only in init, when the applicant arrived from chat with no title. openChat then finishes
     * this screen instead of starting another chat activity.
     */
    private var cameFromChat = false
    /**
     * Starts from the optional "key_applicant_candidate_id" extra, or 0. bindProfile overwrites it
     * with the loaded profile's value, and the ask-detail calls send it to the server.
     */
    private var candidateAccountId = 0
    override fun getLayoutResId(): Int = R.layout.activity_company_applicant_talrenia_profile_new
    override fun getScreenName(): String = "isveren_view_adayprofil"
    /**
     * Set by onConfirm after the CompanyAskDetailDialog path sends a request. showAskSentToast
     * reads it to skip its success snackbar once, then clears it.
     */
    private var askSubmitted = false
    private var isFirstLoad = true
    /**
     * Default text that bindAskButtons replaces with the server-provided text whenever that text
     * is non-empty.
     */
    private var askQuestionText = "Adaya iş yerinin adını içeren bir bildirim gönderilecek ve bu alanı detaylandırması istenecek."
    /**
     * Copied from the loaded profile in bindProfile. The phone call requests take their account
     * code from applicantItem instead.
     */
    private var accountCode  = ""


    companion object {

        /**
         * Returns the intent without starting it, so the caller can launch it for a result. The
         * extra key must match the one read in onCreate.
         */
        fun createIntent(context: Context, companyApplicantItem: CompanyApplicantItem): Intent {
            val intent = Intent(context, CompanyApplicantUserProfileActivityNew::class.java)
            intent.putExtra("key_applicant_talrenia_profile", Parcels.wrap(companyApplicantItem))
            return intent
        }

        /**
         * Same extra as createIntent, but starts the activity directly. This caller cannot receive
         * the isFavoriteAdded result.
         */
        fun start(context: Context, companyApplicantItem: CompanyApplicantItem) {
            val intent = Intent(context, CompanyApplicantUserProfileActivityNew::class.java)
            intent.putExtra("key_applicant_talrenia_profile", Parcels.wrap(companyApplicantItem))
            context.startActivity(intent)
        }
    }

    /**
     * Reports a call to the company service as a fire-and-forget Rx request: the work runs on the
     * io scheduler and no result or error handler is attached. It needs applicantItem to be set,
     * and a null applicationId is sent as an empty string.
     */
    private fun logCallEvent() {
        val callTalreNiaEventRequest = CallTalreNiaEventRequest()
        callTalreNiaEventRequest.candidateId = applicantItem!!.candidateId
        callTalreNiaEventRequest.jobId = applicantItem!!.jobId
        callTalreNiaEventRequest.applicationId = applicantItem!!.applicationId ?: ""

        TalreNiaApp.getInstance().companyService.callTalreNiaEvent(callTalreNiaEventRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe()
    }

    @SuppressLint("CheckResult")
    private fun sendScreenViewEvent() {
        // Reads the company profile cached in Hawk under "key_company_profile". When nothing is
        // cached, the screen_view bundle is sent without an employer_type entry.
        val profileResponse = Hawk.get<CompanyProfileResponse>("key_company_profile")
        val bundle = Bundle()
        bundle.putString("content_group", "ilanlar")
        bundle.putString("screen_name", "ilanlar/basvurular/aday-detay")
        bundle.putString("site_type", "isveren")

        // companyTypeId values 1, 2 and 4 each map to a different employer_type string. Any other
        // id leaves the key out of the bundle.
        if ((profileResponse != null && profileResponse.companyTypeId == 1))
            bundle.putString("employer_type", "bireysel")
        else if ((profileResponse != null && profileResponse.companyTypeId == 2))
            bundle.putString("employer_type", "kurumsal")
        else if ((profileResponse != null && profileResponse.companyTypeId == 4))
            bundle.putString("employer_type", "kurumsal-360")

        FirebaseAnalytics.sendSearchIdEvents("screen_view", bundle)
    }

    /**
     * Null and empty summaries are treated the same way: the whole summary block is hidden rather
     * than shown blank.
     */
    private fun showSummary(summary: String?) {
        when {
            summary == null -> binding.summaryLayout.visibility = View.GONE
            summary.isEmpty() -> binding.summaryLayout.visibility = View.GONE
            else -> {
                binding.summaryLayout.visibility = View.VISIBLE
                binding.summaryText.text = summary
            }
        }
    }

    /**
     * Shows the block only when the type text equals DisabledType.DISABLED.type and both the
     * category and the percentage are present. Any missing part hides the block.
     */
    private fun showDisabledInfo(disabledTypeText: String, disabledCategory: DisabledCategory?, disabledPercentage: DisabledPercentage?) {
        when (disabledTypeText) {
            DisabledType.DISABLED.type -> {
                if (disabledCategory == null || disabledPercentage == null) {
                    binding.disabledInfoLayout.visibility = View.GONE
                } else {
                    binding.disabledInfoLayout.visibility = View.VISIBLE
                    // Spaces are removed from the percentage text only. For example, category "A"
                    // with percentage "40 %" renders as "A - 40%".
                    binding.disabledInfoText.text = "${disabledCategory.text} - ${disabledPercentage.text?.replace(" ", "")}"
                }
            }
            else -> binding.disabledInfoLayout.visibility = View.GONE
        }
    }

    /**
     * A null list shows the ask-detail link and leaves the licence text at its layout default.
     */
    private fun showDriverLicences(drivingLicenses: List<CandidateDriverLicence>?) {
        if (drivingLicenses != null) {
            // An empty, non-null list also keeps the ask-detail link visible. Only a list with
            // entries hides it.
            if (drivingLicenses.isNotEmpty()) binding.driverLicenceAskDetailText.visibility = View.GONE
            else binding.driverLicenceAskDetailText.visibility = View.VISIBLE
            val licenceIdsList = ArrayList<String>()
            // Entries whose text is null are skipped. For example, texts ["B", null, "C"] join to
            // "B, C".
            for (licence in drivingLicenses) licence.text?.let { licenceIdsList.add(it) }
            val licenseIdsStr = licenceIdsList.joinToString(", ")
            // If every entry lacked text, the joined string is empty and the previous licence text
            // is left unchanged.
            if (licenseIdsStr.isNotEmpty()) binding.driverLicenceText.text = licenseIdsStr
        } else {
            binding.driverLicenceAskDetailText.visibility = View.VISIBLE
        }
    }

    /**
     * With no education text, the hint string is shown and the ask-detail link keeps its state.
     * With text present, the link is hidden because nothing is missing.
     */
    private fun showEducation(educationText: String?) {
        if (educationText.isNullOrEmpty()) {
            binding.educationText.text = getString(R.string.company_applicant_user_profile_education_info_hint)
        } else {
            binding.educationText.text = educationText
            binding.educationAskDetailText.visibility = View.GONE
        }
    }

    /**
     * Three cases. A military object is present: the block is shown, with its text or a hint.
     * There is no object but the gender text equals "Erkek": the block is shown with the hint.
     * Otherwise the block is hidden.
     */
    private fun showMilitaryStatus(militaryStatus: TalreNiaMilitary?, genderTypeTextValue: String?) {
        if (militaryStatus != null) {
            binding.militaryLayout.visibility = View.VISIBLE
            if (militaryStatus.militaryStatusText.isNullOrEmpty()) {
                binding.militaryStatusText.text = getString(R.string.company_applicant_user_profile_military_info_hint)
            } else {
                binding.militaryStatusText.text = militaryStatus.militaryStatusText
                binding.militaryAskDetailText.visibility = View.GONE
            }
        } else if (!genderTypeTextValue.isNullOrEmpty()) {
            when (genderTypeTextValue) {
                "Erkek" -> {
                    binding.militaryLayout.visibility = View.VISIBLE
                    binding.militaryStatusText.text = getString(R.string.company_applicant_user_profile_military_info_hint)
                }
                else -> binding.militaryLayout.visibility = View.GONE
            }
        } else {
            binding.militaryLayout.visibility = View.GONE
        }
    }

    private fun loadProfileImage(imageUrl: String?) {
        // An empty or null URL loads the placeholder drawable itself. Disk and memory caching are
        // both off, so each call fetches the image again instead of reusing a cached copy.
        GlideApp.with(this)
            .load(if(TextUtils.isEmpty(imageUrl)) R.drawable.ic_company_empty_candidate_profile_placeholder else imageUrl)
            .circleCrop()
            .placeholder(R.drawable.ic_company_empty_candidate_profile_placeholder)
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(binding.profileImage)
    }

    private fun setFavoriteButtonVisible(isVisible: Boolean) {
        when (isVisible) {
            false -> binding.favoriteButton.visibility = View.GONE
            else -> binding.favoriteButton.visibility = View.VISIBLE
        }
    }

    /**
     * Handles four combinations. Neither value hides the whole row. A single value hides the
     * divider and the other field. Both values fill both texts and leave the layout's visibility
     * untouched.
     */
    private fun showAgeAndGender(genderTypeTextValue: String?, ageValue: String?) {
        val genderTypeExists = !genderTypeTextValue.isNullOrEmpty()
        val ageExists = !ageValue.isNullOrEmpty()
        if(!genderTypeExists && !ageExists) {
            binding.ageGenderLayout.visibility = View.GONE
        } else {
            if (genderTypeExists && !ageExists) {
                binding.genderText.text = genderTypeTextValue
                binding.ageGenderDivider.visibility = View.GONE
                binding.ageText.visibility = View.GONE
            } else if (!genderTypeExists && ageExists) {
                binding.ageText.text = "${getString(R.string.blue_collar_profile_age_info_header_txt)} $ageValue"
                binding.ageGenderDivider.visibility = View.GONE
                binding.genderText.visibility = View.GONE
            } else if (genderTypeExists && ageExists) {
                binding.ageText.text = "${getString(R.string.blue_collar_profile_age_info_header_txt)} $ageValue"
                binding.genderText.text = genderTypeTextValue
            }
        }
    }

    /**
     * A null or empty list returns early, so the container, the empty text and the ask-detail link
     * keep their layout defaults.
     */
    private fun showExperiences(workingExperienceList: List<Experience>?) {
        workingExperienceList?.let { experienceList ->
            if (experienceList.isEmpty()) return
            binding.experienceAskDetailText.visibility = View.GONE
            // Cleared first, so a repeated profile emission replaces the rows instead of appending
            // duplicates.
            binding.experienceContainer.removeAllViews()
            binding.experienceEmptyText.visibility = View.GONE
            for (experience in workingExperienceList) {
                // Inflating against the window root supplies layout params without attaching the
                // view. The row is then added to the container by hand.
                val layout =  LayoutInflater.from(this)
                    .inflate(R.layout.item_company_applicant_candidate_job_experience,
                        window.decorView.rootView as ViewGroup,
                        false)
                val currentJobTextView = layout.findViewById<TextView>(R.id.txt_experience_job)
                val currentWorkPlaceTextView = layout.findViewById<TextView>(R.id.txt_experience_workplace)
                val currentDateTextView = layout.findViewById<TextView>(R.id.txt_experience_date)
                currentJobTextView.text = experience.positionName
                currentWorkPlaceTextView.text = experience.companyName
                if (experience.durationText != null) currentDateTextView.text = experience.durationText
                else currentDateTextView.visibility = View.GONE
                binding.experienceContainer.addView(layout)
            }
        }
    }

    /**
     * Unlike experiences, a null or empty list hides the whole certificate card rather than
     * leaving an empty state.
     */
    private fun showCertificates(certificates: List<TalreNiaCertificate>?) {
        // For each certificate, one row is inflated with its name, institution, formatted issue
        // date and description. The description view is hidden when the description is null.
        if(certificates == null || certificates.isEmpty()) binding.candidateCertificateCv.setGone() else {
            binding.certificateAskDetailText.visibility = View.GONE
            binding.certificateContainer.removeAllViews()
            binding.certificateEmptyText.visibility = View.GONE
            for(certificate in certificates){
                val layout =  LayoutInflater.from(this).inflate(R.layout.item_company_applicant_candidate_job_certificate,
                        window.decorView.rootView as ViewGroup,false)
                val certificatePositionTextView = layout.findViewById<TextView>(R.id.txt_certificate_position_name)
                val certificateCompanyTextView = layout.findViewById<TextView>(R.id.txt_certificate_company_name)
                val certificateDateTextView = layout.findViewById<TextView>(R.id.txt_certificate_date)
                val certificateDescriptionTextView = layout.findViewById<TextView>(R.id.txt_certificate_description)
                certificatePositionTextView.text = certificate.certificateName
                certificateCompanyTextView.text = certificate.certificateInstitutionName
                certificateDateTextView.text = birthDayUiFormatted(certificate.certificateIssueDate)

                if (certificate.description != null) certificateDescriptionTextView.text = certificate.description
                else certificateDescriptionTextView.visibility = View.GONE

                binding.certificateContainer.addView(layout)
            }
        }
    }

    /**
     * Walks the server's question list and configures one ask-detail link per question type. A
     * question whose isRequestExist is false gets an active "ask" link that opens the confirm
     * dialog. One already requested gets passive text, a muted colour and a snackbar that says it
     * was asked.
     */
    private fun bindAskButtons(modelAsk: CompanyDetailInfoFromCandidateResponseModel) {
        if (!modelAsk.questionList.isNullOrEmpty()) {
            for (questionItem in modelAsk.questionList!!) {
                // Questions without a type id are skipped. Type ids matching none of the four
                // branches below are ignored as well.
                if (questionItem.candidateProfileDetailQuestionTypeId == null) continue
                when (questionItem.candidateProfileDetailQuestionTypeId) {
                    CandidateAskDetailType.EXPERIENCE.type -> {
                        // isRequestExist is dereferenced with !!, so every typed question in the
                        // response is expected to carry this flag.
                        if (!questionItem.isRequestExist!!) {
                            binding.experienceAskDetailText.text = getString(R.string.company_applicant_candidate_ask_detail_text)
                            binding.experienceAskDetailText.setOnClickListener { askExperience(this, modelAsk, questionItem, it) }
                        } else {
                            binding.experienceAskDetailText.text = getString(R.string.company_applicant_candidate_detail_asked_text)
                            binding.experienceAskDetailText.setTextColor(ContextCompat.getColor(this, R.color.title_passive_color))
                            binding.experienceAskDetailText.setOnClickListener { showExperienceAskedToast(this, it) }
                        }
                    }
                    CandidateAskDetailType.EDUCATION.type -> {
                        if (!questionItem.isRequestExist!!) {
                            binding.educationAskDetailText.text = getString(R.string.company_applicant_candidate_ask_detail_text)
                            binding.educationAskDetailText.setOnClickListener { askEducation(this, modelAsk, questionItem, it) }
                        } else {
                            binding.educationAskDetailText.text = getString(R.string.company_applicant_candidate_detail_asked_text)
                            binding.educationAskDetailText.setTextColor(ContextCompat.getColor(this, R.color.title_passive_color))
                            binding.educationAskDetailText.setOnClickListener { showEducationAskedToast(this, it) }
                        }
                    }
                    CandidateAskDetailType.MILITARY.type -> {
                        if (!questionItem.isRequestExist!!) {
                            binding.militaryAskDetailText.text = getString(R.string.company_applicant_candidate_ask_detail_text)
                            binding.militaryAskDetailText.setOnClickListener { askMilitary(this, modelAsk, questionItem, it) }
                        } else {
                            binding.militaryAskDetailText.text = getString(R.string.company_applicant_candidate_detail_asked_text)
                            binding.militaryAskDetailText.setTextColor(ContextCompat.getColor(this, R.color.title_passive_color))
                            binding.militaryAskDetailText.setOnClickListener { showMilitaryAskedToast(this, it) }
                        }
                    }
                    CandidateAskDetailType.DRIVING_LICENCE.type -> {
                        if (!questionItem.isRequestExist!!) {
                            binding.driverLicenceAskDetailText.text = getString(R.string.company_applicant_candidate_ask_detail_text)
                            binding.driverLicenceAskDetailText.setOnClickListener { askDrivingLicence(this, modelAsk, questionItem, it) }
                        } else {
                            binding.driverLicenceAskDetailText.text = getString(R.string.company_applicant_candidate_detail_asked_text)
                            binding.driverLicenceAskDetailText.setTextColor(ContextCompat.getColor(this, R.color.title_passive_color))
                            binding.driverLicenceAskDetailText.setOnClickListener { showDrivingAskedToast(this, it) }
                        }
                    }
                }
            }
        }
        // Runs even when the question list is empty, so the server's prompt text can still replace
        // the default.
        if (!modelAsk.isCompanyCandidateProfileAskQuestionText.isNullOrEmpty()) {
            askQuestionText = modelAsk.isCompanyCandidateProfileAskQuestionText!!
        }
    }

    /**
     * The four "already asked" handlers show the same message on an error-styled snackbar anchored
     * to the bottom buttons.
     */
    private fun showEducationAskedToast(activity: CompanyApplicantUserProfileActivityNew, it: View) {
        SnackBarUtils.showErrorSnackBar(binding.bottomButtonsLayout, getString(R.string.company_applicant_candidate_detail_asked_toast_msj_text))
    }

    /**
     * The four ask handlers all open the same confirm dialog and differ only in the screen label
     * they pass. The driving-licence handler passes an empty label.
     */
    private fun askMilitary(activity: CompanyApplicantUserProfileActivityNew, modelAsk: CompanyDetailInfoFromCandidateResponseModel, questionItem: CandidateAskDetailItem, it: View) = showAskDetailDialog(modelAsk, questionItem, "detay_iste_askerlik")

    private fun showMilitaryAskedToast(activity: CompanyApplicantUserProfileActivityNew, it: View) {
        SnackBarUtils.showErrorSnackBar(binding.bottomButtonsLayout, getString(R.string.company_applicant_candidate_detail_asked_toast_msj_text))
    }

    private fun askDrivingLicence(activity: CompanyApplicantUserProfileActivityNew, modelAsk: CompanyDetailInfoFromCandidateResponseModel, questionItem: CandidateAskDetailItem, it: View) = showAskDetailDialog(modelAsk, questionItem, "")

    private fun showDrivingAskedToast(activity: CompanyApplicantUserProfileActivityNew, it: View) {
        SnackBarUtils.showErrorSnackBar(binding.bottomButtonsLayout, getString(R.string.company_applicant_candidate_detail_asked_toast_msj_text))
    }

    private fun askExperience(activity: CompanyApplicantUserProfileActivityNew, modelAsk: CompanyDetailInfoFromCandidateResponseModel, questionItem: CandidateAskDetailItem, it: View) = showAskDetailDialog(modelAsk, questionItem, "detay_iste_tecrube")

    private fun showExperienceAskedToast(activity: CompanyApplicantUserProfileActivityNew, it: View) {
        SnackBarUtils.showErrorSnackBar(binding.bottomButtonsLayout, getString(R.string.company_applicant_candidate_detail_asked_toast_msj_text))
    }

    private fun askEducation(activity: CompanyApplicantUserProfileActivityNew, modelAsk: CompanyDetailInfoFromCandidateResponseModel, questionItem: CandidateAskDetailItem, it: View) = showAskDetailDialog(modelAsk, questionItem, "detay_iste_egitim")

    /**
     * Reached when questionLiveData emits after an ask request. If the request came through
     * CompanyAskDetailDialog, onConfirm set askSubmitted, so the green snackbar is skipped. Either
     * way the flag is cleared, and the next directly sent request shows the snackbar again.
     */
    private fun showAskSentToast(activity: CompanyApplicantUserProfileActivityNew, modelQuestion: CompanyAskDetailFromCandidateResponseModel) {
        if(!askSubmitted) SnackBarUtils.showSnackBarGreen(binding.bottomButtonsLayout, getString(R.string.company_applicant_candidate_ask_detail_toast_msg_text), false)
        askSubmitted = false
    }

    /**
     * Moves the page to its error state and hides the favourite and bottom buttons, so no action
     * can target an unloaded profile.
     */
    private fun showLoadError(activity: CompanyApplicantUserProfileActivityNew, it: Throwable) {
        binding.multiStateLayout.viewState = MultiStateFrameLayout.ViewState.ERROR
        binding.multiStateLayout.errorIconVisibility = View.GONE
        binding.favoriteButton.visibility = View.GONE
        binding.bottomButtonsLayout.visibility = View.GONE

        // The dialog cannot be dismissed and its close button is hidden, so approving it, which
        // finishes the activity, is the only way out.
        val infoDialog = BaseInfoDialog.newInstance()
            .setBodyText(ErrorUtils.getThrowParseMessage(it))
            .setDismissible(false)
            .setCloseVisibility(View.GONE)
            .setApproveText("Tamam")
            .setApproveListener { finishActivity(activity) }
        infoDialog.show(activity.supportFragmentManager, "info_dialog")
    }

    /**
     * Builds the confirm dialog through generateDialog. Close only dismisses it. Approve hands the
     * question to confirmAskDetail, which also dismisses it.
     */
    private fun showAskDetailDialog(modelAsk: CompanyDetailInfoFromCandidateResponseModel, questionItem: CandidateAskDetailItem, analyticsScreen: String) {
        val builder = AlertDialog.Builder(this)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.layout_company_feedback_blue_collar_dialog, null)
        val dialog = generateDialog(builder, dialogView)
        val approveButton = dialogView.findViewById<Button>(R.id.approveButton)
        val closeButton = dialogView.findViewById<AppCompatImageView>(R.id.close)
        // dialog is nullable here, and dismissDialog tolerates null through the safe call.
        closeButton.setOnClickListener { dismissDialog(dialog, it) }
        approveButton.setOnClickListener { confirmAskDetail(modelAsk, questionItem, this, dialog, it) }
    }

    private fun finishActivity(activity: CompanyApplicantUserProfileActivityNew) = finish()

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. The call
     * event is logged as soon as the dialer is launched.
     */
    private fun dialPhoneNumber(activity: CompanyApplicantUserProfileActivityNew, it: TalreNiaPhoneMaskingCallModel) {
        startActivity(Intent(Intent.ACTION_DIAL).setData(Uri.fromParts("tel", it.number, null)))
        logCallEvent()
    }

    /**
     * Error code "1404" shows the sleep-mode dialog. Every other error becomes a network-error
     * snackbar on the root view.
     */
    private fun handleNetworkError(activity: CompanyApplicantUserProfileActivityNew, it: Throwable) {
        if (ErrorUtils.getErrorCode(it) == "1404") showSleepModeDialog()
        else ErrorUtils.showSnackBarNetworkError(binding.root, it)
    }

    /**
     * isLoading is checked first. A state flagged as both loading and success therefore keeps the
     * progress dialog showing.
     */
    private fun handleLayoutState(activity: CompanyApplicantUserProfileActivityNew, it: LayoutViewState) {
        when {
            it.isLoading -> DialogUtils.showProgressDialog(this)
            it.isSuccess -> DialogUtils.hideProgressDialog()
            it.isError -> DialogUtils.hideProgressDialog()
        }
    }

    /**
     * Re-enables the button that toggleFavorite disabled and records the new state on
     * applicantItem. RESULT_OK with isFavoriteAdded=true lets a caller that started this screen
     * for a result update its list.
     */
    private fun onFavoriteAdded(activity: CompanyApplicantUserProfileActivityNew, it: CompanyAddRemoveTalreNiaToFavorite) {
        binding.favoriteButton.isClickable = true
        applicantItem!!.isFavoriteCandidate = true
        SnackBarUtils.showSnackBarGreen(binding.root, "Bu adayı favorilere ekledin.", false)
        binding.favoriteButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_company_applicant_candidate_full_star))
        val returnIntent = Intent()
        returnIntent.putExtra("isFavoriteAdded", true)
        // When a later removal also succeeds, its setResult replaces this one, so the caller sees
        // only the latest state.
        setResult(android.app.Activity.RESULT_OK, returnIntent)
    }

    /**
     * Rolls back the optimistic full star that toggleFavorite drew and marks the candidate as not
     * favourite. No result is set.
     */
    private fun onFavoriteAddError(activity: CompanyApplicantUserProfileActivityNew, it: Throwable) {
        binding.favoriteButton.isClickable = true
        applicantItem!!.isFavoriteCandidate = false
        binding.favoriteButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_company_applicant_candidate_empty_star))
        Tools.showSnackBar(binding.root, getString(R.string.company_favorite_add_error))
    }

    /**
     * The removal is not drawn in advance, so the star switches to empty only here, after the
     * server confirms.
     */
    private fun onFavoriteRemoved(activity: CompanyApplicantUserProfileActivityNew, it: CompanyAddRemoveTalreNiaToFavorite) {
        binding.favoriteButton.isClickable = true
        applicantItem!!.isFavoriteCandidate = false
        binding.favoriteButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_company_applicant_candidate_empty_star))
        SnackBarUtils.showSnackBarGreen(binding.root, "Aday favorilerinden çıkarıldı.", false)
        val returnIntent = Intent()
        returnIntent.putExtra("isFavoriteAdded", false)
        setResult(android.app.Activity.RESULT_OK, returnIntent)
    }

    /**
     * Restores the favourite state and the full star, because the removal did not go through.
     */
    private fun onFavoriteRemoveError(activity: CompanyApplicantUserProfileActivityNew, it: Throwable) {
        binding.favoriteButton.isClickable = true
        applicantItem!!.isFavoriteCandidate = true
        binding.favoriteButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_company_applicant_candidate_full_star))
        Tools.showSnackBar(binding.root, getString(R.string.company_favorite_remove_error))
    }

    private fun dismissDialog(dialog: AlertDialog?, it: View) = dialog?.dismiss()

    /**
     * If the company has not asked a question before (isCompanyAskQuestion false),
     * CompanyAskDetailDialog opens with the server prompt and returns through onConfirm. Otherwise
     * the request goes straight to the view model.
     */
    private fun confirmAskDetail(modelAsk: CompanyDetailInfoFromCandidateResponseModel, questionItem: CandidateAskDetailItem, activity: CompanyApplicantUserProfileActivityNew, dialog: AlertDialog?, it: View) {
        // Needs the type id, isCompanyAskQuestion and the prompt text to be non-null, since all
        // three are dereferenced with !!.
        if (!modelAsk.isCompanyAskQuestion!!) CompanyAskDetailDialog.newInstance(questionItem.candidateProfileDetailQuestionTypeId!!, candidateAccountId, modelAsk.isCompanyCandidateProfileAskQuestionText!!).setListener(this).show(supportFragmentManager, "ask_detail_dialog")
        else mViewModel.askCandidateForDetail(questionItem.candidateProfileDetailQuestionTypeId.toString(), candidateAccountId)
        // The first confirm dialog is dismissed in both branches, so the optional second dialog
        // takes its place.
        dialog?.dismiss()
    }

    /**
     * A null response shows a fixed error message in place of content. A non-null one is merged
     * into applicantItem and then drives every section renderer in turn.
     */
    private fun bindProfile(response: TalreNiaProfileResponse?) {
        if (response != null) {
            // Merges the loaded data into applicantItem, which later feeds openChat, the call
            // requests and the favourite calls.
            applicantItem?.fillProfile(response)
            candidateAccountId = response.candidateAccountId
            accountCode = response.accountCode
            with(binding) {
                multiStateLayout.viewState = MultiStateFrameLayout.ViewState.CONTENT
                showAgeAndGender(response.genderTypeText, response.age)
                loadProfileImage(response.imageUrl)
                showSummary(response.summary)
                showExperiences(response.candidateWorkingExperienceList)
                showCertificates(response.candidateCertificateList)
                showEducation(response.candidateEducation?.candidateEducationText)
                showDriverLicences(response.candidateDriverLicenceList)
                showMilitaryStatus(response.candidateMilitaryStatus, response.genderTypeText)
                showDisabledInfo(response.disabledType, response.disabledCategoryResponse, response.disabledPercentageResponse)
            }
            // Only shows the favourite button. It never hides it, so a button init already hid
            // stays hidden unless an applicationId is present.
            if (applicantItem?.applicationId.orEmpty().isNotEmpty()) setFavoriteButtonVisible(true)
        } else {
            // Unlike showLoadError, this path opens no dialog and does not finish the activity.
            // The user stays on the error page.
            binding.multiStateLayout.viewState = MultiStateFrameLayout.ViewState.ERROR
            binding.multiStateLayout.errorIconVisibility = View.GONE
            binding.multiStateLayout.errorText = "Beklenmedik bir hata oluştu. Lütfen daha sonra tekrar deneyin."
            binding.favoriteButton.visibility = View.GONE
            binding.bottomButtonsLayout.visibility = View.GONE
        }
    }

    /**
     * Keeps the status bar white on this screen.
     */
    override fun get6xStatusBarColorResId(): Int {
        return android.R.color.white
    }

    // region Chat

    fun openChat(){
        // Copies the applicant's identity into a new inbox item for the chat screen. A null
        // applicationId becomes an empty string.
        val companyInboxItem = CompanyInboxItem()
        companyInboxItem.candidateImageUrl = applicantItem!!.imageUrl
        companyInboxItem.candidateNameSurname = applicantItem!!.firstTitle
        companyInboxItem.candidatePhone = applicantItem!!.phone
        companyInboxItem.candidateAccountId = applicantItem!!.candidateAccountId
        companyInboxItem.applicationId = applicantItem!!.applicationId ?: ""
        companyInboxItem.candidateId = applicantItem!!.candidateId

        // When the profile was opened from a chat, finishing returns to that chat instead of
        // stacking a second chat activity on top.
        if(cameFromChat) finish() else NAVCommonChatActivity.start(this, companyInboxItem)
    }

    // endregion


    //region Lifecycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras are read before super.onCreate and before init runs, so applicantItem and
        // candidateAccountId are ready when the load path is chosen.
        if (intent.hasExtra("key_applicant_talrenia_profile"))
            applicantItem =Parcels.unwrap<CompanyApplicantItem>(intent.getParcelableExtra<Parcelable>("key_applicant_talrenia_profile"))

        // Optional. When present, it seeds candidateAccountId until bindProfile replaces it.
        if (intent.hasExtra("key_applicant_candidate_id"))
            candidateAccountId = intent.getIntExtra("key_applicant_candidate_id", 0)

        // binding and mViewModel must exist before init, because init calls observers and view
        // model methods.
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
        // Must be created before binding.setViewModel and init, both of which use it.
        mViewModel = ViewModelProvider(this).get(CandidateProfileViewModel::class.java)
        binding.setViewModel(mViewModel)
        binding.setActivity(this)
        // Loads the phone-masking status early. showPhoneMaskingOptions later reads it through
        // hasPhoneMaskingFeature.
        mViewModel.loadPhoneMaskingFeature()

        sendScreenViewEvent()

        // Chooses the load path and registers every observer. The counter update that follows runs
        // on each creation of this screen.
        init()
        tcknDirectPopupCounterForCompany()
    }


    // Every fifth visit resets the counter and runs the identity verification check
    fun tcknDirectPopupCounterForCompany() {
        // The counter is stored in Hawk, so it carries across launches. It counts 0, 1, 2, 3, 4,
        // and the value read as 4 triggers the reset and the check.
        val appliedJobCounter: Int = Hawk.get("TCKN_APPLIED_JOB_COUNTER_FOR_COMPANY", 0)
        if(appliedJobCounter < 4){
            Hawk.put("TCKN_APPLIED_JOB_COUNTER_FOR_COMPANY", appliedJobCounter + 1)
        } else {
            Hawk.put("TCKN_APPLIED_JOB_COUNTER_FOR_COMPANY", 0)
            TcknDirectTimer.checkIdentityVerifiedForCompany()
        }
    }

    /**
     * Does nothing when the view model reports no phone-masking feature. Otherwise the feature
     * status chooses between requesting masked phones, explaining an error and dialing directly.
     */
    fun showPhoneMaskingOptions() {
        if (mViewModel.hasPhoneMaskingFeature()) {
            when (mViewModel.phoneMaskingFeature.status) {
                // The reply arrives through appliedUserPhonesObservable and is handled in
                // handleAppliedUserPhones.
                PhoneMaskingFeatureStatus.KOBIKOM_ENABLED -> mViewModel.requestAppliedUserPhones(applicantItem)
                // Shows the server's message in a dismissible dialog. Its only button closes it.
                PhoneMaskingFeatureStatus.KOBIKOM_ERROR -> {
                    val dialog = BaseInfoDialog.newInstance()
                    dialog.setTitleVisibility(View.VISIBLE)
                    dialog.setTitleText("Üzgünüz küçük bir sorunla karşılaştık!")
                    dialog.setBodyText(mViewModel.phoneMaskingFeature.message)
                    dialog.setDismissible(true)
                    dialog.setCancelVisibility(View.GONE)
                    dialog.setCloseVisibility(View.GONE)
                    dialog.setApproveText("Tamam")
                    dialog.setApproveListener { dismissInfoDialog(dialog) }
                    dialog.show(supportFragmentManager, "info_dialog")
                }
                // Without masking, this dials the applicant's own full phone number and logs the
                // call, as dialPhoneNumber does.
                PhoneMaskingFeatureStatus.KOBIKOM_DISABLED -> {
                    startActivity(Intent(Intent.ACTION_DIAL).setData(Uri.fromParts("tel", applicantItem!!.phone.fullPhone, null)))
                    logCallEvent()
                }
            }
        }
    }

    private fun dismissInfoDialog(dialog: BaseInfoDialog) = dialog.dismiss()

    /**
     * Every branch loads the profile by candidateId. The branches differ only in whether
     * cameFromChat is set and whether the favourite button is shown or hidden before the profile
     * arrives.
     */
    fun init() {
        // Returning here skips registering observers and everything else below.
        if(applicantItem == null){ finish(); return }

        // An empty title means the list item was not fully filled, so the full profile comes only
        // from the load. When the item came from chat, cameFromChat is recorded for openChat.
        if(TextUtils.isEmpty(applicantItem?.firstTitle) && applicantItem!!.isCameFromChat) {
            cameFromChat = true
            loadApplicant(applicantItem!!.candidateId)
        }
        else if(TextUtils.isEmpty(applicantItem?.firstTitle) && !applicantItem!!.isCameFromChat && !applicantItem!!.isCameFromCall) loadApplicant(applicantItem!!.candidateId)
        else if(applicantItem!!.isCameFromCall && applicantItem?.applicationId.orEmpty().isEmpty()){
            // A call-originated item without an applicationId has no application to favourite, so
            // the button is hidden. bindProfile will not show it either.
            setFavoriteButtonVisible(false)
            loadApplicant(applicantItem!!.candidateId)
        } else {
            // Reached by call-originated items that have an applicationId, and by any item with a
            // title. The favourite button is shown at once.
            setFavoriteButtonVisible(true)
            loadApplicant(applicantItem!!.candidateId)
        }

        // The observers are registered after loadApplicant is called. The LiveData values are
        // still delivered once the activity is started.
        observeViewModel()
        observeAppliedUserPhones()

        // The review is counted only when a job id is present, because the request carries jobId.
        if(!TextUtils.isEmpty(applicantItem?.jobId)) countCandidateReview()

        // The star reflects the state passed in, so it is correct before any favourite call is
        // made.
        if (applicantItem!!.isFavoriteCandidate) binding.favoriteButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_company_applicant_candidate_full_star))
        else binding.favoriteButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_company_applicant_candidate_empty_star))

        // bindProfile or showLoadError later replaces this loading state.
        binding.multiStateLayout.viewState = MultiStateFrameLayout.ViewState.LOADING

        // Each time init passes the null check, one page-view event is sent to the Dengage
        // analytics helper.
        val params = HashMap<String, Any>()
        params["page_type"] = "isveren-aday-profil"
        DengageAnalytics.sendDengageEvent("isveren_page_view", params)
    }

    /**
     * Maps each view model stream to its handler. The casts assume each LiveData emits the type
     * named at that call.
     */
    fun observeViewModel() {
        mViewModel.profileLiveData.observe(this) { bindProfile(it as TalreNiaProfileResponse?) }
        mViewModel.profileErrorLiveData.observe(this) { showLoadError(this, it) }
        mViewModel.addFavoriteLiveData.observe(this) { onFavoriteAdded(this, it as CompanyAddRemoveTalreNiaToFavorite) }
        mViewModel.addFavoriteErrorLiveData.observe(this) { onFavoriteAddError(this, it) }
        mViewModel.removeFavoriteLiveData.observe(this) { onFavoriteRemoved(this, it as CompanyAddRemoveTalreNiaToFavorite) }
        mViewModel.removeFavoriteErrorLiveData.observe(this) { onFavoriteRemoveError(this, it) }
        mViewModel.askDetailLiveData.observe(this) { bindAskButtons(it as CompanyDetailInfoFromCandidateResponseModel) }
        // Errors while loading the ask-detail questions are observed without any handling, so the
        // ask links keep whatever state they already had.
        mViewModel.askDetailErrorLiveData.observe(this) {  }
        mViewModel.questionLiveData.observe(this) { showAskSentToast(this, it as CompanyAskDetailFromCandidateResponseModel) }
        observe(mViewModel.callPhoneTalreNiaLiveData) { dialPhoneNumber(this, it) }
        observe(mViewModel.layoutErrorStateLiveData) { handleNetworkError(this, it) }
        observe(mViewModel.layoutViewStateLiveData) { handleLayoutState(this, it) }
    }

    // region Phone Masking

    private fun observeAppliedUserPhones() {
        // Delivers the result of requestAppliedUserPhones, which showPhoneMaskingOptions starts.
        observe(mViewModel.appliedUserPhonesObservable) {
            handleAppliedUserPhones(this, it)
        }
    }

    /**
     * The four flags are checked independently. If more than one is set, each matching action
     * runs, for example a direct call request and a picker dialog.
     */
    private fun handleAppliedUserPhones(activity: CompanyApplicantUserProfileActivityNew, it: AppliedUserPhones) {
        // Requests a masked call using the applicant item's own position, job and work type, with
        // 0 or empty strings when they are missing.
        if (it.dataAlreadyExist) {
            val phoneCallRequest = PhoneCallRequest()
            phoneCallRequest.accountCode = applicantItem?.accountCode ?: ""
            phoneCallRequest.positionId = applicantItem?.positionId ?: 0
            phoneCallRequest.jobid = applicantItem?.jobId ?: ""
            phoneCallRequest.workType = applicantItem?.workType ?: ""
            mViewModel.callCompanyToTalreNia(phoneCallRequest)
        }
        // Uses the first phone entry, so userPhones is expected to hold at least one item whenever
        // this flag is set.
        if (it.shouldCallDirectly) {
            val phoneCallRequest = PhoneCallRequest()
            phoneCallRequest.accountCode = applicantItem?.accountCode ?: ""
            phoneCallRequest.positionId = it.userPhones[0].positionId
            phoneCallRequest.jobid = it.userPhones[0].jobId ?: ""
            phoneCallRequest.workType = it.userPhones[0].workType ?: ""
            mViewModel.callCompanyToTalreNia(phoneCallRequest)
        }
        // Lets the employer pick which application to call about. Choosing an entry sends the call
        // request and cancels the dialog.
        if (it.shouldShowPopup) {
            val builder = AlertDialog.Builder(this)
            val dialogView = layoutInflater.inflate(R.layout.layout_applied_users_dialog, null)
            builder.setView(dialogView)
            builder.setCancelable(true)
            val alertDialog = builder.create()

            // The click listener captures alertDialog, so the dialog is closed from inside the
            // adapter's callback.
            val adapter = CompanyApplicantUserPhonesAdapter(object : CompanyApplicantUserPhonesAdapter.CompanyApplicantUserPhoneClickListener{
                override fun onAppliedUserPhoneSelected(userPhoneItem: AppliedUserPhones.UserPhoneItem) {
                    val phoneCallRequest = PhoneCallRequest()
                    phoneCallRequest.accountCode = applicantItem?.accountCode ?: ""
                    phoneCallRequest.positionId = userPhoneItem.positionId
                    phoneCallRequest.jobid = userPhoneItem.jobId
                    phoneCallRequest.workType = userPhoneItem.workType
                    mViewModel.callCompanyToTalreNia(phoneCallRequest)
                    alertDialog.cancel()
                }
            })

            val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerViewAppliedUsers)
            val closeButton = dialogView.findViewById<ImageView>(R.id.imageViewClose)

            // The list is forced to full width and content height inside the alert dialog.
            val rvParams: ViewGroup.LayoutParams = recyclerView.layoutParams
            rvParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            rvParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            recyclerView.layoutParams = rvParams
            recyclerView.adapter = adapter

            closeButton.setOnClickListener { cancelAlertDialog(alertDialog, it) }

            adapter.submitList(it.userPhones)

            alertDialog.show()
        }
        // Same picker as the popup, shown in a full-screen translucent dialog without a title
        // instead of an AlertDialog.
        if (it.shouldShowInPage) {
            // The translucent theme plus MATCH_PARENT window size makes the picker cover the whole
            // page.
            val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val dialogView = layoutInflater.inflate(R.layout.layout_applied_users_dialog, null)
            dialog.setContentView(dialogView)

            dialog.setCancelable(true)

            val adapter = CompanyApplicantUserPhonesAdapter(object : CompanyApplicantUserPhonesAdapter.CompanyApplicantUserPhoneClickListener{
                override fun onAppliedUserPhoneSelected(userPhoneItem: AppliedUserPhones.UserPhoneItem) {
                    val phoneCallRequest = PhoneCallRequest()
                    phoneCallRequest.accountCode = applicantItem?.accountCode ?: ""
                    phoneCallRequest.positionId = userPhoneItem.positionId
                    phoneCallRequest.jobid = userPhoneItem.jobId
                    phoneCallRequest.workType = userPhoneItem.workType
                    mViewModel.callCompanyToTalreNia(phoneCallRequest)
                    dialog.cancel()
                }
            })

            val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerViewAppliedUsers)
            val closeButton = dialogView.findViewById<ImageView>(R.id.imageViewClose)
            recyclerView.adapter = adapter
            closeButton.setOnClickListener { cancelDialog(dialog, it) }

            adapter.submitList(it.userPhones)

            dialog.show()
        }
    }

    private fun cancelDialog(dialog: Dialog, it: View) = dialog.cancel()

    private fun cancelAlertDialog(dialog: AlertDialog, view: View) = dialog.cancel()

    // endregion

    fun toggleFavorite(){
        // Disabled until one of the four favourite handlers re-enables it, which blocks duplicate
        // requests while one is pending.
        binding.favoriteButton.isClickable = false
        // A null applicationId is sent as an empty string in both the remove and the add request.
        if (applicantItem!!.isFavoriteCandidate) mViewModel.removeTalreNiaFromFavorite(applicantItem!!.applicationId ?: "")
        else{
            mViewModel.addTalreNiaToFavorite(applicantItem!!.applicationId ?: "")
            // The add path draws the full star before the server answers. onFavoriteAddError
            // reverts it on failure.
            binding.favoriteButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_company_applicant_candidate_full_star))
        }
    }

    /**
     * Builds "(area) xxx xxxx" from the number's first seven characters. For example, area "532"
     * and number "1234567" give "(532) 123 4567". A number shorter than seven characters makes
     * substring throw.
     */
    fun formatPhone(phone: Phone?): String =buildString {
            // substring uses end-exclusive indexes: 0..3, 3..5 and 5..7 take three, two and two
            // characters.
            val firstPart = phone?.number?.substring(0, 3)
            val secondPart = phone?.number?.substring(3, 5)
            val thirdPart = phone?.number?.substring(5, 7)
            append('(')
            append(phone?.areaCode)
            append(") ")
            append(firstPart)
            append(' ')
            append(secondPart)
            append(thirdPart)
        }


    /**
     * Results arrive through profileLiveData and profileErrorLiveData, which observeViewModel
     * wires.
     */
    private fun loadApplicant(candidateId: Int) = mViewModel.loadApplicantProfile(candidateId)

    /**
     * Fire-and-forget. subscribe has no handlers, so success and failure are both ignored by this
     * screen.
     */
    @SuppressLint("CheckResult")
    private fun countCandidateReview() = ServiceManager.candidateReviewCount(CandidateReviewRequest(applicantItem!!.candidateId, applicantItem!!.jobId)).subscribe()

    //endregion


    //region CompanyAskDetailDialog.OnConfirmListener Overrides
    override fun onConfirm(candidateId: Int, askType: Int) {
        // candidateId is the id this activity gave CompanyAskDetailDialog in confirmAskDetail, and
        // the type is sent as its string form.
        mViewModel.askCandidateForDetail(askType.toString(), candidateId)
        // Set after the request is made. The questionLiveData reply then reaches showAskSentToast
        // with the flag set and skips its snackbar.
        askSubmitted = true
    }
    //endregion


}
