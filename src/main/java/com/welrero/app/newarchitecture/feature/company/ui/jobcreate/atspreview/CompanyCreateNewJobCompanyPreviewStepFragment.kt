/*
 * Shows a Jetpack Compose screen as one step of a stepstone stepper, where the employer picks a
 * company profile and switches whether the company name and logo are shown on the job. In creation
 * mode the host is either the full-time or the part-time job activity, and each selection is
 * copied into that activity's fields and enables its shared continue button. In edit mode, built
 * through newInstanceForEdit, the arguments carry an EditCompanyJob, and the screen draws its own
 * top bar and save button. Saving writes the choices back into that object and returns it as the
 * activity result. onCreate hands edit data to the view model, onViewCreated loads profiles and
 * starts the collectors that push state into the host, and the composable renders from the view
 * model's flows.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobcreate.atspreview

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welrero.app.R
import com.welrero.app.activities.company.CompanyCreateNewFullTimeJobStepActivity
import com.welrero.app.activities.company.CompanyCreateNewPartTimeJobStepActivity
import com.welrero.app.model.raw.EditCompanyJob
import com.welrero.app.model.response.CompanyProfileResponse
import com.welrero.app.newarchitecture.feature.company.domain.model.AtsCompanyProfileModel
import com.welrero.app.newarchitecture.feature.company.ui.jobcreate.description.CustomTopAppBar
import com.welrero.app.newarchitecture.feature.company.ui.jobcreate.description.SaveButton
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orFalse
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero
import com.welrero.app.utils.FirebaseAnalytics
import com.welrero.app.utils.SnackBarUtils
import com.orhanobut.hawk.Hawk
import com.stepstone.stepper.Step
import com.stepstone.stepper.VerificationError
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CompanyCreateNewJobCompanyPreviewStepFragment : Hilt_CompanyCreateNewJobCompanyPreviewStepFragment(), Step {

    private val viewModel: CompanyCreateNewJobCompanyPreviewStepViewModel by viewModels()
    /**
     * Casts without a type check, so reading this while a part-time activity hosts the fragment
     * throws ClassCastException; the methods below test the activity type themselves.
     */
    private val stepperActivity: CompanyCreateNewFullTimeJobStepActivity get() = requireActivity() as CompanyCreateNewFullTimeJobStepActivity

    companion object {
        /**
         * Keys written by newInstanceForEdit and read back in onCreate; both sides must use the
         * same constants.
         */
        private const val COMPANY_JOB_PARAM = "company_job_param"
        private const val EDIT_MODE_PARAM = "edit_mode_param"

        /**
         * Sets no arguments, so onCreate finds nothing and the fragment stays in creation mode.
         */
        fun newInstance() = CompanyCreateNewJobCompanyPreviewStepFragment()

        /**
         * The edit flag is stored even when editCompanyJob is null, but onCreate only passes a
         * non-null job on to the view model.
         */
        fun newInstanceForEdit(editCompanyJob: EditCompanyJob?): CompanyCreateNewJobCompanyPreviewStepFragment {
            val fragment = CompanyCreateNewJobCompanyPreviewStepFragment()
            val args = Bundle().apply {
                putBoolean(EDIT_MODE_PARAM, true)
                putParcelable(COMPANY_JOB_PARAM, editCompanyJob)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The whole UI lives in this ComposeView and recomposes from the view model's flows, so no
        // XML layout is involved.
        return ComposeView(requireContext()).apply {
            setContent {
                CompanyProfileSelectionScreen()
            }
        }
    }

    @Composable
    fun CompanyProfileSelectionScreen() {
        // Each collectAsState subscription triggers recomposition when its flow emits, so the
        // switch, the selection and the edit-mode chrome always reflect the view model.
        val uiState by viewModel.uiState.collectAsState()
        val isEditMode by viewModel.isEditMode.collectAsState()
        val editCompanyJob by viewModel.editCompanyJob.collectAsState()
        val hiddenJobState by viewModel.hiddenJobState.collectAsState()
        val context = LocalContext.current

        // Show error if any
        LaunchedEffect(uiState.error) {
            // The effect restarts whenever uiState.error changes. It shows a red snackbar on the
            // activity's content view and then asks the view model to clear the error; the !!
            // throws if the Compose context is not a FragmentActivity.
            val error = uiState.error
            if (error != null) {
                SnackBarUtils.showSnackBarRed(
                    (context as? FragmentActivity)?.findViewById<View>(android.R.id.content)!!,
                    error,
                    false
                )
                viewModel.clearError()
            }
        }

        // Initialize edit mode data
        LaunchedEffect(Unit) {
            // Keyed on Unit, so it runs once when the screen enters composition and uses the
            // values collected at that moment. Example: an edit job with companyProfileId null
            // gives orZero 0, so the edit branch is skipped and initialization falls through to
            // the host activity's fields.
            if (isEditMode && orZero(editCompanyJob?.companyProfileId) != 0) {
                viewModel.onProfileSelected(
                    AtsCompanyProfileModel.AtsCompanyProfileItem(
                        orZero(editCompanyJob?.companyProfileId),
                        editCompanyJob?.companyProfileName ?: "",
                        editCompanyJob?.description ?: "",
                        editCompanyJob?.profileImageUrl ?: ""
                    )
                )

                // Set hidden job state from edit data
                viewModel.toggleHiddenJob(orFalse(editCompanyJob?.isHiddenJob))
                // Leaving here keeps the edit job's profile from being overwritten by whatever the
                // host activity holds.
                return@LaunchedEffect
            }
            // Initialize from stepper activity
            try {
                // activity is the Fragment's nullable getter, so it is cast explicitly in each
                // branch; the full-time host supplies cleanDescription, while the part-time host
                // supplies description.
                if (activity is CompanyCreateNewFullTimeJobStepActivity) {
                    val activity = activity as CompanyCreateNewFullTimeJobStepActivity
                    // An id of 0 means the host has no profile yet, so nothing is preselected and
                    // the user must choose from the dropdown.
                    if (orZero(activity.companyProfileId) != 0) {
                        viewModel.onProfileSelected(
                            AtsCompanyProfileModel.AtsCompanyProfileItem(
                                orZero(activity.companyProfileId),
                                activity.companyProfileName ?: "",
                                activity.cleanDescription ?: "",
                                activity.imageUrl ?: ""
                            )
                        )
                    }
                } else if (activity is CompanyCreateNewPartTimeJobStepActivity) {
                    val activity = activity as CompanyCreateNewPartTimeJobStepActivity
                    if (orZero(activity.companyProfileId) != 0) {
                        viewModel.onProfileSelected(
                            AtsCompanyProfileModel.AtsCompanyProfileItem(
                                orZero(activity.companyProfileId),
                                activity.companyProfileName ?: "",
                                activity.description ?: "",
                                activity.imageUrl ?: ""
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // Ignore
            }
        }

        Surface(
            modifier = Modifier.fillMaxSize(),
            color = Color.White
        ) {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // Top App Bar for edit mode
                if (isEditMode) {
                    // Both callbacks finish the activity without calling setResult, so leaving
                    // this way returns no edited job to the caller.
                    CustomTopAppBar(
                        "Firma Bilgisi",
                        { requireActivity().finish() },
                        { requireActivity().finish() }
                    )

                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(Color(0xFFE0E0E0))
                    )
                }

                // weight(1f) lets this section take the remaining height, which keeps the
                // edit-mode save button pinned to the bottom of the outer Column.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = 16.dp,
                            top = if (isEditMode) 21.dp else 16.dp,
                            end = 16.dp,
                            bottom = 16.dp
                        )
                ) {
                    // Company Information Section
                    Text(
                        text = "ŞİRKET SAYFASI",
                        color = Color(ContextCompat.getColor(context, R.color.title_header_color)),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier.padding(bottom = 8.dp)
                    )

                    // Company Selection Dropdown
                    Card(
                        modifier = Modifier
                            .fillMaxWidth(),
                        shape = RoundedCornerShape(5.dp),
                        colors = CardDefaults.cardColors(containerColor = Color.White)
                    ) {
                        // A choice goes to onProfileSelected, which updates uiState; the uiState
                        // collector in observeUiState then copies the selection into the host
                        // activity.
                        CompanyDropdown(
                            uiState.companyProfiles,
                            uiState.selectedProfile,
                            { viewModel.onProfileSelected(it) }
                        )
                    }

                    // Fixed gap between the profile card and the appearance section.
                    Spacer(modifier = Modifier.height(24.dp))

                    // Company Appearance Section
                    Text(
                        text = "FİRMA GÖRÜNÜMÜ",
                        color = Color(ContextCompat.getColor(context, R.color.title_header_color)),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier.padding(bottom = 8.dp)
                    )

                    // Hidden Job Toggle Section
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The label describes visibility, while the stored state describes hiding,
                        // so the switch below inverts between the two.
                        Text(
                            text = stringResource(R.string.company_name_and_logo_visible),
                            color = Color(ContextCompat.getColor(context, R.color.title_header_color)),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )

                        // checked means visible, hiddenJobState means hidden. Example:
                        // hiddenJobState false shows the switch on; turning it off calls
                        // onCheckedChange(false), which passes true to toggleHiddenJob.
                        Switch(
                            checked = !hiddenJobState,
                            onCheckedChange = { viewModel.toggleHiddenJob(!it) },
                            modifier = Modifier
                                .width(46.dp)
                                .height(26.dp)
                                .scale(0.9f),
                            colors = SwitchDefaults.colors(
                                checkedThumbColor = Color.White,
                                checkedTrackColor = Color(0xFF008DE7),
                                uncheckedThumbColor = Color.White,
                                uncheckedTrackColor = Color(ContextCompat.getColor(context, R.color.grey_line_seperator)),
                                uncheckedBorderColor = Color(ContextCompat.getColor(context, R.color.grey_line_seperator))
                            )
                        )
                    }
                }

                // Save Button for Edit Mode
                if (isEditMode) {
                    SaveButton(
                        true,
                        {
                            // Reads the flow's value at click time rather than the composed
                            // snapshot. When it is null, the click does nothing and the activity
                            // stays open.
                            val currentEditJob = viewModel.editCompanyJob.value
                            if (currentEditJob != null) {
                                // Mutates the EditCompanyJob in place. With no profile selected,
                                // the name and image become empty strings and the id becomes 0.
                                currentEditJob.companyProfileName = uiState.selectedProfile?.name ?: ""
                                currentEditJob.companyProfileId = orZero(uiState.selectedProfile?.companyProfileId)
                                currentEditJob.profileImageUrl = uiState.selectedProfile?.imageUrl ?: ""
                                currentEditJob.isHiddenJob = hiddenJobState

                                // The job travels back on the activity's own intent under
                                // "key_edited_job", so the caller reads that key from the result
                                // data after RESULT_OK.
                                requireActivity().intent.putExtra("key_edited_job", currentEditJob)
                                requireActivity().setResult(Activity.RESULT_OK, requireActivity().intent)
                                requireActivity().finish()
                            }
                        }
                    )
                }
            }

            // Show loading
            if (uiState.isLoading) {
                // Declared after the Column inside the Surface, so it is drawn on top of the
                // content as a half-transparent white veil while loading.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(0x80FFFFFF)),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = Color(0xFFE0212B))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so profiles are requested again when the view is rebuilt,
        // for example after returning from the back stack.
        viewModel.getAtsCompanyProfiles()
        observeUiState()
    }

    private fun observeUiState() {
        // repeatOnLifecycle cancels both collectors when the view drops below STARTED and restarts
        // them on return. The two child launches are needed because collect never returns, and a
        // second collect placed after the first would never start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect { state ->
                        // Update stepper activity state
                        try {
                            if (activity is CompanyCreateNewFullTimeJobStepActivity) {
                                val stepperActivity = activity as CompanyCreateNewFullTimeJobStepActivity
                                // The shared continue button is enabled only while a profile is
                                // selected, which gates moving on, since verifyStep never reports
                                // an error.
                                stepperActivity.goOn.isEnabled = state.selectedProfile != null

                                // Update company profile data in activity
                                state.selectedProfile?.let { profile ->
                                    stepperActivity.companyProfileName = profile.name
                                    // Copies the selection into the host so later steps and the
                                    // final job submission can read it from the activity.
                                    stepperActivity.companyProfileId = profile.companyProfileId
                                    stepperActivity.imageUrl = profile.imageUrl
                                }
                            } else if (activity is CompanyCreateNewPartTimeJobStepActivity) {
                                val stepperActivity = activity as CompanyCreateNewPartTimeJobStepActivity
                                stepperActivity.goOn.isEnabled = state.selectedProfile != null

                                // Update company profile data in activity
                                state.selectedProfile?.let { profile ->
                                    stepperActivity.companyProfileName = profile.name
                                    stepperActivity.companyProfileId = profile.companyProfileId
                                    stepperActivity.imageUrl = profile.imageUrl
                                }
                            }
                        } catch (e: Exception) {
                            // Ignore
                        }
                    }
                }

                launch {
                    viewModel.hiddenJobState.collect { isHidden ->
                        try {
                            if (activity is CompanyCreateNewFullTimeJobStepActivity) {
                                val stepperActivity = activity as CompanyCreateNewFullTimeJobStepActivity
                                // Mirrors every hidden-job change into the host activity,
                                // whichever of the two host types is present.
                                stepperActivity.setHiddenJob(isHidden)
                            } else if (activity is CompanyCreateNewPartTimeJobStepActivity) {
                                val stepperActivity = activity as CompanyCreateNewPartTimeJobStepActivity
                                stepperActivity.setHiddenJob(isHidden)
                            }
                        } catch (e: Exception) {
                            // Ignore
                        }
                    }
                }
            }
        }
    }

    /**
     * Called by the stepper when this step becomes current. The host's button text, step label and
     * progress bar are shared across steps, so they are reset here, but only in creation mode
     * because edit mode uses its own chrome.
     */
    override fun onSelected() {
        if (!viewModel.isEditMode.value) {
            try {
                if (activity is CompanyCreateNewFullTimeJobStepActivity) {
                    val activated = activity as CompanyCreateNewFullTimeJobStepActivity
                    activated.goOn.text = getString(R.string.company_create_new_job_go_on_text)
                    activated.stepTv.visibility = View.VISIBLE
                    activated.stepPb.visibility = View.VISIBLE
                    // Uses the activity's stored id because the uiState collector may not have
                    // emitted yet. Example: companyProfileId 0 leaves continue disabled until a
                    // profile is chosen.
                    activated.goOn.isEnabled = activated.companyProfileId != 0
                } else if (activity is CompanyCreateNewPartTimeJobStepActivity) {
                    val activated = activity as CompanyCreateNewPartTimeJobStepActivity
                    activated.goOn.text = getString(R.string.company_create_new_job_go_on_text)
                    activated.stepTv.visibility = View.VISIBLE
                    activated.stepPb.visibility = View.VISIBLE
                    activated.goOn.isEnabled = activated.companyProfileId != 0
                }
            } catch (e: Exception) {
                // Ignore
            }
        }
    }

    override fun onError(error: VerificationError) {
        // Shows the stepper's verification message as a short toast.
        Toast.makeText(requireContext(), error.errorMessage, Toast.LENGTH_SHORT).show()
    }

    /**
     * Always valid from the stepper's point of view; moving on is controlled only through
     * goOn.isEnabled.
     */
    override fun verifyStep(): VerificationError? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so the edit data reaches the view model before the composable
        // and its one-time effect start reading it.
        arguments?.let { args ->
            if (args.getBoolean(EDIT_MODE_PARAM, false)) {
                // Only a non-null job switches the view model into edit mode; a missing parcel
                // leaves creation mode in effect.
                val editJob = args.getParcelable<EditCompanyJob>(COMPANY_JOB_PARAM)
                if (editJob != null) {
                    viewModel.setEditModeData(editJob)
                }
            }
        }
    }

    /**
     * Builds the screen-view analytics bundle with fixed content group, screen name and site type
     * values.
     */
    private fun sendScreenViewEvent() {
        val bundle = Bundle()
        bundle.putString("content_group", "ilan-ver")
        bundle.putString("screen_name", "ilan-ver/ilan/firma-bilgisi")
        bundle.putString("site_type", "isveren")

        // The account type comes from Hawk storage and defaults to 0 when it was never saved.
        val activationNumber =
            Hawk.get<Int>("key_company_account_type", 0)

        // Account type 1 or 2 maps directly to an employer_type. Any other value falls back to the
        // stored company profile, and only a companyTypeId of 4 adds employer_type; otherwise the
        // key is left out of the event.
        when (activationNumber) {
            1 -> bundle.putString("employer_type", "bireysel")

            2 -> bundle.putString("employer_type", "kurumsal")

            else -> {
                val companyProfileResponse =
                    Hawk.get<CompanyProfileResponse>("key_company_profile", CompanyProfileResponse())
                if (companyProfileResponse != null && companyProfileResponse.companyTypeId == 4) {
                    bundle.putString("employer_type", "kurumsal-360")
                }
            }
        }

        FirebaseAnalytics.sendScreenViewEvents(bundle)
    }

    override fun onResume() {
        super.onResume()
        // Sends the screen-view event on every resume, including returns from other screens, not
        // just the first display.
        sendScreenViewEvent()
    }
}
