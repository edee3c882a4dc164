/*
 * Runs a five-position wizard (positions 0 to 4, with 4 as the summary) that creates or edits a
 * serve-type company job, with the step fragments hosted in a StepperLayout. The entered values
 * live in public fields of the activity, and the action button checks the current step before
 * moving on. A parcelled "jobDetails" extra switches to edit mode: the fields are filled and the
 * wizard jumps straight to the summary. Submitting starts a chain through the view model: create
 * or update the job, then fetch details for a new job, then upload the images, and finally open
 * the document screen or the release animation, or simply finish.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.step

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.location.Address
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import events.ServeJobImagesEvent

import app.databinding.ActivityCompanyCreateNewServeStepBinding

import com.welrero.app.R
import com.welrero.app.activities.company.CompanyJobReleaseAnimationActivity
import com.welrero.app.enums.ApplicationType
import com.welrero.app.enums.ContentProfanityDomainType
import com.welrero.app.enums.WorkType
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.model.request.CommonBlacklistRequest
import com.welrero.app.model.request.CompanyCreateOrUpdateJobRequest
import com.welrero.app.model.response.CompanyServeMultiImageResponse
import com.welrero.app.newarchitecture.feature.common.domain.model.Blacklist
import com.welrero.app.newarchitecture.feature.company.domain.adapter.CompanyCreateNewServeStepperAdapter
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyCreateServeJobImagesRequestModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyServeJobDetailsModel
import com.welrero.app.newarchitecture.feature.company.ui.document.main.NAVCompanyDocumentActivity
import com.welrero.app.newarchitecture.utils.enums.JobType
import com.welrero.app.newarchitecture.utils.extensions.hideKeyboard
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.newarchitecture.utils.extensions.setVisible
import com.welrero.app.newarchitecture.utils.fromspace.IOApiUtils
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.ImageUtils
import com.welrero.app.utils.gone
import com.stepstone.stepper.Step
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import org.parceler.Parcels

import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
open class CompanyCreateNewServeStepActivity : Hilt_CompanyCreateNewServeStepActivity(), StepperLayout.StepperListener {

    private val mViewModel by viewModels<CompanyCreateNewServeStepViewModel>()

    private lateinit var binding: ActivityCompanyCreateNewServeStepBinding

    /**
     * Set from the create response when its waiting-approval reasons contain
     * "RestrictionCompanyName", and passed on to the release animation.
     */
    private var isSpecialCustomer = false
    /**
     * Last accepted description in edit mode. It is copied back into serveJobDescription when the
     * blacklist check rejects new text or the close button is pressed on step 1.
     */
    private var beforeCheckBlacklistServeDescription = ""
    /**
     * Job fetched after a successful create; the release animation is started only once this is
     * non-null.
     */
    private var legacyCompanyJobDetails: CompanyJob? = null
    /**
     * Taken from the create response and passed to every image upload; in edit mode it stays
     * false.
     */
    private var isFirstJobForDocumentUpload: Boolean = false

    /**
     * The four edit flags mark that a step was opened from the summary. While one is set, the
     * action button on that step returns to position 4 and clears the flag, and
     * backButtonStepVisibleConfig hides the back arrow.
     */
    @JvmField
    var isJobImagesSelected = false
    @JvmField
    var isAddressEditSelected = false
    @JvmField
    var isDescriptionEditSelected = false
    @JvmField
    var isJobNameEditSelected = false

    /**
     * Non-null only in edit mode. It selects updateServeJob over createServeJob and supplies the
     * jobId of the request.
     */
    private var companyServeJobDetailsModel: CompanyServeJobDetailsModel? = null

    var serveJobDescription: String = ""
    var serveJobToBeReceiveType: String = ""
    var serveJobAddressAsString: String = ""
    /**
     * Falls back to 0 when the edited job has no positionId.
     */
    var servePositionId: Int = 0
    var serveJobImageUrl: String = ""
    /**
     * Turned off once a jobDetails extra is loaded. It changes back and close routing, the summary
     * title, how the blacklist result is applied and which screen follows the image upload.
     */
    @JvmField
    var isJobInCreateMode = true

    /**
     * Nothing in this class assigns it, so the request checks isInitialized before reading any
     * address part.
     */
    lateinit var serveJobAddress: Address

    @JvmField
    var addressChoosed = false
    @JvmField
    var jobChoosed = false
    @JvmField
    var descriptionChoosed = false

    private var tempCompanyServeMultiImageResponse: CompanyServeMultiImageResponse? = null
    var showBackArrow = true

    private var companyServeMultiImageResponse = mutableListOf<CompanyServeMultiImageResponse>()

    /**
     * Getter and setter map onto companyServeMultiImageResponse. A set replaces the list
     * reference, so the sticky events and upload requests use whichever list was assigned last.
     */
    var serveImagesList: MutableList<CompanyServeMultiImageResponse>
        set(value) {
            companyServeMultiImageResponse = value
        }
        get() = companyServeMultiImageResponse

    /**
     * First sets the arrow from the edit flags: any flag set hides it, otherwise the arrow and the
     * content layout are shown. Position 0 then always hides it and position 4 always shows it,
     * whatever the flags say.
     */
    private fun backButtonStepVisibleConfig(position: Int) {
        if (isJobImagesSelected
            || isDescriptionEditSelected
            || isJobNameEditSelected
            || isAddressEditSelected
        ) {
            binding.toolbarBack.setGone()
        } else {
            binding.toolbarBack.setVisible()
            binding.contentLayout.setVisible()
        }
        when (position) {
            0 -> binding.toolbarBack.setGone()
            4 -> binding.toolbarBack.setVisible()
        }
    }

    /**
     * The bar's max is 4, so position i shows i + 1. For example, position 2 shows 3 of 4. On API
     * 24 and above the change is animated.
     */
    private fun stepProgressConfig(i: Int) {
        val progressBar = binding.progressBar
        val newValue = i + 1

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressBar.setProgress(newValue, true)
            return
        }

        progressBar.setProgress(newValue)
    }

    @SuppressLint("SetTextI18n")
    private fun stepTextViewConfig(i: Int) {
        // One-based label, for example position 0 shows "1 / 4".
        binding.headerText.text = "${i + 1} / 4"
    }

    /**
     * In edit mode, back from steps 1 to 3 returns to the summary instead of the previous step,
     * and back from the summary closes the screen. Position 0 always finishes.
     */
    override fun onBackPressed() {
        val position = binding.stepper.currentStepPosition
        if (position > 0) {
            if (position == 1 && !isJobInCreateMode) {
                binding.stepper.currentStepPosition = 4
            } else if (position == 2 && !isJobInCreateMode) {
                binding.stepper.currentStepPosition = 4
            } else if (position == 3 && !isJobInCreateMode) {
                binding.stepper.currentStepPosition = 4
            } else if (position == 4 && !isJobInCreateMode) {
                finish()
            } else {
                binding.stepper.onBackClicked()
                // Re-enabled here because onStepSelected disables the button on every step change.
                binding.actionButton.isEnabled = true
            }
        } else {
            finish()
        }
    }

    /**
     * Only position 4 depends on the mode: create shows the summary title and edit shows the edit
     * title.
     */
    private fun toolbarTitleTextConfig(position: Int) {
        when (position) {
            0 -> binding.toolbarHeader.text = getString(R.string.company_create_new_serve_step_toolbar_title)
            1 -> binding.toolbarHeader.text = "Hizmetin Alınacağı Adres"
            2 -> binding.toolbarHeader.text = "Hizmet Açıklaması"
            3 -> binding.toolbarHeader.text = "Görsel Ekle"
            4 -> binding.toolbarHeader.text = if (isJobInCreateMode) "Hizmet Özeti" else "İlanı Düzenle"
        }
    }

    /**
     * True for any non-null, non-empty string. Null or "" gives false.
     */
    fun isValidAddress(text: String?): Boolean {
        return text?.let {
            it.length > 0 && it.length >= 0
        } ?: false
    }

    // Pins the font scale to 1 so the system font size setting does not affect the layout
    private fun adjustFontScale(context: Context): Context {
        val configuration = context.resources.configuration

        if (configuration.fontScale != 1f) {
            configuration.fontScale = 1f

            val metrics = context.resources.displayMetrics
            // scaledDensity is rebuilt from the pinned scale so sp sizes match dp. For example, a
            // density of 2.0 gives a scaledDensity of 2.0.
            metrics.scaledDensity = configuration.fontScale * metrics.density

            // A new context carries the changed configuration; when the scale is already 1, the
            // original context is returned untouched.
            return context.createConfigurationContext(configuration)
        } else {
            return context
        }
    }

    /**
     * The context is wrapped before super so all resources of the activity see the pinned font
     * scale.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(adjustFontScale(newBase))
    }

    /**
     * Needs at least 20 characters and at least three parts when split on single spaces. "clean
     * kitchen and bath" (22 chars, 4 parts) passes, and a 26-letter word with no spaces fails.
     * Consecutive spaces produce empty parts that still count.
     */
    fun isValidExplanation(text: String?): Boolean {
        return text?.let {
            it.isNotEmpty() && it.length >= 20 && it.split(" ").size >= 3
        } ?: false
    }

    /**
     * The order matters. The stepper adapter must exist before the edit load sets position 4 and
     * the image entry sets position 3, and the observers are registered before any request can be
     * sent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_company_create_new_serve_step
        )
        setContentView(binding.root)

        // In edit mode, close on step 1 restores the saved description and returns to the summary,
        // and close on step 2 just returns. Every other case finishes the activity.
        binding.toolbarClose.setOnClickListener {
            when {
                binding.stepper.currentStepPosition == 1 && !isJobInCreateMode -> {
                    serveJobDescription = beforeCheckBlacklistServeDescription
                    binding.stepper.currentStepPosition = 4
                }
                binding.stepper.currentStepPosition == 2 && !isJobInCreateMode -> {
                    binding.stepper.currentStepPosition = 4
                }
                else -> {
                    finish()
                }
            }
        }

        binding.toolbarBack.setOnClickListener {
            onBackPressed()
        }

        setStatusBarColor()
        initStepLayout()
        continueClicked()
        initObservers()
        getCompanyJobDetailsForEdit()
        checkIsComingForAddImage()
    }

    /**
     * A "currentStep" extra of 3 opens the image step as an edit from the summary. It runs after
     * the edit load, so it overrides that jump to position 4.
     */
    private fun checkIsComingForAddImage() {
        val initialStep = intent.getIntExtra("currentStep", -1)
        if (initialStep == 3) {
            isJobImagesSelected = true
            onEditServeJobImagesSelected()
        }
    }

    /**
     * When the extra holds a model, the fields are copied from it, edit mode is set and the wizard
     * jumps to the summary. Without a model, create mode stays as it is.
     */
    private fun getCompanyJobDetailsForEdit() {
        val model: CompanyServeJobDetailsModel? =
            Parcels.unwrap(intent.getParcelableExtra<Parcelable>("jobDetails"))
        companyServeJobDetailsModel = model
        model?.let {
            DialogUtils.showProgressDialog(this)
            binding.toolbarHeader.text = "İlanı Düzenle"

            it.apply {
                beforeCheckBlacklistServeDescription = description
                serveJobDescription = description
                serveJobToBeReceiveType = positionName
                serveJobAddressAsString = address
                servePositionId = positionId ?: 0
                serveJobImageUrl = imageUrl
            }

            DialogUtils.hideProgressDialog()
            isJobInCreateMode = false

            // Each existing job image becomes a list entry built from its URL, with the third
            // constructor flag true.
            it.images.forEachIndexed { _, jobImage ->
                val responseJobImage = CompanyServeMultiImageResponse(
                    Uri.parse(jobImage.imageUrl),
                    ImageUtils.getImageWithUri(Uri.parse(jobImage.imageUrl)),
                    true,
                    File(jobImage.imageUrl),
                    false,
                    jobImage.imageUrl
                )
                tempCompanyServeMultiImageResponse = responseJobImage
                companyServeMultiImageResponse.add(responseJobImage)

            }

            // With 1 to 5 existing images, one more entry is appended from the job's main
            // imageUrl, with that flag false. For example, 3 images give a list of 4, while 0 or 6
            // or more images get nothing appended.
            if (companyServeMultiImageResponse.size in 1..5) {
                companyServeMultiImageResponse.add(
                    CompanyServeMultiImageResponse(
                        Uri.parse(it.imageUrl),
                        ImageUtils.getImageWithUri(Uri.parse(it.imageUrl)),
                        false,
                        File(it.imageUrl),
                        false,
                        it.imageUrl
                    )
                )
            }
            serveImagesList = companyServeMultiImageResponse
            // Position 4 is the summary, so editing starts there.
            binding.stepper.currentStepPosition = 4
            binding.actionButton.text = "İlanı Güncelle"
        }
    }

    /**
     * Each press is handled by the current position, and every path hides the keyboard first.
     * Steps that advance either go to the next position or, when their edit flag is set, return to
     * the summary and clear the flag.
     */
    private fun continueClicked() {
        binding.actionButton.setOnClickListener {
            hideKeyboard()
            when (binding.stepper.currentStepPosition) {
                0 -> {
                    if (isJobNameEditSelected) {
                        binding.stepper.currentStepPosition = 4
                        isJobNameEditSelected = false
                    } else {
                        binding.stepper.currentStepPosition =
                            binding.stepper.currentStepPosition + 1
                    }
                }
                1 -> {
                    // Without a valid address the press does nothing and no error is shown.
                    if (isValidAddress(serveJobAddressAsString)) {
                        if (isAddressEditSelected) {
                            binding.stepper.currentStepPosition = 4
                            isAddressEditSelected = false
                        } else {
                            binding.stepper.currentStepPosition =
                                binding.stepper.currentStepPosition + 1
                        }
                    }
                }
                2 -> {
                    // A valid description does not advance here. The checkBlacklist result
                    // observer moves the step once the text is accepted.
                    if (isValidExplanation(serveJobDescription)) {
                        mViewModel.checkBlacklist(
                            CommonBlacklistRequest(
                                serveJobDescription,
                                ContentProfanityDomainType.JOB.type
                            )
                        )
                    } else {
                        // A description that is too short shows the error on the step-2 fragment
                        // through the stepper's verification error.
                        binding.stepper.adapter.findStep(2).onError(
                            VerificationError(getString(R.string.company_job_not_enough_description_step_text))
                        )
                    }
                }
                3 -> {
                    if (isJobImagesSelected) {
                        binding.stepper.currentStepPosition = 4
                        isJobImagesSelected = false
                    } else {
                        binding.stepper.currentStepPosition =
                            binding.stepper.currentStepPosition + 1
                    }
                }
                // The summary press builds the request with application type NONE, working area 0
                // and the serve work type.
                4 -> {
                    val jobPostRequest = CompanyCreateOrUpdateJobRequest()
                    jobPostRequest.applicationType = ApplicationType.NONE
                    companyServeJobDetailsModel?.let { details ->
                        jobPostRequest.jobId = details.jobId
                    }
                    jobPostRequest.positionId = servePositionId
                    jobPostRequest.workingAreaId = 0
                    // The address fields, the coordinates and the postal code are sent only if
                    // serveJobAddress was assigned. Otherwise they are left at the request's
                    // defaults.
                    if (this::serveJobAddress.isInitialized) {
                        jobPostRequest.latitude = serveJobAddress.latitude
                        jobPostRequest.longitude = serveJobAddress.longitude
                        jobPostRequest.address = serveJobAddressAsString
                        jobPostRequest.cityName = serveJobAddress.adminArea
                        jobPostRequest.townName = serveJobAddress.subAdminArea ?: ""
                        jobPostRequest.countryCode = serveJobAddress.countryCode
                        jobPostRequest.countryName = serveJobAddress.countryName
                        jobPostRequest.isHasLatitude = serveJobAddress.hasLatitude()
                        jobPostRequest.isHasLongitude = serveJobAddress.hasLongitude()
                        // A postal code that is not purely digits is not sent.
                        if (!TextUtils.isEmpty(serveJobAddress.postalCode))
                            jobPostRequest.postalCode =
                                serveJobAddress.postalCode.toIntOrNull()
                    }
                    jobPostRequest.description = serveJobDescription
                    jobPostRequest.workType = WorkType.SERVE_JOB.type
                    // An edit model present means update, otherwise create.
                    when {
                        companyServeJobDetailsModel != null -> mViewModel.updateServeJob(
                            jobPostRequest
                        )
                        else -> mViewModel.createServeJob(jobPostRequest)
                    }
                }
            }
        }
    }

    /**
     * The adapter gets the activity as its context, and with an off-screen limit of 1 the
     * neighbouring step fragments stay alive. The progress max of 4 matches stepProgressConfig.
     */
    private fun initStepLayout() {
        binding.stepper.apply {
            setListener(this@CompanyCreateNewServeStepActivity)
            setShowErrorStateEnabled(true)
            setOffscreenPageLimit(1)
            adapter = CompanyCreateNewServeStepperAdapter(
                supportFragmentManager,
                this@CompanyCreateNewServeStepActivity
            )
        }
        binding.progressBar.max = 4
    }

    private fun initObservers() {
        // The progress dialog follows the loading flag of each layout state.
        observe(mViewModel.layoutViewStateLiveData) {
            if (it.isLoading)
                DialogUtils.showProgressDialog(this)
            else
                DialogUtils.hideProgressDialog()
        }

        observe(mViewModel.layoutErrorStateLiveData) { throwable ->
            DialogUtils.hideProgressDialog()
            ErrorUtils.showSnackBarNetworkError(binding.root, throwable)
        }

        // A failed blacklist request shows the blacklist error on the description step and stays
        // on it.
        observe(mViewModel.layoutBlackListErrorState) {
            DialogUtils.hideProgressDialog()
            val verificationStep: Step = binding.stepper.adapter.findStep(2)
            verificationStep.onError(VerificationError(getString(R.string.common_blacklist_error)))
        }

        // Rejected text leaves the step unchanged; in edit mode it also restores the last accepted
        // description. Accepted text in edit mode takes the description returned by the service,
        // or keeps the previous one if that is null, and records it as the new baseline. The step
        // then advances, or returns to the summary when editing from there.
        observe(mViewModel.checkBlacklistObserve) { blacklist: Blacklist ->
            if (!blacklist.isValidContent) {
                if (!isJobInCreateMode)
                    serveJobDescription = beforeCheckBlacklistServeDescription
            } else {
                if (!isJobInCreateMode) {
                    blacklist.description?.let { blacklistDescription ->
                        beforeCheckBlacklistServeDescription = blacklistDescription
                    }
                    serveJobDescription =
                        blacklist.description
                            ?: beforeCheckBlacklistServeDescription
                }

                if (isDescriptionEditSelected) {
                    binding.stepper.currentStepPosition = 4
                    isDescriptionEditSelected = false
                } else {
                    binding.stepper.currentStepPosition =
                        binding.stepper.currentStepPosition + 1
                }
            }
        }

        // After a create, the approval flag and the document flag are recorded, then the new job's
        // details are fetched. That fetch leads on to the image upload.
        observe(mViewModel.createServeJobObserve) {
            isSpecialCustomer = it.waitingApprovalReasonTypeList
                .contains("RestrictionCompanyName")
            isFirstJobForDocumentUpload = it.isFirstJobForDocumentUpload
            mViewModel.getServeJobDetail(it.jobId)
        }

        // After an update, the current image list is posted as a sticky event and uploaded under
        // the returned job id, or "" when the id is null.
        observe(mViewModel.updateServeJobObserve) {
            EventBus.getDefault().postSticky(ServeJobImagesEvent(companyServeMultiImageResponse))
            val request = CompanyCreateServeJobImagesRequestModel(
                it.jobId ?: "",
                companyServeMultiImageResponse
            )
            mViewModel.uploadServeImages(
                isJobInCreateMode,
                request,
                isFirstJobForDocumentUpload
            )
        }

        observe(mViewModel.layoutCreateServeJobErrorState) {
            DialogUtils.hideProgressDialog()
            ErrorUtils.showSnackBarNetworkError(binding.root, it)
        }

        // The fetched job is kept for the release animation, then the images are uploaded under
        // its id.
        observe(mViewModel.serveJobDetailsObserve) { companyJob ->
            legacyCompanyJobDetails = companyJob
            val request = CompanyCreateServeJobImagesRequestModel(
                companyJob.jobId ?: "",
                companyServeMultiImageResponse
            )
            mViewModel.uploadServeImages(
                isJobInCreateMode,
                request,
                isFirstJobForDocumentUpload
            )
        }

        // A true value opens the document screen and closes this one.
        observe(mViewModel.getShouldAddDocumentLiveData()) { state ->
            if (state) {
                NAVCompanyDocumentActivity.start(this, false, true, false, false, false)
                finish()
            }
        }

        // After the upload, create mode starts the release animation with the fetched job and
        // finishes, but only if that job is present. Edit mode posts the image list again, hides
        // the dialog and finishes.
        observe(mViewModel.serveJobImagesObserve) { _ ->
            if (isJobInCreateMode) {
                legacyCompanyJobDetails?.let {
                    CompanyJobReleaseAnimationActivity.start(
                        this,
                        it,
                        isSpecialCustomer,
                        JobType.SERVE
                    )
                    finish()
                }
            } else {
                EventBus.getDefault().postSticky(ServeJobImagesEvent(companyServeMultiImageResponse))
                DialogUtils.hideProgressDialog()
                finish()
            }
        }

        observe(mViewModel.layoutServeJobDetailsErrorState) {
            DialogUtils.hideProgressDialog()
            ErrorUtils.showSnackBarNetworkError(binding.root, it)
        }
    }

    /**
     * Runs on every step change. In edit mode the back arrow is hidden on positions 1 to 4, which
     * overrides backButtonStepVisibleConfig, so only system back and close lead out of those
     * steps.
     */
    override fun onStepSelected(newStepPosition: Int) {
        backButtonStepVisibleConfig(newStepPosition)
        stepProgressConfig(newStepPosition)
        stepTextViewConfig(newStepPosition)
        toolbarTitleTextConfig(newStepPosition)

        if (!isJobInCreateMode)
            if (newStepPosition == 1) binding.toolbarBack.gone()
        if (!isJobInCreateMode)
            if (newStepPosition == 2) binding.toolbarBack.gone()
        if (!isJobInCreateMode)
            if (newStepPosition == 3) binding.toolbarBack.gone()
        if (!isJobInCreateMode)
            if (newStepPosition == 4) binding.toolbarBack.gone()

        // The button is disabled on every step change, and the back path in onBackPressed enables
        // it again.
        binding.actionButton.isEnabled = false
    }

    override fun onReturn() {
    }

    override fun onCompleted(completeButton: View?) {
    }

    override fun onError(verificationError: VerificationError?) {
    }

    /**
     * These four methods only change the button and the position, and none of them sets an edit
     * flag. checkIsComingForAddImage sets isJobImagesSelected before calling the image variant.
     */
    fun onEditServeJobNameSelected() {
        setButtonsStateToClickFromSummaryStep()
        binding.stepper.currentStepPosition = 0
    }

    fun onEditServeJobAddressSelected() {
        setButtonsStateToClickFromSummaryStep()
        binding.stepper.currentStepPosition = 1
    }

    fun onEditServeJobDescriptionSelected() {
        setButtonsStateToClickFromSummaryStep()
        binding.stepper.currentStepPosition = 2
    }

    fun onEditServeJobImagesSelected() {
        setButtonsStateToClickFromSummaryStep()
        binding.stepper.currentStepPosition = 3
    }

    /**
     * Hides contentLayout and shows the save text. backButtonStepVisibleConfig shows contentLayout
     * again on a later step change once no edit flag is set.
     */
    fun setButtonsStateToClickFromSummaryStep() {
        binding.contentLayout.gone()
        binding.actionButton.text =
            getString(R.string.company_create_new_job_go_on_text_save)
    }

    /**
     * Applies a white status bar only when IOApiUtils.Instance.is6x() returns true.
     */
    @TargetApi(21)
    protected fun setStatusBarColor() {
        IOApiUtils.Instance.is5x()
        if (IOApiUtils.Instance.is6x()) {
            changeStatusBarColor(android.R.color.white)
        }
    }

    /**
     * The system-bar-background flag is added and the translucent flag cleared so that
     * statusBarColor takes effect. A white bar gets the light-status-bar flag, which draws dark
     * icons; any other colour resets systemUiVisibility to 0.
     */
    private fun changeStatusBarColor(color: Int) {
        val window = window

        window.let {
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            it.statusBarColor = ContextCompat.getColor(this, color)
            if (IOApiUtils.Instance.is6x() && color == android.R.color.white)
                it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else {
                it.decorView.systemUiVisibility = 0
            }
        }
    }

    /**
     * The plain start opens create mode. The other two overloads pass jobDetails for editing, and
     * the third also passes a step position where null becomes -1; only 3 is acted on, by
     * checkIsComingForAddImage.
     */
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CompanyCreateNewServeStepActivity::class.java))
        }

        fun start(context: Context, jobDetails: CompanyServeJobDetailsModel?) {
            val intent = Intent(context, CompanyCreateNewServeStepActivity::class.java).apply {
                putExtra("jobDetails", Parcels.wrap(jobDetails))
            }
            context.startActivity(intent)
        }

        fun start(context: Context, jobDetails: CompanyServeJobDetailsModel?, position: Int?) {
            val intent = Intent(context, CompanyCreateNewServeStepActivity::class.java).apply {
                putExtra("jobDetails", Parcels.wrap(jobDetails))
                putExtra("currentStep", position ?: -1)
            }
            context.startActivity(intent)
        }
    }
}
