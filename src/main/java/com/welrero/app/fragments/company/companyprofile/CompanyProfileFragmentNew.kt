/*
 * Shows a company account's profile: contact details, company and tax info, document approval
 * state, verification badge state, job rights and the profile photo, all filled from the
 * CompanyProfileViewModel's LiveData. onActivityCreated asks the view model for the profile,
 * attaches observers and wires the click handlers. Each profile that arrives goes through
 * bindProfile, which stores it in lastProfile and sets the isEditable and isAtsCompany flags that
 * every edit path checks before opening CompanyProfileUpdateActivity with request code 999.
 * onActivityResult reloads the profile after an edit, or carries the photo flow on from the picker
 * through UCrop to the upload. Sticky EventBus events, received only between onResume and onPause,
 * refresh the profile or switch modes, and Balloon tooltips point at missing information while
 * following the scroll position.
 */
package com.welrero.app.fragments.company.companyprofile

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Html
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import events.DocumentUpdateEvent
import events.OpenEditProfileEvent
import events.CompanyNotificationSettingsEvent
import com.bumptech.glide.request.RequestListener
import com.welrero.app.R
import com.welrero.app.activities.MainActivity
import com.welrero.app.activities.company.CompanyIncreaseProfileQualityActivity
import com.welrero.app.activities.company.CompanyNotificationSettingsActivity
import com.welrero.app.activities.company.CompanyProfileQualityMoreInformationActivity
import com.welrero.app.activities.company.CompanyProfileUpdateActivity
import com.welrero.app.activities.company.verificationonboarding.VerificationOnBoardingActivity
import com.welrero.app.databinding.CompanyProfileFragmentNewBinding
import com.welrero.app.dialog.BaseErrorDialog
import com.welrero.app.enums.CompanyVerificationStateType
import com.welrero.app.fragments.company.CompanyHomeFragment
import com.welrero.app.model.raw.CompanyVerificationState
import com.welrero.app.model.raw.Phone
import com.welrero.app.model.raw.TaxIdentificationNumberInfo
import com.welrero.app.model.raw.isCompanyNameEditable
import com.welrero.app.model.response.CompanyProfileResponse
import com.welrero.app.model.response.CompanyProfileUpdateResponse
import com.welrero.app.network.GlideApp
import com.welrero.app.newarchitecture.feature.company.ui.document.main.NAVCompanyDocumentActivity
import com.welrero.app.newarchitecture.feature.company.ui.jobrights.CompanyJobRightsActivity
import com.welrero.app.newarchitecture.feature.company.ui.settings.main.NAVCompanySettingsActivity
import com.welrero.app.newarchitecture.utils.ToolTipUtils
import com.welrero.app.newarchitecture.utils.viewBinding
import com.welrero.app.newarchitecture.utils.extensions.birthDayUiFormatted
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero
import com.welrero.app.newarchitecture.utils.extensions.purifyTurkishLetter
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.newarchitecture.utils.extensions.setupNotificationPermissionBanner
import com.welrero.app.newarchitecture.utils.extensions.showSuccessDialog
import com.welrero.app.newarchitecture.utils.extensions.updateNotificationPermissionBanner
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.FirebaseAnalytics
import com.welrero.app.utils.ImageUtils
import com.welrero.app.utils.PermissionHelper
import com.welrero.app.utils.SnackBarUtils
import com.welrero.app.utils.UserHelper
import com.welrero.app.utils.gone
import com.welrero.app.utils.setCircleFramedBackground
import com.welrero.app.utils.setLeftDrawable
import com.welrero.app.utils.setRightDrawable
import com.welrero.app.utils.visible
import com.welrero.app.widget.CollapseScaleListener
import com.orhanobut.hawk.Hawk
import com.yalantis.ucrop.UCrop
import com.tbruyelle.rxpermissions2.RxPermissions
import com.bumptech.glide.request.target.Target
import java.io.File
import java.util.Locale
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.load.DataSource
import org.greenrobot.eventbus.ThreadMode
import org.parceler.Parcels
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import companyprofile.ApprovalStatus
import companyprofile.CompanyProfileFragmentNewBase
import companyprofile.CompanyProfileViewModel
import companyprofile.ResultState
import com.skydoves.balloon.Balloon
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.DefaultCallback

/**
 * Implements View.OnClickListener so init() can pass the fragment itself to every editable row;
 * onClick then routes each tap by view id after the shared permission check.
 */
class CompanyProfileFragmentNew : CompanyProfileFragmentNewBase(), View.OnClickListener {

    /**
     * Valid only while the view exists. Several methods copy it into a local profileBinding before
     * posting delayed work, so the posted lambda uses the binding that was current when it was
     * scheduled.
     */
    private val binding by viewBinding(CompanyProfileFragmentNewBinding::bind)
    /**
     * Fragment-scoped view model. Server data reaches the screen only through its LiveData fields,
     * which setObservers and observeProfile observe, and refreshes are requested with
     * fetchCompanyProfile.
     */
    val vm: CompanyProfileViewModel by viewModels()

    /**
     * Set from each bound profile. handleCropResult uploads the cropped image only when this is
     * non-null, so a photo cropped before the first profile arrives is not uploaded.
     */
    private var companyId: Int? = null
    /**
     * Edit-type codes passed to CompanyProfileUpdateActivity.createReadOnlyIntent to choose the
     * section the edit screen shows. onClick, the row listeners and the open*Edit methods each
     * pass one of these four values together with request code 999.
     */
    private val personalEditType = 0
    private val companyEditType = 1
    private val addressEditType = 2
    private val vknEditType = 3

    /**
     * showDocumentState sets this to true when the document is waiting or approved and tax info
     * exists. No code in this class sets it back to false, and openVknEdit passes it to the edit
     * screen.
     */
    private var documentPending: Boolean = false
    /**
     * bindProfile writes this after bindTaxInfo, and showDocumentState reads it, so it reflects
     * the profile bound before the document state is applied.
     */
    private var hasTaxInfo: Boolean = false
    /**
     * The latest profile from bindProfile, or an empty CompanyProfileResponse after a load error.
     * It is null until the first profile or error arrives. Edit intents, analytics labels, tooltip
     * checks and edit-permission checks all read it.
     */
    private var lastProfile: CompanyProfileResponse? = null
    /**
     * Holds the CompanyProfileUpdateResponse unwrapped from the most recent RESULT_OK result that
     * carried data. The 999 branch of onActivityResult reads its isIdentityNumberVerified to
     * choose between the success dialog and the snackbar.
     */
    private var pendingCompanyProfileForUcrop: CompanyProfileUpdateResponse? = null
    /**
     * Kept so bindProfile can remove the edit icon's previous scale listener before adding a new
     * one. Without it, each rebind would add another listener to the app bar.
     */
    private var editIconScaleListener: CollapseScaleListener? = null
    /**
     * Set when the profile quality screen is opened with a plain launch that returns no result.
     * onResume then refetches the profile once and clears the flag.
     */
    private var reloadOnReturnToFront: Boolean = false

    /**
     * Created and registered in init() and unregistered in onDestroy. Because it is lateinit,
     * onDestroy relies on init() having run first.
     */
    private lateinit var closeReceiver: BroadcastReceiver
    /**
     * False until a profile is bound. After that it is true only when the server marks the profile
     * editable and the company type is not 5. Every edit entry point checks it.
     */
    private var isEditable: Boolean = false
    private var isAtsCompany: Boolean = false
    /**
     * Once true, the scroll listener stops showing this tooltip again. It is set by the close
     * icon, by the early returns for accounts where the tooltip does not apply, by a bound
     * identity number and after an edit result.
     */
    private var isTcIdentificationMissingInformationToolTipDismissed: Boolean = false
    /**
     * Set only by the document tooltip's close icon. Once true,
     * showDocumentMissingInformationTooltip returns at once and the scroll listener leaves the
     * tooltip hidden.
     */
    private var isDocumentMissingInformationToolTipDismissed: Boolean = false
    /**
     * The three Balloon tooltips are built on first access with requireContext(), so the first
     * read must happen while the fragment is attached. Each is reused for the fragment's whole
     * life, so isShowing and dismiss always act on the same popup.
     */
    private val toolTipViewMissingInformation: Balloon by lazy {
        ToolTipUtils.getVerificationOnBoardingToolTip(requireContext(), this)
    }
    private val tcIdentificationMissingInformationToolTip: Balloon by lazy {
        ToolTipUtils.getTcknMissingInformationToolTip(requireContext(), this)
    }
    private val documentMissingInformationToolTip: Balloon by lazy {
        ToolTipUtils.getDocumentMissingInformationToolTip(requireContext(), this)
    }

