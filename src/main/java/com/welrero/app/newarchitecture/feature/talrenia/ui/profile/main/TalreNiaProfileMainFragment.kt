/*
 * Shows a candidate's profile screen: personal, education, experience, certificate and
 * driving-licence sections, a profile-completion checklist, suitable-job suggestions and an
 * identity-number tooltip. The view model's observables fill the cached profile fields, and sticky
 * EventBus events, list clicks and the screen's own buttons open TalreNiaEditProfileActivity for
 * results under request codes 11 to 18. onActivityResult either refetches the profile or runs the
 * photo chain: permission, picker, crop, upload. The binding is assigned in onCreateView and used
 * by every later step, so view-model observation starts only after init in onViewCreated.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import events.EditProfileCertificateEvent
import events.EditProfileCommunicationInfoEvent
import events.EditProfileDrivingLicenceEvent
import events.EditProfileEducationEvent
import events.EditProfileExperienceEvent
import events.EditProfilePersonalInfoEvent
import events.EditProfileSummaryEvent
import events.NotificationCountEvent
import events.OpenEditProfileEvent
import events.TalreNiaNotificationSettingsEvent
import events.SuitableJobsEvent
import events.UnreadCountEvent

import com.welrero.app.R
import com.welrero.app.activities.MainActivity
import com.welrero.app.activities.talrenia.TalreNiaEditProfileActivity
import com.welrero.app.activities.talrenia.TalreNiaJobDetailActivity
import com.welrero.app.activities.talrenia.TalreNiaJobDetailImageShowerActivity
import com.welrero.app.activities.talrenia.TalreNiaNotificationSettingsActivity
import com.welrero.app.activities.talrenia.TalreNiaSettingsActivity
import com.welrero.app.enums.CandidateAskDetailType
import com.welrero.app.enums.GenderType
import com.welrero.app.model.raw.TalreNiaCompleteProfileItem
import com.welrero.app.model.raw.TalreNiaJob
import com.welrero.app.model.raw.DisabledCategory
import com.welrero.app.model.raw.DisabledPercentage
import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.TalreNiaProfileInfoUI
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.TalreNiaProfileInfoUI.TalreNiaCertificateUI
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.TalreNiaProfileInfoUI.TalreNiaEducationUI
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.TalreNiaProfileInfoUI.DriverLicenseUI
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.TalreNiaProfileInfoUI.ExperienceUI
import com.welrero.app.newarchitecture.feature.talrenia.ui.suitable.main.TalreNiaSuitableJobsActivity
import com.welrero.app.newarchitecture.utils.ToolTipUtils
import com.welrero.app.newarchitecture.utils.extensions.NotificationPermissionBannerHelper
import com.welrero.app.newarchitecture.utils.extensions.checkDengageInAppMessageWithDeeplink
import com.welrero.app.newarchitecture.utils.extensions.AnyExtensionsKt.isNotNull
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.setupNotificationPermissionBanner
import com.welrero.app.newarchitecture.utils.extensions.updateNotificationPermissionBanner
import com.welrero.app.newarchitecture.utils.extensions.ProfileModelConverterExtensionsKt.toTalreNiaEducation
import com.welrero.app.newarchitecture.utils.extensions.ProfileModelConverterExtensionsKt.toCandidateCertificate
import com.welrero.app.newarchitecture.utils.extensions.ProfileModelConverterExtensionsKt.toCandidateDriverLicenseList
import com.welrero.app.newarchitecture.utils.extensions.ProfileModelConverterExtensionsKt.toCandidateWorkingExperience
import com.welrero.app.newarchitecture.utils.extensions.ProfileModelConverterExtensionsKt.toCandidateWorkingExperienceList
import com.welrero.app.newarchitecture.utils.extensions.ProfileModelConverterExtensionsKt.toProfileResponse
import com.welrero.app.newarchitecture.utils.extensions.setBgDrawable
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.newarchitecture.utils.extensions.setTxtColor
import com.welrero.app.newarchitecture.utils.extensions.setVisible
import com.welrero.app.newarchitecture.utils.extensions.showSnackBarGreenWithoutMargin
import com.welrero.app.newarchitecture.utils.extensions.showSuccessDialog
import com.welrero.app.newarchitecture.utils.extensions.showToast
import com.welrero.app.newarchitecture.utils.extensions.onEasyImagePicked
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.FirebaseAnalytics
import com.welrero.app.utils.ImageUtils
import com.welrero.app.utils.PermissionHelper
import com.welrero.app.utils.ReminderHelper
import com.welrero.app.utils.UserHelper
import com.welrero.app.utils.gone
import com.welrero.app.utils.visible
import com.orhanobut.hawk.Hawk
import com.yalantis.ucrop.UCrop

import dagger.hilt.android.AndroidEntryPoint

import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.File
import java.util.HashMap

import io.reactivex.disposables.CompositeDisposable

import org.greenrobot.eventbus.ThreadMode
import org.parceler.Parcels

import app.databinding.TalreNiaProfileBinding

/**
 * Acts as the click listener for the experience, certificate, completion-checklist and
 * suitable-job adapters, so the two onItemClick overloads are told apart only by their parameter
 * type.
 */
