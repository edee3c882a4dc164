/*
 * Full-screen dialog that shows an agreement's HTML text and then applies to a job, also approving
 * the agreement when the user ticks the checkbox. onCreate reads the job and display details from
 * the arguments bundle built by newInstance and asks the view model to load the agreement.
 * onViewCreated then sets up scrolling, the observers and the click handlers. The agreement
 * observer stores the agreementId that the approve call later sends, so pressing apply before that
 * response arrives sends 0. A successful apply shows a snackbar, opens the applied-job screen with
 * the stored details and dismisses the dialog.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail.approveagreement

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.AgreementDialogBinding

import com.welrero.app.R
import com.welrero.app.newarchitecture.feature.talrenia.ui.applied.main.TalreNiaJobAppliedNewActivity
import com.welrero.app.newarchitecture.utils.Tools
import com.welrero.app.newarchitecture.utils.extensions.getFullScreenDialogInstance
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.utils.SnackBarUtils

@AndroidEntryPoint
@SuppressLint("UseGetLayoutInflater")
class TalreNiaAgreementLatestDialog :
    Hilt_TalreNiaAgreementLatestDialog() {

    private val dialogViewModel: TalreNiaAgreementLatestViewModel by viewModels()
    private var _binding: AgreementDialogBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Copied from the arguments in onCreate; init compares it with 8 to decide whether the apply
     * container stays visible.
     */
    private var agreementTypeId: Int = 0
    private var applyJobId: String = ""
    /**
     * Stays 0 until the agreement response is observed, and is then passed to
     * sendApproveAgreement.
     */
    private var agreementId: Int = 0
    private var isApproved: Boolean = false
    private var cityName: String? = null
    private var townName: String? = null
    private var isJobFavorite: Boolean = false
    private var workType: String? = null
    private var positionName: String? = null
    private var companyId: Int = 0

    /**
     * Both branches apply to the job. A checked box adds an approve request, which is issued
     * before the apply request.
     */
    private fun applyAndApproveJob() {
        if (binding.approveAgreementCheckBox.isChecked) {
            dialogViewModel.sendApproveAgreement(agreementId = agreementId)
            dialogViewModel.applyJobDialog(applyJobId, Tools.getDeviceId())
        } else {
            dialogViewModel.applyJobDialog(applyJobId, Tools.getDeviceId())
        }
    }

    private fun init() {
        binding.agreementText.movementMethod = ScrollingMovementMethod.getInstance()
        // Any type other than 8 hides the apply container. For example, type 3 hides it, while
        // type 8 keeps the layout's own visibility.
        if (agreementTypeId != 8)
            binding.constraintLayoutApplyContainer.visibility = View.GONE

    }

    private fun observeUiState() {

        viewLifecycleOwner.observe(dialogViewModel.agreementSuccessObserver) { agreementResponse ->
            val responseText = agreementResponse.text
            // The flags value 0 is the default HTML parsing mode.
            binding.agreementText.setText(HtmlCompat.fromHtml(responseText, 0))
            agreementId = agreementResponse.agreementId
        }

        // A null result counts as not approved.
        viewLifecycleOwner.observe(dialogViewModel.agreementSendApproveSuccessObserver) { success ->
            isApproved = success ?: false
        }

        // Only an explicit true moves on. False or null leaves the dialog open with no message.
        viewLifecycleOwner.observe(dialogViewModel.applyJobSuccessObserver) { success ->
            if (success == true) {
                SnackBarUtils.showSnackBarGreen(
                    requireView(),
                    getString(R.string.job_detail_applied_job_snackbar_text_new),
                    true
                )

                // Passes the details read from the arguments in onCreate; salary is always false
                // from this screen.
                TalreNiaJobAppliedNewActivity.start(
                    context = requireContext(),
                    jobId = applyJobId,
                    cityName = cityName,
                    workType = workType,
                    positionName = positionName,
                    townName = townName,
                    companyId = companyId,
                    isJobFavorite = isJobFavorite,
                    salary = false
                )

                dismiss()
            }
        }
    }

    private fun setClickListeners() {
        binding.buttonApply.setOnClickListener { applyAndApproveJob() }
        binding.imageViewClose.setOnClickListener { dismiss() }
    }

    fun getScreenName(): String {
        return "fragment_blue_collar_agreement_latest_dialog"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, every field keeps its default and no agreement is requested.
        val args = arguments

        args?.let {
            val agreementType = it.getInt(AGREEMENT_TYPE, 0)
            // Falls back to an empty job id when the key is missing, and that empty id is then
            // sent by the apply call.
            val jobId = it.getString(JOB_ID, "")
            // The request always uses type 2 together with the agreement type from the arguments.
            dialogViewModel.getAgreement(
                agreementType = agreementType,
                type = 2
            )

            applyJobId = jobId
            agreementTypeId = agreementType
            cityName = it.getString(CITY_NAME)
            workType = it.getString(WORK_TYPE)
            positionName = it.getString(POSITION_NAME)
            townName = it.getString(TOWN_NAME)
            companyId = it.getInt(COMPANY_ID, 0)
            isJobFavorite = it.getBoolean(IS_JOB_FAVORITE, false)

        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return getFullScreenDialogInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own context instead of the passed inflater and attaches
        // nothing to the container; the lint suppression on the class covers this.
        _binding = AgreementDialogBinding.inflate(LayoutInflater.from(requireContext()))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so this fragment no longer references the destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        observeUiState()
        setClickListeners()
    }

    fun getLayoutResId(): Int {
        return R.layout.fragment_blue_collar_agreement_latest_dialog
    }

    companion object {
        /**
         * Stores every value in the arguments bundle, under the keys below, for onCreate to read
         * back.
         */
        fun newInstance(
            agreementType: Int,
            jobId: String,
            cityName: String?,
            workType: String?,
            positionName: String?,
            townName: String?,
            companyId: Int,
            isJobFavorite: Boolean
        ): TalreNiaAgreementLatestDialog {
            return TalreNiaAgreementLatestDialog().apply {
                this.arguments = Bundle().apply {
                    putInt(AGREEMENT_TYPE, agreementType)
                    putString(JOB_ID, jobId)
                    putString(CITY_NAME, cityName)
                    putString(WORK_TYPE, workType)
                    putString(POSITION_NAME, positionName)
                    putString(TOWN_NAME, townName)
                    putInt(COMPANY_ID, companyId)
                    putBoolean(IS_JOB_FAVORITE, isJobFavorite)
                }
            }
        }

        /**
         * These keys must match between newInstance and onCreate, or values are read back as their
         * defaults.
         */
        private const val AGREEMENT_TYPE = "agreement_type"
        private const val JOB_ID = "job_id"
        private const val CITY_NAME = "city_name"
        private const val WORK_TYPE = "work_type"
        private const val POSITION_NAME = "position_name"
        private const val TOWN_NAME = "town_name"
        private const val COMPANY_ID = "company_id"
        private const val IS_JOB_FAVORITE = "is_job_favorite"
    }

}