    companion object {
        /**
         * Static, so every instance shares it. newInstanceFromNavigation arms it for whichever fragment next
         * runs onActivityCreated, and that fragment clears it after scheduling the scroll.
         */
        private var scrollPending: Boolean = false

        /**
         * Leaves scrollPending as it is, so a flag set by an earlier newInstanceFromNavigation
         * call that no instance has used yet still applies to this instance.
         */
        fun newInstance(): CompanyProfileFragmentNew {
            return CompanyProfileFragmentNew()
        }

        fun newInstanceFromNavigation(): CompanyProfileFragmentNew {
            scrollPending = true
            return CompanyProfileFragmentNew()
        }
    }

    /**
     * Called from bindProfile only for companies other than type 1 and 4. The onboarding screen
     * opens while UserHelper reports it unseen; after that the missing-information tooltip is
     * shown instead. This method does not change the seen flag.
     */
    private fun showCompanyVerificationOnboarding() {
        if (!UserHelper.getInstance().isCompanyVerificationOnBoardingSeen()) {
            showVerificationOnboarding()
        } else {
            showMissingInformationTooltip()
        }
    }

    /**
     * Finds the ApprovalStatus whose value equals companyDocumentProcessType; an unknown or
     * missing value falls back to None, which hides the document card. The same status drives both
     * the card's look and its click action, so the two always agree.
     */
    private fun applyDocumentProcessType(profile: CompanyProfileResponse?) {
        if (profile == null) return
        val process = ApprovalStatus.values().firstOrNull { it.value == profile.companyDocumentProcessType }
            ?: ApprovalStatus.None
        showDocumentState(process)
        setDocumentClickListener(process)
    }

    /**
     * Each open*Edit method passes lastProfile and an edit-type code. If createReadOnlyIntent
     * returns null, nothing opens. Request code 999 sends the result to the edit branch of
     * onActivityResult, which refetches the profile.
     */
    fun openAddressEdit() {
        CompanyProfileUpdateActivity.createReadOnlyIntent(activity, lastProfile, addressEditType, false)?.let {
            startActivityForResult(it, 999)
        }
    }

    fun openCompanyInfoEdit() {
        CompanyProfileUpdateActivity.createReadOnlyIntent(activity, lastProfile, companyEditType, false)?.let {
            startActivityForResult(it, 999)
        }
    }

    fun openPersonalInfoEdit() {
        CompanyProfileUpdateActivity.createReadOnlyIntent(activity, lastProfile, personalEditType, false)?.let {
            startActivityForResult(it, 999)
        }
    }

    /**
     * The only edit entry that passes documentPending instead of false, so the tax section is
     * opened knowing whether a document is waiting or approved.
     */
    fun openVknEdit() {
        CompanyProfileUpdateActivity.createReadOnlyIntent(activity, lastProfile, vknEditType, documentPending)?.let {
            startActivityForResult(it, 999)
        }
    }

    /**
     * Checks the server's editableFieldList, using an empty list when the profile or the list is
     * null. If the company name is not editable, the not-allowed dialog appears instead of the
     * edit screen.
     */
    private fun editCompanyName() {
        if (isCompanyNameEditable(lastProfile?.editableFieldList ?: emptyList())) openCompanyInfoEdit() else showEditNotAllowedDialog()
    }

    // Asks for the image permissions, then opens the image chooser.
    private fun fetchCompanyProfileOnStart() {
        // RxPermissions requests all of PermissionHelper.PERMISSIONS and emits one combined
        // result, true only when every permission was granted. The chooser's type argument 0 comes
        // back as the type parameter of the EasyImage callbacks in onActivityResult.
        RxPermissions(requireActivity()).request(*PermissionHelper.PERMISSIONS).subscribe { granted: Boolean ->
            if (granted) {
                EasyImage.openChooserWithGallery(this, getString(R.string.register_select_image), 0)
            } else {
                Toast.makeText(context, getString(R.string.register_file_permission_denied), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Starts the profile photo flow: permissions and chooser here, then onActivityResult sends the
     * picked file to UCrop and the crop output to handleCropResult for upload.
     */
    fun pickProfileImage() {
        fetchCompanyProfileOnStart()
    }

    /**
     * Called on every bind. setOnClickListener replaces the previous handler, so repeated profile
     * loads keep a single one.
     */
    private fun setJobRightsClickListener() {
        binding.jobRightsSeeDetails.setOnClickListener {
            sendJobRightsClick()
        }
    }

    /**
     * Removes only '\n' characters at the end, one per loop pass. For "Text\n\n" the loop runs
     * twice and returns "Text"; a sequence made only of newlines becomes empty.
     */
    private fun CharSequence.trimTrailingNewlines(): CharSequence {
        var sequence = this
        while (sequence.isNotEmpty() && sequence[sequence.length - 1] == '\n') {
            sequence = sequence.subSequence(0, sequence.length - 1)
        }
        return sequence
    }

    /**
     * Sends two analytics events, widget_click and a button event labelled with an employer_type
     * taken from lastProfile, then opens CompanyJobRightsActivity. A null profile, or a company
     * type other than 1, 2 or 4, sends the button event without employer_type.
     */
    private fun sendJobRightsClick() {
        val bundle = Bundle()
        bundle.putString(
            "label",
            purifyTurkishLetter(getString(R.string.company_profile_job_rights_see_details))
        )
        bundle.putString("widget", "profilim/ilan-hakki")
        FirebaseAnalytics.sendSearchIdEvents(
            "widget_click",
            bundle
        )

        val bundleEvents = Bundle()
        bundleEvents.putString("content_group", "profil")
        bundleEvents.putString("screen_name", "profil")
        bundleEvents.putString("action", "click")
        bundleEvents.putString("label", purifyTurkishLetter("detaylari-gor"))
        bundleEvents.putString("site_type", "isveren")

        if (lastProfile?.companyTypeId == 1) {
            bundleEvents.putString("employer_type", "bireysel")
        } else if (lastProfile?.companyTypeId == 2) {
            bundleEvents.putString("employer_type", "kurumsal")
        } else if (lastProfile?.companyTypeId == 4) {
            bundleEvents.putString("employer_type", "kurumsal-360")
        }

        FirebaseAnalytics.sendSearchIdEvents(
            "button",
            bundleEvents
        )

        val jobRightsIntent = Intent(requireContext(), CompanyJobRightsActivity::class.java)
        requireContext().startActivity(jobRightsIntent)
    }

    /**
     * Each branch sets the card's visibility, header, background and icon for one status. Approved
     * leaves the subtitle text alone because vm.fetchCompanyDocumentLists later fills it through
     * showJoinedList. NotUploaded and Declined also try the document tooltip, anchored to the
     * inner layout and to the whole card respectively.
     */
    private fun showDocumentState(approvalStatusType: ApprovalStatus) {
        when (approvalStatusType) {
            ApprovalStatus.None -> binding.documentCv.visibility = View.GONE

            ApprovalStatus.NotUploaded -> {
                binding.documentCv.visibility = View.VISIBLE
                binding.documentHeader.text =
                    getString(R.string.company_profile_document_info_header)
                binding.documentSubtitle.text =
                    getString(R.string.company_profile_document_info_subtitle)
                binding.documentLl.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_blue_cutted_edge)
                binding.documentIcon.visibility = View.VISIBLE
                binding.documentDeclinedInfo.visibility = View.GONE
                // Does nothing once the user has closed the document tooltip with its close icon.
                showDocumentMissingInformationTooltip(binding.documentLl)
            }

            ApprovalStatus.WaitingApproval, ApprovalStatus.AIWaitingApproval -> {
                binding.documentCv.visibility = View.VISIBLE
                binding.documentHeader.text =
                    getString(R.string.company_profile_document_info_header)
                binding.documentSubtitle.text =
                    getString(R.string.company_profile_document_info_subtitle_control)
                binding.documentIcon.setImageResource(R.drawable.ic_waiting)
                binding.documentIcon.visibility = View.VISIBLE
                binding.documentDeclinedInfo.visibility = View.GONE

                binding.documentLl.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.background_grey_border_all_radious
                    )
                binding.documentHeader.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.title_header_color
                    )
                )
                binding.documentSubtitle.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.title_header_color
                    )
                )
                // documentPending turns on only when a tax record also exists, so bindProfile must
                // already have set hasTaxInfo for this profile.
                if (hasTaxInfo) documentPending = true
            }