@AndroidEntryPoint
class TalreNiaProfileMainFragment : Hilt_TalreNiaProfileMainFragment(),
    TalreNiaJobExperienceListAdapter.JobExperienceClickListener,
    TalreNiaJobCertificatesListAdapter.JobCertificatesClickListener,
    TalreNiaCompleteProfileDetailAdapter.TalreNiaCompleteProfileDetailClickListener,
    TalreNiaProfileSuitableJobsAdapter.TalreNiaProfileSuitableJobsClickListener {

    /**
     * Assigned in onCreateView; every method that touches views must run after that point.
     */
    private lateinit var binding: TalreNiaProfileBinding

    private val viewModel by viewModels<TalreNiaProfileMainViewModel>()

    /**
     * Created on first access because it needs requireContext(). It is shared by the tooltip
     * setup, onResume realignment and the dismiss calls after an identity edit.
     */
    private val toolTipViewMissingInformation by lazy {
        ToolTipUtils.getTcknMissingInformationToolTip(requireContext(), this)
    }

    /**
     * Cached from the latest profile emission in setupViewModel. These fields stay null until the
     * first load, so deep-link checks and edit launches that read them before then see null.
     */
    private var talreNiaProfileInfoUI: TalreNiaProfileInfoUI? = null
    private var talreNiaCertificateUI: List<TalreNiaCertificateUI>? = null
    private var talreNiaExperienceUIList: List<ExperienceUI>? = null
    private var talreNiaEducationUI: TalreNiaEducationUI? = null
    private var existingDrivingLicenseList: List<DriverLicenseUI>? = null

    /**
     * Built lazily and kept for the fragment's lifetime. The experience and certificate adapters,
     * by contrast, are rebuilt on every profile emission.
     */
    private val talreNiaCompleteProfileDetailAdapter by lazy {
        TalreNiaCompleteProfileDetailAdapter(this)
    }
    private val talreNiaProfileSuitableJobsAdapter by lazy { TalreNiaProfileSuitableJobsAdapter(this) }
    /**
     * Null until init() runs, so getPermissionDialog does nothing if it is called earlier.
     */
    private var rxPermissions: RxPermissions? = null
    /**
     * Filled from the fragment arguments in onCreate. It is never cleared, so
     * checkCandidateAskDetailType re-evaluates it on every profile emission.
     */
    private var candidateAskDetailType: String = ""
    private var isIdentityNumberVerified: Boolean? = false
    /**
     * Reused across emissions: completeProfileDetail clears it and refills it with six items each
     * time.
     */
    private var talreNiaCompleteProfileItemList: MutableList<TalreNiaCompleteProfileItem> =
        mutableListOf()

    /**
     * Holds the permission-request subscriptions and is disposed in onDestroy.
     */
    private val disposables = CompositeDisposable()
    private var disabledPercentage: DisabledPercentage? = null
    private var disabledCategory: DisabledCategory? = null
    /**
     * True means the tooltip must no longer appear automatically. The scroll listener shows or
     * dismisses it only while this is false.
     */
    private var isTcknToolTipShown = false

    /**
     * Opens the editor for the section named by the argument, but only when that section is empty.
     * An `isEmpty() == true` check does not fire on null. For example, a null education text or a
     * null experience list leaves the editor closed, while an empty list opens it.
     */
    private fun checkCandidateAskDetailType() {
        if (candidateAskDetailType.isNotEmpty()) {
            when (candidateAskDetailType) {
                CandidateAskDetailType.EDUCATION.type.toString() -> {
                    if (talreNiaProfileInfoUI?.candidateEducation?.candidateEducationText?.isEmpty() == true)
                        onEditEducationInfoClick()
                }
                CandidateAskDetailType.MILITARY.type.toString() -> {
                    // The military section applies only when genderType equals the MALE type
                    // value. Any other or null gender skips it.
                    if (talreNiaProfileInfoUI?.genderType.equals(GenderType.MALE.type)) {
                        if (talreNiaProfileInfoUI?.candidateMilitaryStatus?.militaryStatusText?.isEmpty() == true)
                            editPersonalInfoForMilitaryDeeplink()
                    }
                }
                CandidateAskDetailType.EXPERIENCE.type.toString() -> {
                    if (talreNiaProfileInfoUI?.candidateWorkingExperienceList?.isEmpty() == true)
                        onAddExperienceClick()
                }
                CandidateAskDetailType.DRIVING_LICENCE.type.toString() -> {
                    if (talreNiaProfileInfoUI?.candidateDriverLicenseList?.isEmpty() == true)
                        editDrivingLicenseInfo()
                }
            }
        }
    }

    /**
     * Each sticky subscriber removes its event before acting. Otherwise the event would be
     * delivered again on the next registration in onResume, and the editor would reopen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun openEditProfile(event: OpenEditProfileEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        // Request code 12 is handled in onActivityResult as a personal-info edit: the result is
        // stored, the identity flag is read and the profile is refetched.
        TalreNiaEditProfileActivity.startForResult(
            this,
            UserHelper.getInstance().talreNiaProfile,
            12
        )
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun openNotificationSettings(event: TalreNiaNotificationSettingsEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        TalreNiaNotificationSettingsActivity.start(requireContext())
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEditProfilePersonalInfoEvent(event: EditProfilePersonalInfoEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        onEditPersonalInfoClick()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEditProfileCommunicationInfoEvent(event: EditProfileCommunicationInfoEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        onEditCommunicationInfoClick()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEditProfileDrivingLicenceEvent(event: EditProfileDrivingLicenceEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        onEditDrivingLicenseInfoDeeplink()
    }

    /**
     * Passes the licence list from the UserHelper profile, which the profile observer updates on
     * each load. editDrivingLicenseInfo passes the cached existingDrivingLicenseList instead.
     */
    private fun onEditDrivingLicenseInfoDeeplink() {
        TalreNiaEditProfileActivity.startForResult(
            this,
            UserHelper.getInstance().talreNiaProfile.candidateDriverLicenceList,
            17
        )
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEditProfileExperienceEvent(event: EditProfileExperienceEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        onAddExperienceClick()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEditProfileEducationEvent(event: EditProfileEducationEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        onEditEductionInfoDeeplink()
    }

    /**
     * Uses the UserHelper profile's education. onEditEducationInfoClick converts the cached
     * talreNiaEducationUI instead; both return through request code 16.
     */
    private fun onEditEductionInfoDeeplink() {
        TalreNiaEditProfileActivity.startForResult(
            this,
            UserHelper.getInstance().talreNiaProfile.candidateEducation,
            16
        )
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEditProfileCertificateEvent(event: EditProfileCertificateEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        onAddCertificateClick()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEditProfileSummaryEvent(event: EditProfileSummaryEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        onEditSummaryInfoClick()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun getSuitableJobs(event: SuitableJobsEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        // Its result reaches the getSuggestedJobsLiveData observer, which chooses between the job
        // list and hiding the card.
        viewModel.getSuitableJobs()
    }

    companion object {
        /**
         * Both overloads produce a fragment. Only the second one sets the argument that
         * checkCandidateAskDetailType reads.
         */
        @JvmStatic
        fun newInstance() =
            TalreNiaProfileMainFragment()

        @JvmStatic
        fun newInstance(type: String = "") =
            TalreNiaProfileMainFragment().apply {
                arguments = Bundle().apply {
                    putString("CANDIDATE_ASK_DETAIL_TYPE", type)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing key falls back to "", which makes checkCandidateAskDetailType do nothing.
        arguments?.let {
            candidateAskDetailType = it.getString("CANDIDATE_ASK_DETAIL_TYPE", "")
        }
    }

    /**
     * Starts the photo chain. When permission is granted, EasyImage opens a chooser, and its
     * result comes back through onActivityResult's fallback branch into onEasyImagePicked,
     * cropping and handleCropResult.
     */
    private fun getPermissionDialog() {
        rxPermissions
            ?.request(*PermissionHelper.PERMISSIONS)
            ?.subscribe { isGranted ->
                if (isGranted) {
                    pl.aprilapps.easyphotopicker.EasyImage.openChooserWithGallery(
                        this,
                        getString(R.string.register_select_image),
                        0
                    )
                } else {
                    showToast(getString(R.string.register_file_permission_denied))
                }
            }
            ?.let { disposables.add(it) }
    }

    /**
     * Rebuilds the six-item completion checklist from one profile. Each item carries a filled
     * flag, an orderId from 1 to 6, an icon and one of two labels chosen by that flag. The sixth
     * item is always filled.
     */
    private fun completeProfileDetail(profileInfoUI: TalreNiaProfileInfoUI) {
        // Clearing first keeps repeated emissions from piling up duplicate items.
        talreNiaCompleteProfileItemList.clear()

        talreNiaCompleteProfileItemList.apply {
            addAll(
                listOf(
                    TalreNiaCompleteProfileItem(
                        !profileInfoUI.candidateEducation?.candidateEducationId.isNullOrEmpty(),
                        1,
                        R.drawable.ic_education_missing,
                        if (!profileInfoUI.candidateEducation?.candidateEducationId.isNullOrEmpty()
                        ) "E\u011fitim Ekledin" else "E\u011fitim Ekle"
                    ),
                    TalreNiaCompleteProfileItem(
                        !profileInfoUI.candidateWorkingExperienceList.isNullOrEmpty(),
                        2,
                        R.drawable.ic_working_experience_missing,
                        if (!profileInfoUI.candidateWorkingExperienceList.isNullOrEmpty()
                        ) "\u0130\u015f Tecr\u00fcbesi Ekledin" else "\u0130\u015f Tecr\u00fcbesi Ekle"
                    ),
                    TalreNiaCompleteProfileItem(
                        isNotNull(profileInfoUI.emailAddress)
                                && profileInfoUI.emailAddress?.isNotEmpty() == true,
                        3,
                        R.drawable.ic_email_missing,
                        if (isNotNull(profileInfoUI.emailAddress)
                            && profileInfoUI.emailAddress?.isNotEmpty() == true
                        ) "E-posta Ekledin" else "E-posta Ekle"
                    ),
                    TalreNiaCompleteProfileItem(
                        isNotNull(profileInfoUI.imageUrl) && profileInfoUI.imageUrl?.isNotEmpty() == true,
                        4,
                        R.drawable.ic_profile_pic_missing,
                        if (isNotNull(profileInfoUI.imageUrl) && profileInfoUI.imageUrl?.isNotEmpty() == true
                        ) "Profil Foto\u011fraf\u0131 Ekledin" else "Profil Foto\u011fraf\u0131 Ekle"
                    ),
                    TalreNiaCompleteProfileItem(
                        isNotNull(profileInfoUI.birthDate)
                                && profileInfoUI.birthDate?.isNotEmpty() == true,
                        5,
                        R.drawable.ic_birtdate_missing,
                        if (isNotNull(profileInfoUI.birthDate)
                            && profileInfoUI.birthDate?.isNotEmpty() == true
                        ) "Do\u011fum Tarihi Ekledin" else "Do\u011fum Tarihi Ekle"
                    ),
                    TalreNiaCompleteProfileItem(
                        true,
                        6,
                        R.drawable.ic_position_missing,
                        "Pozisyon Ekledin"
                    )
                )
            )

        }
        // Filled items come first, and each group is ordered by orderId. Example: with education
        // and email filled, the order is 1, 3, 6, then 2, 4, 5.
        val sortedItemList = talreNiaCompleteProfileItemList.sortedWith(
            compareByDescending<TalreNiaCompleteProfileItem> { it.isFilled }.thenBy { it.orderId }
        )
        // Because the sixth item is always filled, count is at least 1.
        var count = 0
        talreNiaCompleteProfileItemList.forEach {
            if (it.isFilled) count++
        }
        // If any item is missing, the checklist, quality rate and step text are shown. Example:
        // count 3 of 6 gives "(3/6)". When all six are filled, the checklist is not submitted and
        // suitable jobs are requested instead.
        if (count != talreNiaCompleteProfileItemList.size) {
            talreNiaCompleteProfileDetailAdapter.submitList(sortedItemList)
            binding.qualityLayoutTalreNia.setQualityRate(count)
            binding.cardViewTalreNiaVerification.setVisible()
            binding.constraintLayoutSuitableJobs.setGone()
            binding.constraintLayoutVerification.setVisible()
            binding.textViewTalreNiaVerificationStep.text =
                "($count/" + talreNiaCompleteProfileItemList.size.toString() + ")"
        } else {
            viewModel.getSuitableJobs()
        }
        // The header is chosen by count. Counts 1 to 5 map to their own strings, and any other
        // value, such as 6, falls back to the "one" string.
        binding.textViewTalreNiaVerificationHeader.text = when (count) {
            1 -> getString(R.string.blue_collar_profile_verification_one)
            2 -> getString(R.string.blue_collar_profile_verification_two)
            3 -> getString(R.string.blue_collar_profile_verification_three)
            4 -> getString(R.string.blue_collar_profile_verification_four)
            5 -> getString(R.string.blue_collar_profile_verification_five)
            else -> getString(R.string.blue_collar_profile_verification_one)
        }
        // Posted so the scroll runs after the submitted list has been laid out, leaving the first
        // sorted item in view.
        Handler(Looper.getMainLooper()).post { binding.recyclerViewTalreNiaVerification.scrollToPosition(0) }
    }

    /**
     * Runs when the crop screen returns UCrop.RESULT_ERROR. A null Intent shows nothing. Otherwise
     * the message shown depends on whether UCrop reports an error.
     */
    private fun handleCropError(data: Intent?) {
        if (data != null) {
            val cropError: Throwable? = UCrop.getError(data)
            if (cropError != null)
                ErrorUtils.showSnackBarNetworkError(binding.root, Throwable())
            else
                showToast(getString(R.string.error_service_space))
        }
    }

    /**
     * Runs from onViewCreated before setupViewModel. It sets the loading state, requests the
     * profile and attaches the adapters that later emissions fill.
     */
    private fun init() {
        binding.setFragment(this)
        binding.setViewModel(viewModel)
        binding.multiState.setViewState(MultiStateFrameLayout.ViewState.LOADING)
        viewModel.getProfileInfo()
        // Needs the host activity, so it is created here rather than at field initialisation.
        rxPermissions = RxPermissions(requireActivity())
        binding.recyclerViewTalreNiaVerification.adapter = talreNiaCompleteProfileDetailAdapter
        binding.recyclerViewTalreNiaSuitableJobs.adapter = talreNiaProfileSuitableJobsAdapter
        binding.buttonTalreNiaSuitableJobs.setOnClickListener {
            TalreNiaSuitableJobsActivity.start(requireActivity(), true)
        }

    }

    /**
     * Configures and shows the identity-number tooltip anchored at tcknInfoRl. It also installs
     * the scroll and touch listeners that keep the tooltip in step with scrolling. It is called
     * when the view model reports that no identity number has been added.
     */
    private fun initTCKNToolTipData(
        viewModel: TalreNiaProfileMainViewModel
    ) {
        // When the Hawk flag is off, the tooltip is marked as handled so the scroll listener never
        // shows it. When the flag is on, the mark is reset so the tooltip can appear.
        if (Hawk.get("key_is_identity_verification_enabled", false).not()) {
            isTcknToolTipShown = true
            return
        } else {
            isTcknToolTipShown = false
        }

        // This Rect is reused. getLocalVisibleRect overwrites it on every visibility check below.
        val rect = Rect()
        binding.recl.getHitRect(rect)
        with(toolTipViewMissingInformation.getContentView()) {
            findViewById<TextView>(R.id.textViewDescription).apply {
                typeface = Typeface.createFromAsset(
                    requireContext().assets,
                    "fonts/Montserrat-Regular.ttf"
                )
            }
            // Closing by hand sets the handled flag, so scrolling does not bring the tooltip back.
            findViewById<AppCompatImageView>(R.id.imageViewClose).apply {
                setOnClickListener {
                    toolTipViewMissingInformation.dismiss()
                    isTcknToolTipShown = true
                }
            }
        }

        val handler = Handler(Looper.getMainLooper())
        // After a 950 ms delay, the tooltip is shown only if part of the anchor is on screen, and
        // only then is the view model told it was displayed. Otherwise it is dismissed.
        handler.postDelayed({
            if (binding.tcknInfoRl.getLocalVisibleRect(rect)) {
                toolTipViewMissingInformation.showAlignBottom(binding.tcknInfoRl)
                viewModel.notifyFirstMissingToolTipDisplayed()
            } else {
                toolTipViewMissingInformation.dismiss()
            }
        }, 950L)
        // Show or hide the tooltip depending on whether its anchor is visible while scrolling
        with(binding.nestedScrollView) {
            // Setting this listener replaces any earlier one, so calling this setup again does not
            // add a second listener.
            setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                if (!isTcknToolTipShown) {
                    if (binding.tcknInfoRl.getLocalVisibleRect(rect)) {
                        // The isShowing check keeps repeated scroll callbacks from calling
                        // showAlignBottom while the tooltip is already up.
                        if (toolTipViewMissingInformation.isShowing.not())
                            toolTipViewMissingInformation.showAlignBottom(binding.tcknInfoRl)
                    } else {
                        toolTipViewMissingInformation.dismiss()
                    }
                }
            })
            setOnTouchListener(object : View.OnTouchListener {
                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(v: View, event: MotionEvent?): Boolean {

                    when (event?.action) {
                        // The balloon arrow is hidden while the finger drags. On release or cancel
                        // it is restored after 950 ms and realigned to the anchor's new position.
                        MotionEvent.ACTION_SCROLL, MotionEvent.ACTION_MOVE -> toolTipViewMissingInformation.getBalloonArrowView().visibility =
                            View.INVISIBLE
                        MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                            handler.postDelayed({

                                toolTipViewMissingInformation.getBalloonArrowView().visibility = View.VISIBLE
                                toolTipViewMissingInformation.updateAlignBottom(binding.tcknInfoRl)
                            }, 950L)
                        }
                    }
                    // Returning false leaves the event unconsumed, so the scroll view still
                    // scrolls.
                    return false
                }
            })
        }


    }

    /**
     * Handles UCrop.REQUEST_CROP results. A null result does nothing. A missing output URI, a null
     * image from ImageUtils or any exception shows the generic error toast.
     */
    fun handleCropResult(result: Intent?) {
        if (result != null) {
            val resultUri = UCrop.getOutput(result)
            if (resultUri != null) {
                try {
                    // The cropped URI string is saved under this Hawk key before
                    // ImageUtils.getImage is called.
                    Hawk.put("key_blue_collar_image_path", resultUri.toString())
                    val selectedImage = ImageUtils.getImage(false)
                    if (selectedImage != null) {
                        // The loading state set here is cleared by either the image-update success
                        // observer or the image-update error observer.
                        binding.multiState.setViewState(MultiStateFrameLayout.ViewState.LOADING)
                        viewModel.updateProfilePicture(selectedImage)
                    } else
                        showToast(getString(R.string.error_service_space))
                } catch (e: Exception) {
                    showToast(getString(R.string.error_service_space))
                }
            } else
                showToast(getString(R.string.error_service_space))
        }
    }

    /**
     * Converts the cached licences from the last profile load. Before the first load, that cached
     * list is null.
     */
    fun editDrivingLicenseInfo() {
        var list = toCandidateDriverLicenseList(existingDrivingLicenseList)
        TalreNiaEditProfileActivity.startForResult(
            this,
            list,
            17
        )
    }

    /**
     * Results with RESULT_OK and non-null data for codes 11 to 18 are handled in the when block
     * and return early. Every other result, including a cancelled edit, falls through to the crop
     * and picker handling below.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (resultCode == Activity.RESULT_OK && data != null)
            when (requestCode) {
                // Code 11 is the summary edit. The returned profile is applied locally through the
                // view model without refetching, and a null unwrap skips that update but still
                // shows the snackbar.
                11 -> {
                    val profileResponse =
                        Parcels.unwrap<TalreNiaProfileResponse>(
                            data.getParcelableExtra<Parcelable>("profile_edit_result")
                        )
                    if (profileResponse != null)
                        viewModel.updateProfileDataLocally(profileResponse)
                    showSnackBarGreenWithoutMargin(getString(R.string.snackbar_profile_update))
                    return
                }
                // Code 12 is the personal-info edit. The returned parcel is stored in Hawk, then
                // the identity-verification extra chooses between the success dialog and the
                // snackbar.
                12 -> {
                    Hawk.put(
                        "key_blue_collar_profile",
                        Parcels.unwrap<Any>(
                            data.getParcelableExtra<Parcelable>("profile_edit_result")
                        )
                    )
                    isIdentityNumberVerified =
                        data.getBooleanExtra(
                            "profile_edit_identity_number_verified",
                            false
                        )
                    if (isIdentityNumberVerified == true) {
                        showSuccessDialog(
                            getString(R.string.blue_collar_profile_identity_number_dialog_success_text),
                            getString(R.string.blue_collar_profile_identity_number_dialog_success_header),
                            getString(R.string.blue_collar_profile_identity_number_dialog_success_button),
                            {
                                (activity as? MainActivity)?.saveAndSelectTalreNiaTab(0)
                            })
                    } else {
                        showSnackBarGreenWithoutMargin(getString(R.string.snackbar_profile_update))
                    }
                    // Setting the handled flag and dismissing the tooltip keeps it from
                    // reappearing after an identity edit. The refetch then triggers the TCKN
                    // observer again.
                    viewModel.getProfileInfo()
                    isTcknToolTipShown = true
                    toolTipViewMissingInformation.dismiss()
                    return
                }
                // Code 13 is the communication edit. It stores the parcel like code 12, then
                // refetches the profile.
                13 -> {
                    Hawk.put(
                        "key_blue_collar_profile",
                        Parcels.unwrap<Any>(
                            data.getParcelableExtra<Parcelable>("profile_edit_result")
                        )
                    )
                    viewModel.getProfileInfo()
                    showSnackBarGreenWithoutMargin(getString(R.string.snackbar_profile_update))
                    return
                }
                // Codes 14 (one experience) and 15 (experience list) both refetch the profile and
                // show the same snackbar.
                14 -> {
                    viewModel.getProfileInfo()
                    showSnackBarGreenWithoutMargin(getString(R.string.snackbar_experiance_update))
                    return
                }
                15 -> {
                    viewModel.getProfileInfo()
                    showSnackBarGreenWithoutMargin(getString(R.string.snackbar_experiance_update))
                    return
                }
                16 -> {
                    viewModel.getProfileInfo()
                    showSnackBarGreenWithoutMargin(getString(R.string.snackbar_education_update))
                    return
                }
                17 -> {
                    viewModel.getProfileInfo()
                    showSnackBarGreenWithoutMargin(getString(R.string.snackbar_driving_license_update))
                    return
                }
                18 -> {
                    viewModel.getProfileInfo()
                    showSnackBarGreenWithoutMargin(getString(R.string.snackbar_certificate_update))
                    return
                }
            }

        // Checked in this order: the crop request first, then a crop error code, then anything
        // else passed to EasyImage. A picked image goes to the crop screen with binding.fragment
        // as the host.
        if (requestCode == UCrop.REQUEST_CROP) {
            handleCropResult(data)
        } else if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(data)
        } else {
            onEasyImagePicked(
                requestCode,
                resultCode,
                data,
                { imagesFile: File ->
                    ImageUtils.startCropActivity(Uri.fromFile(imagesFile), true, binding.fragment)
                },
                { errorMessage: String ->
                    showToast(errorMessage)
                }
            )
        }
    }

    /**
     * Passing null opens the editor for a new entry. Adding a certificate uses code 18, and adding
     * an experience uses code 14.
     */
    fun onAddCertificateClick() {
        TalreNiaEditProfileActivity.startForResult(
            this,
            null,
            18
        )
    }

    fun onAddExperienceClick() {
        TalreNiaEditProfileActivity.startForResult(
            this,
            null,
            14
        )
    }

    fun onEditEducationInfoClick() {
        TalreNiaEditProfileActivity.startForResult(
            this,
            toTalreNiaEducation(talreNiaEducationUI),
            16
        )
    }

    fun onEditSummaryInfoClick() {
        TalreNiaEditProfileActivity.startForResult(
            this,
            UserHelper.getInstance().talreNiaProfile,
            11
        )
    }

    fun onEditPhotoClick() {
        getPermissionDialog()
    }

    fun onEditPersonalInfoClick() {
        TalreNiaEditProfileActivity.startForResult(
            this,
            UserHelper.getInstance().talreNiaProfile,
            12
        )
    }

    private fun editPersonalInfoForMilitaryDeeplink() {
        TalreNiaEditProfileActivity.startForResultWithDeepLink(
            this,
            UserHelper.getInstance().talreNiaProfile,
            12,
            CandidateAskDetailType.MILITARY.type.toString()
        )
    }

    fun onEditCommunicationInfoClick() {
        TalreNiaEditProfileActivity.startForResult(
            this,
            UserHelper.getInstance().talreNiaProfile,
            13
        )
    }

    /**
     * Exactly one cached experience opens that single entry under code 14. A null list, an empty
     * list or several entries open the list editor under code 15.
     */
    fun onEditExperienceInfoClick() {
        val experienceList = talreNiaExperienceUIList
        if (experienceList != null && experienceList.size == 1)
            TalreNiaEditProfileActivity.startForResult(
                this,
                toCandidateWorkingExperience(talreNiaExperienceUIList!![0]),
                14
            )
        else
            TalreNiaEditProfileActivity.startForResult(
                this,
                toCandidateWorkingExperienceList(talreNiaExperienceUIList),
                15
            )
    }

    fun onGoSettingsClick() {
        TalreNiaSettingsActivity.start(requireContext())
    }

    override fun onJobExperienceClick(jobExperienceUI: ExperienceUI) {
        TalreNiaEditProfileActivity.startForResult(
            this,
            toCandidateWorkingExperience(jobExperienceUI),
            14
        )
    }

    override fun onJobCertificateClick(jobCertificateUI: TalreNiaCertificateUI) {
        TalreNiaEditProfileActivity.startForResult(
            this,
            toCandidateCertificate(jobCertificateUI),
            18
        )
    }

    /**
     * An empty or null list shows the hint text, secondary colours, the edged background and the
     * add icon. Otherwise the list shows the licence texts with primary colours. Both states open
     * the licence editor on click.
     */
    private fun setDrivingLicenseInfoFields(driverLicenseList: List<DriverLicenseUI>?) {
        if (driverLicenseList.isNullOrEmpty()) {
            binding.licenceInfoSubtitle.text = getString(R.string.blue_collar_profile_licence_info_hint_txt)
            binding.licenceInfoSubtitle.setTxtColor(R.color.title_secondary_color)
            binding.licenceInfoHeader.setTxtColor(R.color.title_secondary_color)
            binding.licenceRl.setBgDrawable(R.drawable.bg_blue_cutted_edge)
            binding.licenceInfoAdd.setVisible()
            binding.licenceInfoEdit.setGone()
            binding.licenceRl.setOnClickListener {
                editDrivingLicenseInfo()
            }
        } else {
            val licenceInfo = mutableListOf<String>()
            // Null entries and null texts are skipped. Example: the texts "B" and "C" give "B, C".
            driverLicenseList.forEach { driverLicenseUI ->
                driverLicenseUI?.text?.let { licenceInfo.add(it) }
            }
            binding.licenceInfoSubtitle.text = licenceInfo.joinToString(", ")
            binding.licenceInfoSubtitle.setTxtColor(R.color.title_primary_color)
            binding.licenceInfoHeader.setTxtColor(R.color.title_header_color)
            binding.licenceRl.setBgDrawable(R.drawable.background_grey_border_all_radious)
            binding.licenceInfoAdd.setGone()
            binding.licenceInfoEdit.setGone()
            binding.licenceRl.setOnClickListener {
                editDrivingLicenseInfo()
            }
        }
    }

    /**
     * Inflates getLayoutResId() through data binding without attaching it to the container, and
     * keeps the binding for all later view work.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater, getLayoutResId(),
                container, false
            )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // init must run before setupViewModel, because observers use the adapters and binding
        // variables that init sets.
        super.onViewCreated(view, savedInstanceState)
        init()
        setupViewModel()
        checkDengageInAppMessages()
        setupNotificationPermissionBanner(
            binding.notificationPermissionBanner.root,
            binding.notificationPermissionBanner.permissionActionTextView,
            NotificationPermissionBannerHelper.createTalreNiaBannerSpannable(requireContext())
        )
    }

    private fun checkDengageInAppMessages() {
        checkDengageInAppMessageWithDeeplink("profil", 3652)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_blue_collar_profile_main
    }

    public override fun onResume() {
        super.onResume()
        // Registering in onResume and unregistering in onPause means sticky events posted while
        // the screen was away are delivered on return.
        if (!EventBus.getDefault().isRegistered(this@TalreNiaProfileMainFragment)) {
            EventBus.getDefault().register(this@TalreNiaProfileMainFragment)
        }
        // The unread count is requested only for a logged-in user. Its observer stores the count
        // in Hawk.
        if (UserHelper.getInstance().isTalreNiaLogin)
            viewModel.getUnreadNotificationCount()
        // The badge is refreshed only after a profile has loaded. It reads the count that an
        // earlier notification-count emission stored.
        talreNiaProfileInfoUI?.let {
            showChatBadge()
        }
        // A tooltip that is already showing is realigned to the anchor, whose position may have
        // moved while the screen was paused.
        val isFilterToolTipVisible: Boolean = toolTipViewMissingInformation.isShowing
        if (isFilterToolTipVisible) {

            toolTipViewMissingInformation.updateAlignBottom(binding.tcknInfoRl)
        }
        updateNotificationPermissionBanner(binding.notificationPermissionBanner.root)

        // Screen-view and page_view analytics are sent on every resume, not only on the first
        // display.
        val bundle = Bundle().apply {
            putString("content_group", "profil")
            putString("screen_name", "profil")
            putString("site_type", "aday")
        }
        FirebaseAnalytics.sendScreenViewEvents(bundle)
        val param = HashMap<String, Any>()
        param.put("page_type", "profil")
        DengageAnalytics.sendDengageEvent("page_view", param)
    }

    override fun onPause() {
        super.onPause()
        if (EventBus.getDefault().isRegistered(this@TalreNiaProfileMainFragment)) {
            EventBus.getDefault().unregister(this@TalreNiaProfileMainFragment)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposed here, not in onDestroyView, so a permission request still in flight lives until
        // the fragment itself is destroyed.
        disposables.dispose()
    }

    /**
     * Maps checklist items to editors by orderId. Item 6, the always-filled position item, has no
     * branch, so tapping it does nothing.
     */
    override fun onItemClick(item: TalreNiaCompleteProfileItem) {
        when (item.orderId) {
            1 -> {
                onEditEducationInfoClick()
            }
            2 -> {
                onAddExperienceClick()
            }
            3 -> {
                onEditCommunicationInfoClick()
            }
            4 -> {
                onEditPhotoClick()
            }
            5 -> {
                onEditPersonalInfoClick()
            }
        }

    }

    /**
     * Opens the job by id with the suitability flag set to true.
     */
    override fun onItemClick(item: TalreNiaJob) {
        TalreNiaJobDetailActivity.startWithSuitability(
            requireContext(),
            item.jobId,
            true
        )
    }

    private fun showChatBadge() {
        // Zero, including the default when nothing is stored, hides the badge. Any other value is
        // shown as its number.
        if (Hawk.get<Int>("blue_collar_unread_notification_count", 0) == 0)
            binding.chatBadge.gone()
        else {
            binding.chatBadge.visible()
            binding.chatBadge.text = Hawk.get<Int>("blue_collar_unread_notification_count").toString()
        }
    }

    fun startJobDetailImageShowerScreen() {
        // Before the profile loads, the URL passed here is null.
        TalreNiaJobDetailImageShowerActivity.startWithUrl(context, talreNiaProfileInfoUI?.largeImageUrl)
    }

    private fun setupViewModel() {
        viewModel.run {
            // The progress dialog follows the layout state: loading shows it, and both success and
            // error hide it.
            observe(layoutViewStateLiveData) { layoutViewState ->
                if (layoutViewState.isLoading)
                    DialogUtils.showProgressDialog(requireActivity())
                else if (layoutViewState.isSuccess) {
                    DialogUtils.hideProgressDialog()
                } else if (layoutViewState.isError) {
                    DialogUtils.hideProgressDialog()
                }
            }
            // Order matters here. talreNiaProfileInfoUI and the lists are assigned before
            // checkCandidateAskDetailType, which reads them.
            observe(getProfileInfoObservable()) { profileInfoUI ->
                binding.setProfileInfo(profileInfoUI)
                // Pending bindings run right away so the views reflect the new profile before the
                // checklist and lists below are set up.
                binding.executePendingBindings()
                binding.invalidateAll()
                completeProfileDetail(profileInfoUI)
                binding.multiState.setViewState(MultiStateFrameLayout.ViewState.CONTENT)
                // The converted profile is stored in UserHelper. Most edit launches read it from
                // there, so they get the latest data.
                UserHelper.getInstance().setTalreNiaProfile(toProfileResponse(profileInfoUI))
                talreNiaProfileInfoUI = profileInfoUI
                talreNiaEducationUI = profileInfoUI.candidateEducation
                talreNiaCertificateUI = profileInfoUI.candidateCertificateList
                talreNiaExperienceUIList = profileInfoUI.candidateWorkingExperienceList
                existingDrivingLicenseList = profileInfoUI.candidateDriverLicenseList
                setDrivingLicenseInfoFields(profileInfoUI.candidateDriverLicenseList)
                // New adapters are created and attached on every emission, so each list is rebuilt
                // from scratch.
                val jobExperienceListAdapter = TalreNiaJobExperienceListAdapter(this@TalreNiaProfileMainFragment)
                val jobCertificatesListAdapter = TalreNiaJobCertificatesListAdapter(this@TalreNiaProfileMainFragment)
                binding.rvExperience.adapter = jobExperienceListAdapter
                binding.rvCertificate.adapter = jobCertificatesListAdapter
                jobExperienceListAdapter.submitList(profileInfoUI.candidateWorkingExperienceList)
                jobCertificatesListAdapter.submitList(profileInfoUI.candidateCertificateList)
                // Runs after the caches above are filled. Since the ask type is never cleared, a
                // section that is still empty reopens its editor on each reload.
                checkCandidateAskDetailType()
                profileInfoUI.confirmationList?.let { talreNiaAccountConfirmationUIS ->
                    for (talreNiaAccountConfirmationUI in talreNiaAccountConfirmationUIS) {
                        // Confirmation types "1" and "2" each set a different ReminderHelper flag.
                        // Any other type or a null entry is ignored.
                        when (talreNiaAccountConfirmationUI?.accountConfirmationType) {
                            "1" -> ReminderHelper.getInstance()
                                .setTalreNiaAppliedOverPhoneBefore()
                            "2" -> ReminderHelper.getInstance()
                                .setTalreNiaAppliedOverApplicationBefore()
                        }
                    }
                }
                // The identity row is hidden only when the identity number is empty and the
                // verification flag is off. Otherwise its visibility is left unchanged.
                if (profileInfoUI.tcIdentityNumber.orEmpty().isNotEmpty().not()
                    && Hawk.get("key_is_identity_verification_enabled", false).not()
                ) {
                    binding.tcknInfoRl.visibility = View.GONE
                }
            }
            // When no identity number has been added, the tooltip is set up. When one exists, the
            // tooltip is marked as handled and dismissed.
            observe(getTcknAddedObservable()) { tcknAdded ->
                if (tcknAdded.not()) {
                    initTCKNToolTipData(viewModel)
                } else {
                    isTcknToolTipShown = true
                    toolTipViewMissingInformation.dismiss()
                }
            }
            // A profile load failure switches the multi-state layout to its error view.
            // Image-update results return it to content.
            observe(getProfileInfoErrorObservable()) { error ->
                binding.multiState.setViewState(MultiStateFrameLayout.ViewState.ERROR)
            }
            observe(getUpdateProfileImageObservable()) { updateProfileImageUI ->
                binding.multiState.setViewState(MultiStateFrameLayout.ViewState.CONTENT)
                // After a new photo is uploaded, the profile is refetched so the image URL and the
                // checklist photo item refresh.
                viewModel.getProfileInfo()
                showSnackBarGreenWithoutMargin(getString(R.string.snackbar_image_update))
            }
            observe(getUpdateProfileImageErrorObservable()) { error ->
                binding.multiState.setViewState(MultiStateFrameLayout.ViewState.CONTENT)
                ErrorUtils.showSnackBarNetworkError(binding.root, error)
            }
            // Runs only for a logged-in user. It triggers checkHasChat, stores the unread and
            // total counts read by showChatBadge, and posts a sticky NotificationCountEvent.
            observe(getNotificationCountObservable()) { notificationCountModel ->
                if (UserHelper.getInstance().isTalreNiaLogin) {
                    viewModel.checkHasChat()
                    Hawk.put(
                        "blue_collar_unread_notification_count",
                        notificationCountModel.unreadCount
                    )
                    Hawk.put(
                        "blue_collar_total_notification_count",
                        notificationCountModel.totalCount
                    )
                    EventBus.getDefault().postSticky(
                        NotificationCountEvent(notificationCountModel.unreadCount)
                    )
                }
            }
            // The chat unread count is stored and posted as a sticky UnreadCountEvent.
            observe(getHasChatObservable()) { hasChatModel ->
                Hawk.put("key_chat_unread_count", hasChatModel.unreadMessageCount)
                EventBus.getDefault().postSticky(
                    UnreadCountEvent(hasChatModel.unreadMessageCount)
                )
            }
            observe(getSuggestedJobsLiveData) {
                // With three or more jobs, up to five are shown in place of the verification
                // layout. For example, seven jobs show the first five. With fewer than three, the
                // whole verification card is hidden.
                if (it.size >= 3) {
                    talreNiaProfileSuitableJobsAdapter.submitList(it.take(5))
                    binding.constraintLayoutVerification.setGone()
                    binding.constraintLayoutSuitableJobs.setVisible()
                } else {
                    binding.cardViewTalreNiaVerification.setGone()
                }
            }
        }
    }
}