            ApprovalStatus.Approved -> {
                // The document names fetched here arrive on documentNames, and showJoinedList puts
                // them into the subtitle joined with commas.
                vm.fetchCompanyDocumentLists()
                binding.documentCv.visibility = View.VISIBLE
                binding.documentHeader.text =
                    getString(R.string.company_profile_document_info_header)
                binding.documentLl.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.background_grey_border_all_radious
                    )
                binding.documentIcon.visibility = View.INVISIBLE
                binding.documentDeclinedInfo.visibility = View.GONE
                binding.documentHeader.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.title_header_color
                    )
                )
                binding.documentSubtitle.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.title_header_color
                    )
                )
                if (hasTaxInfo) documentPending = true
            }

            ApprovalStatus.Declined -> {
                binding.documentCv.visibility = View.VISIBLE
                binding.documentHeader.text =
                    getString(R.string.company_profile_document_info_header)
                binding.documentSubtitle.text =
                    getString(R.string.company_profile_document_info_subtitle)
                binding.documentLl.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_red_cutted_edge)
                binding.documentIcon.visibility = View.VISIBLE
                binding.documentDeclinedInfo.visibility = View.VISIBLE
                showDocumentMissingInformationTooltip(binding.documentCv)
            }
        }
    }

    /**
     * A separate observer on companyProfileLiveData, attached in onViewCreated and used only for
     * the page-view analytics. setObservers adds two more observers for binding and document
     * state, so every profile emission reaches all three.
     */
    private fun observeProfile() {
        vm.companyProfileLiveData.observe(viewLifecycleOwner) { sendPageViewEvent(it) }
    }

    /**
     * The click action is fixed from the status when this runs; a new status takes effect only
     * when applyDocumentProcessType runs again. NotUploaded opens the document screen with first
     * argument false, Declined with true, and the waiting and approved states ignore taps.
     */
    private fun setDocumentClickListener(approvalStatusType: ApprovalStatus) {
        binding.documentLl.setOnClickListener {
            when (approvalStatusType) {
                ApprovalStatus.None -> binding.documentCv.setGone()

                ApprovalStatus.NotUploaded ->
                    NAVCompanyDocumentActivity.start(requireContext(), false, false)

                ApprovalStatus.WaitingApproval, ApprovalStatus.AIWaitingApproval, ApprovalStatus.Approved -> Unit

                ApprovalStatus.Declined ->
                    NAVCompanyDocumentActivity.start(requireContext(), true, false)
            }
        }
    }

    /**
     * A null profile or any company type other than 1 is reported as a corporate page view, so
     * only type 1 sends bireysel-profil.
     */
    private fun sendPageViewEvent(item: CompanyProfileResponse?) {
        if (item != null && item.companyTypeId == 1) {
            val eventParams = hashMapOf<String, Any>("page_type" to "bireysel-profil")
            DengageAnalytics.sendDengageEvent("isveren_page_view", eventParams)
        } else {
            val eventParams = hashMapOf<String, Any>("page_type" to "kurumsal-profil")
            DengageAnalytics.sendDengageEvent("isveren_page_view", eventParams)
        }
    }

    /**
     * Called on every onResume. When lastProfile is still null, or its type is not 1, 2 or 4,
     * employer_type is left out of the screen_view event.
     */
    private fun sendScreenView() {
        val bundle = Bundle()
        bundle.putString("content_group", "profil")
        bundle.putString("screen_name", "profil")
        bundle.putString("site_type", "isveren")

        when (lastProfile?.companyTypeId) {
            1 -> {
                bundle.putString("employer_type", "bireysel")
            }

            2 -> {
                bundle.putString("employer_type", "kurumsal")
            }

            4 -> {
                bundle.putString("employer_type", "kurumsal-360")
            }
        }

        FirebaseAnalytics.sendSearchIdEvents(
            "screen_view",
            bundle
        )
    }

    /**
     * Loads the URL with both Glide caches turned off, so each bind fetches the image again and a
     * new upload at the same URL is shown. Both listener callbacks return false, which lets Glide
     * still place the loaded image or the error drawable into the view. The placeholder depends on
     * isIndividualAccount, which is true for type 1.
     */
    private fun AppCompatImageView.loadProfileImage(
        profileImage: String?,
        isIndividualAccount: Boolean
    ) {
        val requests = GlideApp.with(this@CompanyProfileFragmentNew)
        requests
            .load(profileImage)
            .circleCrop()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The edit icon appears only once an image has loaded, and the image view gets
                    // a white circular border.
                    binding.editProfileImageIcon.visibility = View.VISIBLE
                    binding.emptyCompanyJobImage.background =
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.background_circle_profile_white_border
                        )
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // A failed load hides the edit icon; the error drawable set below still fills
                    // the view.
                    binding.editProfileImageIcon.visibility = View.GONE
                    return false
                }

            })
            .error(
                if (isIndividualAccount)
                    R.drawable.ic_empty_private_profile_photo
                else
                    R.drawable.ic_empty_enterprice_profile
            ).into(this)
    }

    /**
     * Compares the server's companyVerificationState string with each
     * CompanyVerificationStateType.type and chooses a title drawable, quality bars and hint
     * banner. It then fills the texts and colours from the same object. A state that is not listed
     * hides the whole verification card.
     */
    private fun showVerificationState(
        companyVerificationState: CompanyVerificationState
    ) {
        with(binding) {
            when (companyVerificationState.companyVerificationState) {
                CompanyVerificationStateType.NONE.type -> {
                    qualityLayout.gone()
                    companyVerificationStateHintRoot.gone()
                }

                CompanyVerificationStateType.MISSING_PROFILE_INFORMATION.type -> {
                    // The second argument to updateQualityBars is 6 when the identity-verification
                    // flag stored in Hawk is true, and 5 otherwise.
                    val identityNumberEnable =
                        Hawk.get("key_is_identity_verification_enabled", false)

                    qualityLayout.updateQualityBars(
                        companyVerificationState.profileFillRate,
                        if (identityNumberEnable) 6 else 5
                    )
                    qualityLayout.visible()
                    companyVerificationStateHintRoot.visible()

                    companyVerificationStateTitle.setRightDrawable(R.drawable.ic_company_profile_quality_info)
                    // Opens the quality screen with a launch that returns no result, so
                    // reloadOnReturnToFront is set and onResume refetches the profile when the
                    // user returns.
                    companyVerificationStateHintRoot.setOnClickListener {
                        if (isEditable) {
                            reloadOnReturnToFront = true
                            CompanyIncreaseProfileQualityActivity.launch(activity, lastProfile)
                        } else {
                            showEditNotAllowedDialog()
                        }
                    }
                    // Dismisses the missing-information tooltip first when it is open, then opens
                    // the onboarding screen.
                    binding.companyVerificationStateTitle.setOnClickListener {
                        if (toolTipViewMissingInformation.isShowing) {
                            toolTipViewMissingInformation.dismiss()
                        }
                        showVerificationOnboarding()
                    }
                }

                // This and the later badge states share one hint-click rule: editable profiles
                // open the more-information screen with hintDescription, and the others get the
                // not-allowed dialog. The states differ only in the title drawable and which views
                // they hide.
                CompanyVerificationStateType.CREATE_JOB_FOR_VERIFIED_BADGE.type -> {
                    companyVerificationStateTitle.setLeftDrawable(R.drawable.ic_company_profile_under_review)
                    qualityLayout.gone()
                    companyVerificationStateHintRoot.visible()
                    companyVerificationStateHintRoot.setOnClickListener {
                        if (isEditable)
                            CompanyProfileQualityMoreInformationActivity.launch(
                                context,
                                companyVerificationState.hintDescription
                            )
                        else
                            showEditNotAllowedDialog()
                    }
                }

                CompanyVerificationStateType.ON_REVIEW.type -> {
                    companyVerificationStateTitle.setLeftDrawable(R.drawable.ic_company_profile_under_review)
                    qualityLayout.gone()
                    companyVerificationStateHintRoot.visible()
                    companyVerificationStateHintRoot.setOnClickListener {
                        if (isEditable)
                            CompanyProfileQualityMoreInformationActivity.launch(
                                context,
                                companyVerificationState.hintDescription
                            )
                        else
                            showEditNotAllowedDialog()
                    }
                }

                // The hint root is hidden here but still gets a click listener. The colour block
                // after the when is skipped because it runs only for a visible hint root.
                CompanyVerificationStateType.ON_FILLED.type -> {
                    companyVerificationStateTitle.setRightDrawable(R.drawable.ic_company_profile_filled)
                    qualityLayout.gone()
                    companyVerificationStateHintRoot.gone()
                    companyVerificationStateHintRoot.setOnClickListener {
                        if (isEditable)
                            CompanyProfileQualityMoreInformationActivity.launch(
                                context,
                                companyVerificationState.hintDescription
                            )
                        else
                            showEditNotAllowedDialog()
                    }
                }

                CompanyVerificationStateType.CANNOT_GET_BADGE.type -> {
                    companyVerificationStateTitle.gone()
                    companyVerificationStateDescription.gone()
                    qualityLayout.gone()
                    companyVerificationStateHintRoot.visible()
                    companyVerificationStateHintRoot.setOnClickListener {
                        if (isEditable)
                            CompanyProfileQualityMoreInformationActivity.launch(
                                context,
                                companyVerificationState.hintDescription
                            )
                        else
                            showEditNotAllowedDialog()
                    }
                }

                CompanyVerificationStateType.EARN_BADGE_FIRST_DISPLAY.type -> {
                    handleEarnBadgeFirstDisplay(companyVerificationState)
                }

                CompanyVerificationStateType.EARN_BADGE.type -> {
                    companyVerificationStateTitle.gone()
                    companyVerificationStateDescription.gone()
                    qualityLayout.gone()
                    companyVerificationStateHintRoot.visible()
                    companyVerificationStateHintRoot.setOnClickListener {
                        if (isEditable)
                            CompanyProfileQualityMoreInformationActivity.launch(
                                context,
                                companyVerificationState.hintDescription
                            )
                        else
                            showEditNotAllowedDialog()
                    }
                }

                // Besides the layout, this reports the first display of a lost badge to the view
                // model through onBadgeLost.
                CompanyVerificationStateType.LOST_BADGE_FIRST_DISPLAY.type -> {
                    companyVerificationStateTitle.setLeftDrawable(R.drawable.ic_orange_attention)
                    qualityLayout.gone()
                    companyVerificationStateHintRoot.visible()
                    companyVerificationStateHintRoot.setOnClickListener {
                        if (isEditable)
                            CompanyProfileQualityMoreInformationActivity.launch(
                                context,
                                companyVerificationState.hintDescription
                            )
                        else
                            showEditNotAllowedDialog()
                    }
                    onBadgeLost()
                }

                CompanyVerificationStateType.LOST_BADGE.type -> {
                    companyVerificationStateTitle.gone()
                    companyVerificationStateDescription.gone()
                    qualityLayout.gone()
                    companyVerificationStateHintRoot.visible()
                    companyVerificationStateHintRoot.setOnClickListener {
                        if (isEditable)
                            CompanyProfileQualityMoreInformationActivity.launch(
                                context,
                                companyVerificationState.hintDescription
                            )
                        else
                            showEditNotAllowedDialog()
                    }
                }

                CompanyVerificationStateType.RE_ON_REVIEW.type -> {
                    companyVerificationStateTitle.setLeftDrawable(R.drawable.ic_company_profile_under_review)
                    qualityLayout.gone()
                    companyVerificationStateHintRoot.visible()
                    companyVerificationStateHintRoot.setOnClickListener {
                        if (isEditable)
                            CompanyProfileQualityMoreInformationActivity.launch(
                                context,
                                companyVerificationState.hintDescription
                            )
                        else
                            showEditNotAllowedDialog()
                    }
                }

                CompanyVerificationStateType.CREATE_JOB_FOR_RE_ON_REVIEW.type -> {
                    companyVerificationStateTitle.setLeftDrawable(R.drawable.ic_company_profile_under_review)
                    qualityLayout.gone()
                    companyVerificationStateHintRoot.visible()
                    companyVerificationStateHintRoot.setOnClickListener {
                        if (isEditable)
                            CompanyProfileQualityMoreInformationActivity.launch(
                                context,
                                companyVerificationState.hintDescription
                            )
                        else
                            showEditNotAllowedDialog()
                    }
                }

                else -> {
                    // Any state string not matched above hides the whole verification card as well
                    // as the hint.
                    companyVerificationCv.gone()
                    companyVerificationStateHintRoot.gone()
                }
            }

            // Colours are parsed only when the hint is visible. Color.parseColor throws
            // IllegalArgumentException for text it cannot read, so hintContentColor and
            // hintTitleColor must be colour strings such as "#RRGGBB" whenever a hint is shown.
            if (companyVerificationStateHintRoot.visibility == View.VISIBLE) {
                companyVerificationStateHintRoot.setBackgroundColor(
                    Color.parseColor(
                        companyVerificationState.hintContentColor
                    )
                )
                companyVerificationStateHintTitle.text = companyVerificationState.hintTitle
                companyVerificationStateHintTitle.setTextColor(
                    Color.parseColor(
                        companyVerificationState.hintTitleColor
                    )
                )
                DrawableCompat.setTint(
                    companyVerificationStateHintIcon.drawable,
                    Color.parseColor(companyVerificationState.hintTitleColor)
                )
            }

            // Title and description text are set for every state, including states where those
            // views were hidden above.
            companyVerificationStateTitle.text = companyVerificationState.companyVerificationStateTitle
            // API 24 and above use FROM_HTML_MODE_COMPACT; older versions use the one-argument
            // fromHtml. Both results go through trimTrailingNewlines, so newlines that fromHtml
            // adds after block tags do not leave blank lines below the text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                companyVerificationStateDescription.text = Html.fromHtml(
                    companyVerificationState.companyVerificationStateDescription,
                    Html.FROM_HTML_MODE_COMPACT
                ).trimTrailingNewlines()
            } else {
                companyVerificationStateDescription.text = Html.fromHtml(
                    companyVerificationState.companyVerificationStateDescription
                ).trimTrailingNewlines()
            }
        }
    }

    /**
     * Written as an extension on the binding so its views can be used without a prefix. Besides
     * the shared hint-click rule, it gives the profile image a green frame and tells the view
     * model, through onBadgeEarned, that the first-display state was shown.
     */
    private fun CompanyProfileFragmentNewBinding.handleEarnBadgeFirstDisplay(
        companyVerificationState: CompanyVerificationState
    ) {
        emptyCompanyJobImage.setCircleFramedBackground(R.drawable.background_circle_profile_green_border)
        companyVerificationStateTitle.setLeftDrawable(R.drawable.ic_applied_tick)

        qualityLayout.gone()
        companyVerificationStateHintRoot.visible()

        companyVerificationStateHintRoot.setOnClickListener {
            if (isEditable) {
                CompanyProfileQualityMoreInformationActivity.launch(
                    context,
                    companyVerificationState.hintDescription
                )
            } else {
                showEditNotAllowedDialog()
            }
        }

        onBadgeEarned()
    }

    /**
     * Reports to the view model that the earned-badge first-display state was shown; onBadgeLost
     * does the same for the lost badge.
     */
    private fun onBadgeEarned() {
        vm.markEarnBadgeFirstDisplayed()
    }

    private fun onBadgeLost() {
        vm.markLostBadgeFirstDisplayed()
    }

    /**
     * orZero turns a null company type into 0, so with no profile loaded the company does not
     * count as type 2. Type 5 or type 2 gets dealer_cannot_edit_message and every other type gets
     * coming_from_ATS. The dialog is attached to childFragmentManager under the tag error_dialog.
     */
    private fun showEditNotAllowedDialog() {
        val isDealer = orZero(lastProfile?.companyTypeId) == 2
        val message = if (!isAtsCompany && !isDealer) {
            getString(R.string.coming_from_ATS)
        } else {
            getString(R.string.dealer_cannot_edit_message)
        }
        BaseErrorDialog.createWithTitleAndMessage("Uyarı", message)
            .show(childFragmentManager, "error_dialog")
    }

    /**
     * Runs only when Balloon's shouldShowUp() allows it. Each way of leaving this tooltip (close
     * icon, tap on the balloon, dismissal, tap on the header) goes on to the identity tooltip when
     * lastProfile has no identity number, so the two tooltips appear one after the other.
     */
    private fun showMissingInformationTooltip() {
        if (toolTipViewMissingInformation.shouldShowUp()) {
            toolTipViewMissingInformation.showAlignBottom(binding.relativeLayoutMissingInformationHeader)
            // The !! requires the balloon layout to contain both textViewDescription and
            // imageViewClose; if either is missing, a NullPointerException is thrown here.
            val description = toolTipViewMissingInformation.getContentView().findViewById<TextView>(R.id.textViewDescription)!!
            val close = toolTipViewMissingInformation.getContentView().findViewById<AppCompatImageView>(R.id.imageViewClose)!!
            description.typeface = Typeface.createFromAsset(requireContext().assets, "fonts/Montserrat-Regular.ttf")
            close.setOnClickListener {
                if (lastProfile?.tcIdentityNumber.isNullOrEmpty())
                    showTcIdentificationNumberMissingInformationTooltip()
                toolTipViewMissingInformation.dismiss()
            }

            // isAdded guards the onboarding launch, which needs an attached fragment, because the
            // balloon can be tapped after the fragment has left its activity.
            toolTipViewMissingInformation.setOnBalloonClickListener {
                if (isAdded)
                    showVerificationOnboarding()
                if (lastProfile?.tcIdentityNumber.isNullOrEmpty())
                    showTcIdentificationNumberMissingInformationTooltip()
                toolTipViewMissingInformation.dismiss()
            }

            // Fires for every dismissal, including those caused by the close and click handlers
            // above.
            toolTipViewMissingInformation.setOnBalloonDismissListener {
                if (lastProfile?.tcIdentityNumber.isNullOrEmpty())
                    showTcIdentificationNumberMissingInformationTooltip()
                toolTipViewMissingInformation.dismiss()
            }

            binding.relativeLayoutMissingInformationHeader.setOnClickListener {
                toolTipViewMissingInformation.dismiss()
                if (lastProfile?.tcIdentityNumber.isNullOrEmpty())
                    showTcIdentificationNumberMissingInformationTooltip()
                if (isAdded)
                    showVerificationOnboarding()
            }

            // A touch outside the balloon removes the header click listener set just above, so
            // after that the header no longer opens onboarding.
            toolTipViewMissingInformation.setOnBalloonOutsideTouchListener { _, _ ->
                clearMissingInfoClick()
            }
        }
    }

    /**
     * Returns early, and marks the tooltip dismissed so the scroll listener never shows it, when
     * identity verification is off in Hawk or the company type is 4 or 5. Otherwise it waits 950
     * ms, shows the balloon below tcIdentityNumberLl only if part of that row is on screen, and
     * reports the display to the view model.
     */
    private fun showTcIdentificationNumberMissingInformationTooltip() {
        val profileBinding = binding
        if (!Hawk.get("key_is_identity_verification_enabled", false)) {
            isTcIdentificationMissingInformationToolTipDismissed = true
            return
        }
        if (lastProfile?.companyTypeId == 4) {
            isTcIdentificationMissingInformationToolTipDismissed = true
            return
        }
        if (lastProfile?.companyTypeId == 5) {
            isTcIdentificationMissingInformationToolTipDismissed = true
            return
        }
        isTcIdentificationMissingInformationToolTipDismissed = false
        // The rect starts as contentRoot's hit rect, but getLocalVisibleRect overwrites it. Only
        // the boolean result, true when any part of the row is visible, decides whether the
        // tooltip shows.
        val rect = Rect()
        profileBinding.contentRoot.getHitRect(rect)
        val description = tcIdentificationMissingInformationToolTip.getContentView().findViewById<TextView>(R.id.textViewDescription)!!
        val close = tcIdentificationMissingInformationToolTip.getContentView().findViewById<AppCompatImageView>(R.id.imageViewClose)!!
        description.typeface = Typeface.createFromAsset(requireContext().assets, "fonts/Montserrat-Regular.ttf")
        close.setOnClickListener {
            tcIdentificationMissingInformationToolTip.dismiss()
            isTcIdentificationMissingInformationToolTipDismissed = true
        }
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            if (profileBinding.tcIdentityNumberLl.getLocalVisibleRect(rect)) {
                tcIdentificationMissingInformationToolTip.showAlignBottom(profileBinding.tcIdentityNumberLl)
                vm.notifyFirstMissingToolTipDisplayed()
            } else {
                tcIdentificationMissingInformationToolTip.dismiss()
            }
        }, 950L)
        // NestedScrollView keeps one scroll listener and the scroll view one touch listener. This
        // replaces whatever showDocumentMissingInformationTooltip installed, and the reverse is
        // also true, so only the tooltip of the method that ran last follows scrolling.
        profileBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            if (!isTcIdentificationMissingInformationToolTipDismissed) {
                if (profileBinding.tcIdentityNumberLl.getLocalVisibleRect(rect)) {
                    if (!tcIdentificationMissingInformationToolTip.isShowing) {
                        tcIdentificationMissingInformationToolTip.showAlignBottom(profileBinding.tcIdentityNumberLl)
                    }
                } else {
                    tcIdentificationMissingInformationToolTip.dismiss()
                }
            }
        })
        // While the user drags, the popup content is made invisible, not dismissed. 950 ms after
        // the finger lifts or the gesture is cancelled, it is shown again and moved to the anchor
        // with update(). Returning false lets the scroll view handle the touch as usual.
        profileBinding.scrollView.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_SCROLL, MotionEvent.ACTION_MOVE ->
                    tcIdentificationMissingInformationToolTip.bodyWindow.contentView.visibility = View.INVISIBLE

                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP ->
                    handler.postDelayed({
                        tcIdentificationMissingInformationToolTip.bodyWindow.contentView.visibility = View.VISIBLE
                        tcIdentificationMissingInformationToolTip.update(profileBinding.tcIdentityNumberLl)
                    }, 950L)
            }
            false
        }
    }

    /**
     * Follows the same pattern as the identity tooltip, but anchors above the given view with
     * showAlignTop and skips the company-type and identity-flag checks.
     */
    private fun showDocumentMissingInformationTooltip(view: View) {
        if (isDocumentMissingInformationToolTipDismissed) return
        val rect = Rect()
        binding.contentRoot.getHitRect(rect)
        val description = documentMissingInformationToolTip.getContentView().findViewById<TextView>(R.id.textViewDescription)!!
        val close = documentMissingInformationToolTip.getContentView().findViewById<AppCompatImageView>(R.id.imageViewClose)!!
        description.typeface = Typeface.createFromAsset(requireContext().assets, "fonts/Montserrat-Regular.ttf")
        close.setOnClickListener {
            documentMissingInformationToolTip.dismiss()
            isDocumentMissingInformationToolTipDismissed = true
        }
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            if (view.getLocalVisibleRect(rect)) {
                documentMissingInformationToolTip.showAlignTop(view)
                vm.notifyFirstMissingToolTipDisplayed()
            } else {
                documentMissingInformationToolTip.dismiss()
            }
        }, 950L)
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            if (!isDocumentMissingInformationToolTipDismissed) {
                if (view.getLocalVisibleRect(rect)) {
                    if (!documentMissingInformationToolTip.isShowing) {
                        documentMissingInformationToolTip.showAlignTop(view)
                    }
                } else {
                    documentMissingInformationToolTip.dismiss()
                }
            }
        })
        binding.scrollView.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_SCROLL, MotionEvent.ACTION_MOVE ->
                    documentMissingInformationToolTip.bodyWindow.contentView.visibility = View.INVISIBLE

                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP ->
                    handler.postDelayed({
                        documentMissingInformationToolTip.bodyWindow.contentView.visibility = View.VISIBLE
                        documentMissingInformationToolTip.update(view)
                    }, 950L)
            }
            false
        }
    }

    private fun clearMissingInfoClick() {
        binding.relativeLayoutMissingInformationHeader.setOnClickListener(null)
    }

    private fun openDocumentActivity() {
        NAVCompanyDocumentActivity.start(requireContext(), false, false)
    }

    /**
     * Type 4 companies never see onboarding; for all other types the activity starts with no
     * result expected.
     */
    private fun showVerificationOnboarding() {
        if (lastProfile?.companyTypeId == 4) return
        startActivity(Intent(requireActivity(), VerificationOnBoardingActivity::class.java))
    }

    /**
     * Each row has two looks: filled (grey border, primary colours, arrow hidden) and empty prompt
     * (blue cut-edge background, secondary colours, arrow shown). The emailLl listeners set here
     * and the one init() sets replace each other, so whichever runs last decides what a tap does.
     */
    private fun bindContactInfo(email: String?, tcIdentityNumber: String?, birthDay: String?) = with(binding) {
        if (!email.isNullOrEmpty()) {
            emailText.text = email
            emailText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.title_primary_color
                )
            )
            emailHeader.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.title_header_color
                )
            )
            emailLl.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.background_grey_border_all_radious)

            emailArrow.visibility = View.GONE
            // For a filled email, type 4 or a non-editable profile gets the not-allowed dialog;
            // otherwise the personal info editor opens.
            emailLl.setOnClickListener {
                if (lastProfile?.companyTypeId == 4 || !isEditable) {
                    showEditNotAllowedDialog()
                } else {
                    openPersonalInfoEdit()
                }
            }
        } else {

            emailText.text = getString(R.string.company_profile_email_subtitle)
            emailText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.title_secondary_color
                )
            )
            emailHeader.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.title_secondary_color
                )
            )
            emailLl.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_blue_cutted_edge)
            emailArrow.visibility = View.VISIBLE

            emailLl.setOnClickListener(View.OnClickListener {
                if (lastProfile?.companyTypeId == 4) {
                    showEditNotAllowedDialog()
                    return@OnClickListener
                }

                if (isEditable) {
                    CompanyProfileUpdateActivity.createReadOnlyIntent(activity, lastProfile, personalEditType, false)?.let {
                        startActivityForResult(it, 999)
                    }
                } else {
                    showEditNotAllowedDialog()
                }
            })
        }

        // A known identity number also closes an open identity tooltip and marks it dismissed, so
        // scrolling does not bring it back.
        if (!tcIdentityNumber.isNullOrEmpty()) {
            tcIdentityNumberText.text = tcIdentityNumber
            tcIdentityNumberText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.title_primary_color
                )
            )
            tcIdentityNumberHeader.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.title_header_color
                )
            )
            tcIdentityNumberLl.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.background_grey_border_all_radious)

            tcIdentityNumberIcon.setImageResource(R.drawable.ic_verified_tick)
            if (tcIdentificationMissingInformationToolTip.isShowing) {
                tcIdentificationMissingInformationToolTip.dismiss()
                isTcIdentificationMissingInformationToolTipDismissed = true
            }
        } else if (Hawk.get("key_is_identity_verification_enabled", false)) {
            tcIdentityNumberText.text = getString(R.string.blue_collar_profile_tckn_info_header_hint)
            tcIdentityNumberText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.title_secondary_color
                )
            )
            tcIdentityNumberHeader.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.title_secondary_color
                )
            )
            tcIdentityNumberLl.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_blue_cutted_edge)
            tcIdentityNumberIcon.setImageResource(R.drawable.ic_blue_plus)
            tcIdentityNumberLl.visibility = View.VISIBLE

            // If the general missing-information tooltip will not show, the identity tooltip is
            // requested directly. If it will show, the identity tooltip is reached through that
            // tooltip's close and dismiss handlers instead.
            if (!toolTipViewMissingInformation.shouldShowUp()) {
                showTcIdentificationNumberMissingInformationTooltip()
            }
        } else {
            tcIdentityNumberLl.visibility = View.GONE
        }

        // The birth date row gets no click listener here, so taps on it come only from the onClick
        // that init() installs.
        if (!birthDay.isNullOrEmpty()) {
            birthDateText.text = birthDayUiFormatted(birthDay)
            birthDateText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.title_primary_color
                )
            )
            birthDateHeader.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.title_header_color
                )
            )
            birthDateLl.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.background_grey_border_all_radious)

            birthDateArrow.visibility = View.GONE
        } else {
            birthDateText.text = getString(R.string.blue_collar_profile_birthday_info_header_hint)
            birthDateText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.title_secondary_color
                )
            )
            birthDateHeader.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.title_secondary_color
                )
            )
            birthDateLl.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_blue_cutted_edge)

            birthDateArrow.visibility = View.VISIBLE
        }

    }

    /**
     * Called only for companies other than type 1 and 4. Both branches open the company-info
     * editor when editable. The empty branch builds the intent inline with the same arguments that
     * openCompanyInfoEdit uses.
     */
    private fun bindDescription(description: String?) = with(binding) {
        if (!description.isNullOrEmpty()) {
            companyDescriptionText.text = description
            companyDescriptionText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.title_primary_color
                )
            )
            companyDescriptionHeader.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.title_header_color
                )
            )
            companyDescriptionLl.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.background_grey_border_all_radious)

            companyDescriptionArrow.visibility = View.GONE
            companyDescriptionLl.setOnClickListener {
                if (isEditable) {
                    openCompanyInfoEdit()
                } else {
                    showEditNotAllowedDialog()
                }
            }
        } else {
            companyDescriptionText.text = getString(R.string.company_profile_company_description_subtitle)
            companyDescriptionText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.title_secondary_color
                )
            )
            companyDescriptionHeader.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.title_secondary_color
                )
            )
            companyDescriptionLl.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_blue_cutted_edge)

            companyDescriptionArrow.visibility = View.VISIBLE
            companyDescriptionLl.setOnClickListener {
                if (isEditable) {
                    CompanyProfileUpdateActivity.createReadOnlyIntent(activity, lastProfile, companyEditType, false)?.let {
                        startActivityForResult(it, 999)
                    }
                } else {
                    showEditNotAllowedDialog()
                }
            }
        }
    }

    /**
     * Added once per onViewCreated and never removed, unlike the edit-icon listener that
     * bindProfile replaces on each bind.
     */
    private fun bindAppBarScroll() {
        binding.appBarLayout.addOnOffsetChangedListener(
            CollapseScaleListener(
                binding.emptyCompanyJobImage
            )
        )
    }

    /**
     * Waits 200 ms so the scroll view has laid out its content before scrolling. The binding is
     * read now, from onActivityCreated while the view exists, and passed into the delayed call.
     */
    private fun scheduleScrollToQuality() {
        val profileBinding = binding
        profileBinding.scrollView.postDelayed({ scrollDownSlightly(profileBinding) }, 200L)
    }

    private fun scrollDownSlightly(profileBinding: CompanyProfileFragmentNewBinding) {
        // fullScroll jumps to an edge of the content chosen by the direction argument, not by a
        // set distance.
        profileBinding.scrollView.fullScroll(130)
    }

    /**
     * Joins tax number, city and office with ", "; for example 123, Izmir and Konak show as "123,
     * Izmir, Konak". Only the look changes here; taps come from onClick through openVknEdit.
     */
    private fun bindTaxInfo(taxInfo: TaxIdentificationNumberInfo?) = with(binding) {
        if (taxInfo != null) {
            vknDepartmentCityText.text =
                "${taxInfo.taxNumber}, ${taxInfo.cityName}, ${taxInfo.taxOfficeName}"
            vknDepartmentCityText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.title_primary_color
                )
            )
            vknDepartmentCityHeader.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.title_header_color
                )
            )
            vknDepartmentCityLl.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.background_grey_border_all_radious)

            vknDepartmentCityArrow.visibility = View.GONE
        } else {
            vknDepartmentCityText.text = getString(R.string.company_vkn_add_info)
            vknDepartmentCityText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.title_secondary_color
                )
            )
            vknDepartmentCityHeader.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.title_secondary_color
                )
            )
            vknDepartmentCityLl.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_blue_cutted_edge)

            vknDepartmentCityArrow.visibility = View.VISIBLE
        }
    }

    /**
     * A null phone gives an empty string. number must have at least 7 characters, or substring(5,
     * 7) throws StringIndexOutOfBoundsException. For area code 212 and number 1234567 the result
     * is "(212) 123 4567": the first three characters, a space, then characters 3 to 6 together.
     */
    private fun formatPhone(phone: Phone?): String {
        if (phone == null) return ""
        val first = phone.number?.substring(0, 3)
        val second = phone.number?.substring(3, 5)
        val third = phone.number?.substring(5, 7)
        return "(${phone.areaCode}) $first $second$third"
    }

    /**
     * Called from onActivityCreated after fetchCompanyProfile. LiveData gives its current value to
     * an observer when it becomes active, so a profile that is already loaded still reaches
     * bindProfile. bindProfile is registered before onProfileLoaded, and showDocumentState reads
     * the hasTaxInfo that bindProfile sets.
     */
    private fun setObservers() {
        vm.companyProfileLiveData.observe(viewLifecycleOwner) { bindProfile(it) }

        // modeEvent carries a ResultState; the sticky EventBus handlers below produce it through
        // setModeFirst and setModeSecond.
        vm.modeEvent.observe(viewLifecycleOwner) { handleDeepLink(it) }

        // The tax office city list is observed, but onBooleanReceived ignores its values.
        vm.taxOfficeCityListLiveData.observe(viewLifecycleOwner) { onBooleanReceived(it) }
        vm.companyProfileLiveData.observe(viewLifecycleOwner) { onProfileLoaded(it) }
        vm.documentEvent.observe(viewLifecycleOwner) { openDocumentFromEvent(it) }
        vm.documentNames.observe(viewLifecycleOwner) { showJoinedList(it) }
        vm.companyProfileErrorLiveData.observe(viewLifecycleOwner) { onProfileLoadFailed(it) }
        // Network errors reported by the view model appear only as a snackbar on this fragment's
        // view.
        vm.errorEvent.observe(viewLifecycleOwner) { ErrorUtils.showSnackBarNetworkErrorMessage(view, it) }
        // Partial update results hide the progress dialog; success also refetches the profile so
        // the screen shows the saved data.
        vm.companyProfileUpdatePartialSuccessObserver.observe(viewLifecycleOwner) { onProfileUpdated(it) }
        vm.companyProfileUpdatePartialFailObserver.observe(viewLifecycleOwner) { onProfileUpdateFailed(it) }
        // settings
        binding.settingsButton.setOnClickListener { openCompanySettings(it) }
    }

    /**
     * Runs for every profile emission, so the document card and its click action are rebuilt each
     * time the profile reloads.
     */
    private fun onProfileLoaded(response: CompanyProfileResponse?) {
        applyDocumentProcessType(response)
    }

    /**
     * The event's payload is ignored; any documentEvent emission opens the document screen with
     * both flags false.
     */
    private fun openDocumentFromEvent(Event: Any) {
        openDocumentActivity()
    }

    /**
     * The list is asserted non-null. An empty list keeps the subtitle that showDocumentState set;
     * otherwise the items replace it, so ["Tax plate", "Signature"] becomes "Tax plate,
     * Signature".
     */
    private fun showJoinedList(list: List<*>?) {
        if (list!!.isNotEmpty()) {
            binding.documentSubtitle.text = list.joinToString(", ")
        }
    }

    /**
     * An empty CompanyProfileResponse replaces lastProfile, so later edit intents and checks read
     * a non-null profile with default fields. The views keep whatever was bound before.
     */
    private fun onProfileLoadFailed(e: Throwable) {
        ErrorUtils.showSnackBarNetworkError(view, e)
        lastProfile = CompanyProfileResponse()
    }

    private fun onProfileUpdated(profile: CompanyProfileUpdateResponse?) {
        DialogUtils.hideProgressDialog()
        vm.fetchCompanyProfile()
    }

    private fun onProfileUpdateFailed(e: Throwable) {
        DialogUtils.hideProgressDialog()
        ErrorUtils.showSnackBarNetworkError(view, e)
    }

    private fun openCompanySettings(v: View?) {
        NAVCompanySettingsActivity.start(requireContext())
    }

    private fun onBooleanReceived(value: Any?) {
        // do nothing
    }

    /**
     * ResultState.Success opens the personal info editor and ResultState.Failure opens the
     * notification settings screen.
     */
    private fun handleDeepLink(deepLinkDestination: ResultState) {
        when (deepLinkDestination) {
            is ResultState.Success -> openPersonalInfoEdit()
            is ResultState.Failure -> CompanyNotificationSettingsActivity.launch(requireContext())
        }
    }

    /**
     * Handles every profile emission. It stores the profile in lastProfile and in Hawk under
     * key_company_profile, derives isAtsCompany and isEditable, fills the shared rows, then
     * arranges the layout by company type. response must be non-null at the !! below, even though
     * the first lines accept null.
     */
    private fun bindProfile(response: CompanyProfileResponse?) {
        companyId = response?.companyId
        lastProfile = response
        Hawk.put("key_company_profile", response)
        // Stores the display form of birthDate on the same object kept in lastProfile, which the
        // edit intents receive later.
        lastProfile?.birthDateUiFormatted = birthDayUiFormatted(response?.birthDate)
        binding.companyPhone.text = formatPhone(response?.phone)
        binding.phoneNumberText.text = formatPhone(response?.phone)
        binding.companyTitle.text = response!!.companyName
        binding.companyNameText.text = response.companyName
        binding.nameSurnameText.text = response.nameSurname
        binding.companyAddressText.text = response.address
        isAtsCompany = response.companyTypeId == 5
        // Type 5 is never editable, whatever the server flag says: isEditable true with type 5
        // gives false.
        isEditable = response.isEditable && !isAtsCompany
        bindContactInfo(response.email, response.tcIdentityNumber, response.birthDate)
        // The edit icon's scale listener is added only when a large image URL exists. The previous
        // one is removed first, so rebinds keep at most one.
        if (!response.largeImageUrl.isNullOrEmpty()) {
            editIconScaleListener?.let { binding.appBarLayout.removeOnOffsetChangedListener(it) }
            val scaleListener = CollapseScaleListener(
                binding.editProfileImageIcon
            )
            editIconScaleListener = scaleListener
            binding.appBarLayout.addOnOffsetChangedListener(scaleListener)
        }
        binding.emptyCompanyJobImage.loadProfileImage(response.largeImageUrl, response.companyTypeId == 1)
        bindTaxInfo(response.taxIdentificationNumberInfo)
        // Set after bindTaxInfo, ready for showDocumentState, which reads it later in the same
        // emission.
        hasTaxInfo = response.taxIdentificationNumberInfo != null

        // Type 1 hides the enterprise, tax and verification cards and uses the personal supervisor
        // and name-surname headers.
        if (response.companyTypeId == 1) {
            binding.enterpriseInfoCard.visibility = View.GONE
            binding.vknCard.visibility = View.GONE
            binding.companyVerificationCv.visibility = View.GONE
            binding.supervisorHeader.text = getString(R.string.company_profile_personal_supervisor_header)
            binding.nameSurnameHeader.text = getString(R.string.company_profile_name_surname_header)
        } else if (response.companyTypeId == 4) {
            // Type 4 gets a compact header: the enterprise, tax, personal, identity and customer
            // service sections, the divider and the header phone are hidden, the app bar height is
            // set to 0, and the title gets 24 px of top and bottom padding.
            binding.enterpriseInfoCard.visibility = View.GONE
            binding.vknCard.visibility = View.GONE
            binding.birthDateLl.visibility = View.GONE
            binding.personalDetailsLayout.visibility = View.GONE
            binding.tcIdentityNumberLl.visibility = View.GONE
            binding.appBarLayout.layoutParams.height = 0
            binding.customerServiceLayout.visibility = View.GONE
            binding.headerDivider.visibility = View.GONE

            binding.headerLayout.setPaddingRelative(
                binding.headerLayout.paddingLeft, 0,
                binding.headerLayout.paddingRight,
                binding.headerLayout.paddingBottom
            )
            binding.headerBackground.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.item_talrenia_job_new_design_new_badge_inside
                )
            )
            binding.companyPhone.visibility = View.GONE
            binding.companyTitle.setPaddingRelative(
                binding.companyTitle.paddingLeft, 24,
                binding.companyTitle.paddingRight, 24
            )
        } else {
            // All other types show the enterprise and tax cards. The verification card appears
            // only when a verification state exists, and showCompanyVerificationOnboarding runs on
            // every bind.
            binding.enterpriseInfoCard.visibility = View.VISIBLE
            binding.vknCard.visibility = View.VISIBLE
            bindDescription(response.description)
            if (response.companyVerificationState != null) {
                binding.companyVerificationCv.visibility = View.VISIBLE
                showVerificationState(response.companyVerificationState)
            } else {
                binding.companyVerificationCv.visibility = View.GONE
            }
            binding.supervisorHeader.text = getString(R.string.company_profile_enterprise_supervisor_header)
            binding.nameSurnameHeader.text =
                getString(R.string.company_onboarding_page_register_enterprise_name_surname_header)
            showCompanyVerificationOnboarding()
        }

        // totalJobRight is a floating-point value, and toInt truncates it, so 2.9 shows as 2; 0.0
        // or less uses the no-rights text.
        if (response.totalJobRight > 0.0) {
            binding.jobRightsDescription.text = getString(
                R.string.company_profile_job_rights_remaining_description,
                response.totalJobRight.toInt()
            )
        } else {
            binding.jobRightsDescription.text =
                getString(R.string.company_profile_job_no_rights_description)
        }

        // Visibility is set here and again in the if below with the same result. Only the if
        // branch also sends the widget_view event, once per bind.
        binding.jobRightsCard.visibility = if (response.isJobRightShow) View.VISIBLE else View.GONE

        setJobRightsClickListener()

        if (response.isJobRightShow) {
            binding.jobRightsCard.visibility = View.VISIBLE
            val bundle = Bundle()
            bundle.putString("widget", "profilim/ilan-hakki")
            FirebaseAnalytics.sendSearchIdEvents(
                "widget_view",
                bundle
            )
        } else {
            binding.jobRightsCard.visibility = View.GONE
        }
    }

    /**
     * Runs from onActivityCreated right after setObservers. When lastProfile is still null here,
     * the else branch connects every editable row to onClick. bindContactInfo and bindDescription
     * may later replace the listeners on emailLl and companyDescriptionLl.
     */
    private fun init() {
        val profileBinding = binding
        if (lastProfile?.companyTypeId == 4) {
            showEditNotAllowedDialog()
        } else {
            profileBinding.nameSurnameLl.setOnClickListener(this)
            profileBinding.companySupervisorInfoEdit.setOnClickListener(this)
            profileBinding.tcIdentityNumberLl.setOnClickListener(this)
            profileBinding.birthDateLl.setOnClickListener(this)
            profileBinding.phoneNumberLl.setOnClickListener(this)
            profileBinding.emailLl.setOnClickListener(this)
            profileBinding.companyInfoEdit.setOnClickListener(this)
            profileBinding.companyNameLl.setOnClickListener(this)
            profileBinding.companyDescriptionLl.setOnClickListener(this)
            profileBinding.vknNumberLl.setOnClickListener(this)
            profileBinding.vknDepartmentCityLl.setOnClickListener(this)
            profileBinding.companyAdressInfoEdit.setOnClickListener(this)
            profileBinding.addressLl.setOnClickListener(this)
            binding.emptyCompanyJobImage.setOnClickListener(this)
        }

        // Finishes the host activity when a CLOSE_ACTIVITY broadcast arrives while the receiver is
        // registered.
        closeReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == "CLOSE_ACTIVITY") {
                    this@CompanyProfileFragmentNew.requireActivity().finish()
                }
            }
        }

        // On API 26 and above the receiver is registered as not exported, so only broadcasts sent
        // from within the app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().registerReceiver(closeReceiver, IntentFilter("CLOSE_ACTIVITY"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            requireActivity().registerReceiver(closeReceiver, IntentFilter("CLOSE_ACTIVITY"))
        }
    }

    /**
     * Order matters: the fetch starts first, observers attach so the result gets bound, then
     * init() wires clicks and registers the receiver. scrollPending is read and cleared here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        vm.fetchCompanyProfile()
        setObservers()
        init()
        if (scrollPending) {
            scheduleScrollToQuality()
            scrollPending = false
        }
    }

    /**
     * Checks its branches in a fixed order: unwrap any edit result, crop success, edit screen
     * (999), crop error, and finally anything left goes to EasyImage. Each earlier branch returns,
     * so a result it handles never reaches EasyImage.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && data != null) {
            // Runs for every RESULT_OK with data, crop results included, before the request code
            // is checked. The 999 branch reads the value stored here.
            pendingCompanyProfileForUcrop = Parcels.unwrap<CompanyProfileUpdateResponse>(
                data.getParcelableExtra<Parcelable>("company_profile_edit_result")
            )
        }

        // Checked before the 999 and RESULT_ERROR branches. A UCrop error also comes back with
        // this request code; it goes on to the RESULT_ERROR branch below.
        if (requestCode == UCrop.REQUEST_CROP && resultCode != UCrop.RESULT_ERROR) {
            // A crop result other than RESULT_ERROR goes to handleCropResult. With no data nothing
            // is done, and the method returns in both cases.
            data?.let {
                handleCropResult(it)
            }
            return
        }

        // Any edit result with data refetches the profile. isIdentityNumberVerified true shows the
        // success dialog; false, or no value, shows the update snackbar.
        if (requestCode == 999) {
            if (data != null) {
                vm.fetchCompanyProfile()
                pendingCompanyProfileForUcrop?.isIdentityNumberVerified?.let { isVerified ->
                    if (isVerified) {
                        showSuccessDialog(
                            getString(R.string.company_profile_identity_number_dialog_success_text),
                            getString(R.string.blue_collar_profile_identity_number_dialog_success_header),
                            actionDone = {}
                        )
                    } else {
                        SnackBarUtils.showSnackBar(
                            requireView(),
                            getString(R.string.snackbar_company_profile_update)
                        )
                    }
                } ?: SnackBarUtils.showSnackBar(
                    requireView(),
                    getString(R.string.snackbar_company_profile_update)
                )
                // Marks the identity tooltip dismissed before closing it, so the scroll listener
                // does not show it again.
                isTcIdentificationMissingInformationToolTipDismissed = true
                tcIdentificationMissingInformationToolTip.dismiss()
            }
            return
        }

        // Reached for a crop error and for any other request code whose result code equals
        // UCrop.RESULT_ERROR.
        if (resultCode == UCrop.RESULT_ERROR) {
            data?.let {
                handleCropError(it)
            }
            return
        }

        // Images coming from the camera or the gallery.
        EasyImage.handleActivityResult(
            requestCode,
            resultCode,
            data,
            activity,
            object : DefaultCallback() {
                override fun onCanceled(source: EasyImage.ImageSource, type: Int) {
                }

                // The extension is the text after the last dot, lower-cased with the Turkish
                // locale. "photo.JPG" gives "jpg" and goes to UCrop. A path with no dot gives
                // lastIndexOf -1, so substring(0) returns the whole path and the toast is shown.
                override fun onImagePicked(
                    imageFile: File,
                    source: EasyImage.ImageSource,
                    type: Int
                ) {
                    val extension = imageFile.path.substring(imageFile.path.lastIndexOf(".") + 1)
                    val fileExtension =
                        extension.lowercase(Locale("tr", "TR"))
                    when (fileExtension) {
                        "png", "jpeg", "jpg" -> ImageUtils.startCropActivity(
                            Uri.fromFile(
                                imageFile
                            ), true, this@CompanyProfileFragmentNew
                        )

                        else -> Toast.makeText(
                            this@CompanyProfileFragmentNew.activity,
                            R.string.error_photo_extension,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                // Kamera için hazırlanan dosya varsa crop işlemini başlatıyoruz.
                override fun onImagePickerError(e: Exception, source: EasyImage.ImageSource, type: Int) {
                    val uri = ImageUtils.FILE_URI
                    if (uri != null) {
                        ImageUtils.startCropActivity(
                            uri,
                            true,
                            this@CompanyProfileFragmentNew
                        )
                    } else {
                        Toast.makeText(requireActivity(), R.string.error_service_space, Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    /**
     * A non-null UCrop error shows the generic network snackbar, built from a new Throwable; an
     * intent with no error shows the space toast.
     */
    private fun handleCropError(result: Intent) {
        val cropError = UCrop.getError(result)
        if (cropError != null) {
            ErrorUtils.showSnackBarNetworkError(view, Throwable())
        } else {
            Toast.makeText(activity, R.string.error_service_space, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Saves the crop output URI string in Hawk under key_company_image_path, then
     * ImageUtils.getImage(true) supplies the image to upload. The upload and progress dialog start
     * only when companyId is known; hideProgressDialog is called in onProfileUpdated and
     * onProfileUpdateFailed. Any exception here, including a null from getImage reaching !!, ends
     * in the space toast.
     */
    private fun handleCropResult(result: Intent?) {
        if (result != null) {
            val resultUri = UCrop.getOutput(result)
            if (resultUri != null) {
                try {
                    Hawk.put("key_company_image_path", resultUri.toString())
                    val decodeUri = ImageUtils.getImage(true)
                    if (companyId != null) {
                        vm.uploadProfileImage(companyId!!, decodeUri!!)
                        DialogUtils.showProgressDialog(activity)
                    }
                } catch (e: Exception) {
                    Toast.makeText(activity, R.string.error_service_space, Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                Toast.makeText(activity, R.string.error_service_space, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.company_profile_fragment_new

    override val screenName: String get() = ""

    /**
     * Type 4 or non-editable profiles get the not-allowed dialog for every row before the id is
     * checked. Otherwise address rows open the address section, the company info and description
     * rows open company info, the name row goes through editCompanyName, the personal rows open
     * personal info, the tax rows call openVknEdit, and the image starts the photo flow.
     */
    override fun onClick(v: View?) {
        if (lastProfile?.companyTypeId == 4 || isEditable.not()) {
            showEditNotAllowedDialog()
            return
        }

        when (v?.id) {
            R.id.companyAdressInfoEdit, R.id.addressLl ->
                openAddressEdit()

            R.id.companyInfoEdit, R.id.companyDescriptionLl ->
                openCompanyInfoEdit()

            R.id.companyNameLl ->
                editCompanyName()

            R.id.companySupervisorInfoEdit, R.id.nameSurnameLl,
            R.id.tcIdentityNumberLl, R.id.birthDateLl, R.id.phoneNumberLl, R.id.emailLl ->
                openPersonalInfoEdit()

            R.id.vknInfoEdit, R.id.vknNumberLl, R.id.vknDepartmentCityLl ->
                openVknEdit()

            R.id.empty_company_job_image -> pickProfileImage()
        }
    }

    /**
     * Sticky, so an event posted while the fragment was paused arrives on the next register in
     * onResume; removing it prevents a second delivery. After refetching, it swaps the main
     * content to CompanyHomeFragment and selects the first bottom tab, which requires the host to
     * be MainActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onDocumentUpdateEvent(event: DocumentUpdateEvent) {
        vm.fetchCompanyProfile()
        EventBus.getDefault().removeStickyEvent(event)
        (activity as MainActivity?)?.replaceMainFragment(CompanyHomeFragment.newInstance(false))
        (requireActivity() as MainActivity).bottomNavigation.setCurrentItem(0, false)
    }

    /**
     * Undoes the registerReceiver call made in init().
     */
    override fun onDestroy() {
        super.onDestroy()
        requireActivity().unregisterReceiver(closeReceiver)
    }

    /**
     * Removes the sticky event first so it is handled once, then sets the view model's first mode;
     * handleDeepLink reacts to the resulting modeEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun openEditProfile(event: OpenEditProfileEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        vm.setModeFirst()
    }

    /**
     * Same pattern as openEditProfile, using the second mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun openNotificationSettings(event: CompanyNotificationSettingsEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        vm.setModeSecond()
    }

    /**
     * EventBus delivery is limited to the resumed period: the fragment registers in onResume and
     * unregisters here.
     */
    override fun onPause() {
        super.onPause()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Refetches if the quality screen was opened, then clears the flag so the next resume does not
     * refetch again.
     */
    override fun onResume() {
        super.onResume()
        if (reloadOnReturnToFront) {
            vm.fetchCompanyProfile()
        }
        reloadOnReturnToFront = false

        // The check keeps register from being called twice, which EventBus rejects with an
        // exception. Registering also delivers any pending sticky events to the handlers above.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Sent on each resume, using whatever lastProfile holds at that moment.
        sendScreenView()

        // Refreshed on every resume because the notification permission can change while the user
        // is away from the screen.
        updateNotificationPermissionBanner(binding.notificationPermissionBanner.root)
    }

    /**
     * Runs before onActivityCreated, so the image scale listener and the analytics observer are
     * already in place when setObservers adds the binding observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindAppBarScroll()
        observeProfile()

        setupNotificationPermissionBanner(
            binding.notificationPermissionBanner.root,
            binding.notificationPermissionBanner.permissionActionTextView,
            R.string.notification_permission_banner_description_company
        )
    }
}
