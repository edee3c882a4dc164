/*
 * Hosts the job description step, either as a page inside a job-creation stepper activity or, in
 * edit mode, as a standalone screen with its own top bar and save button. onCreate reads the
 * arguments into the ViewModel before onCreateView runs, so the edit-mode flag is already set when
 * onCreateView decides whether to mirror state into the host activity. Text from the Quill editor
 * passes through cleanHtmlContent and emoji removal and is then stored in the ViewModel. The
 * ViewModel's uiState drives both the editor's error display and the host's continue button. In
 * edit mode, saving runs a word and length check and then the blacklist check, and a successful
 * result hands the description back to the calling activity.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobcreate.description

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.stepstone.stepper.Step
import com.stepstone.stepper.VerificationError
import com.welrero.app.R
import com.welrero.app.activities.company.CompanyCreateNewFullTimeJobStepActivity
import com.welrero.app.activities.company.CompanyCreateNewPartTimeJobStepActivity
import com.welrero.app.model.raw.EditCompanyJob
import com.welrero.app.newarchitecture.feature.company.ui.serve.step.CompanyCreateNewServeStepActivity
import com.welrero.app.newarchitecture.utils.EmojiUtils
import com.welrero.app.newarchitecture.utils.QuillWebViewEditor
import com.welrero.app.utils.DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.jsoup.Jsoup
import org.jsoup.nodes.TextNode

/**
 * Draws a white bar 55dp high with the title centered across the whole bar and a single close icon
 * action that calls onCloseClick.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomTopAppBar(
    title: String, onBackClick: () -> Unit, onCloseClick: () -> Unit
) {
    TopAppBar(
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.White,
            titleContentColor = Color(0xFF212121),
        ), modifier = Modifier
            .height(55.dp),
        title = {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = title,
                    color = Color(0xFF212121),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }, actions = {
            IconButton(onClick = onCloseClick) {
                Icon(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = "Close"
                )
            }
        })
}

/**
 * Full-width button 48dp high with 16dp side and bottom margins. When enabled is false, Material's
 * disabled colors apply and taps are ignored.
 */
@Composable
fun SaveButton(enabled: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
    ) {
        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            enabled = enabled,
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (enabled) Color(0xFFE0222B) else Color(0xFFE0E0E0),
                contentColor = Color.White,
                disabledContainerColor = Color(0xFFE0E0E0),
                disabledContentColor = Color(0xFF9E9E9E)
            ),
            elevation = null,
            border = null
        ) {
            Text(text = stringResource(R.string.save))
        }
    }
}

// Helper functions for text processing
fun cleanHtmlContent(content: String?): String {
    // Null input gives an empty string and no parsing is done.
    if (content == null) return ""

    // Parse the HTML content
    val doc = Jsoup.parse(content)

    // Define the allowed Turkish characters and common symbols
    // We allow: Turkish alphabet, Latin alphabet, digits, whitespace, standard punctuation, and basic symbols
    val allowedPattern = Regex("[a-zA-ZçÇğĞıİöÖşŞüÜ0-9\\s.,!?'\"()\\-–—:;@#&%+=*/\\\\\\[\\]{}<>|~^`$€₺₽£¥°©®™]+")

    // Filter every text node in the body
    doc.body().traverse { node, _ ->
        if (node is TextNode) {
            // Jsoup returns the node's decoded text, so entities are filtered as the characters
            // they represent, and html() escapes them again on output.
            val originalText = node.text()
            val filteredText = StringBuilder()

            // Keep only the characters that match the allowed pattern
            for (char in originalText) {
                // The pattern is tested one UTF-16 char at a time, and any char outside the class
                // is dropped. For example, "Café 5€" becomes "Caf 5€", and both halves of an
                // emoji's surrogate pair fail and are removed.
                if (allowedPattern.matches(char.toString())) {
                    filteredText.append(char)
                }
            }

            // Only call text() if the result is different from the original
            val result = filteredText.toString()
            if (originalText != result) {
                node.text(result)
            }
        }
    }

    // Return the cleaned HTML
    return doc.body().html()
}

/**
 * A stepper page whose ViewModel is scoped to this fragment. The host activity is recognised by
 * runtime type checks against concrete activity classes.
 */
@AndroidEntryPoint
class CompanyCreateNewJobDescriptionStepComposeFragment : Hilt_CompanyCreateNewJobDescriptionStepComposeFragment(), Step {

    private val viewModel: CompanyCreateNewJobDescriptionViewModel by viewModels()

    companion object {
        private const val ATS_USER_PARAM = "ats_user_param"
        private const val EDIT_MODE_PARAM = "edit_mode_param"
        private const val COMPANY_JOB_PARAM = "company_job_param"

        // Factory for creation mode: edit mode is written as false and no job is stored.
        fun newInstance(showAts: Boolean = false): CompanyCreateNewJobDescriptionStepComposeFragment {
            val fragment = CompanyCreateNewJobDescriptionStepComposeFragment()
            val args = Bundle()
            args.putBoolean(ATS_USER_PARAM, showAts)
            args.putBoolean(EDIT_MODE_PARAM, false)
            fragment.arguments = args
            return fragment
        }

        // Factory for edit mode. A null editCompanyJob is still stored, but onCreate then leaves
        // edit mode off, so the screen behaves as a normal stepper page.
        fun newInstanceForEdit(editCompanyJob: EditCompanyJob?, showAts: Boolean = false): CompanyCreateNewJobDescriptionStepComposeFragment {
            val fragment = CompanyCreateNewJobDescriptionStepComposeFragment()
            val args = Bundle()
            args.putBoolean(ATS_USER_PARAM, showAts)
            args.putBoolean(EDIT_MODE_PARAM, true)
            args.putParcelable(COMPANY_JOB_PARAM, editCompanyJob)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Collects four ViewModel flows as Compose state, so any new value recomposes the screen. Two
     * effects load the initial text and react to blacklist results.
     */
    @Composable
    private fun DescriptionEditorScreen() {
        val uiState by viewModel.uiState.collectAsState()
        val isEditMode by viewModel.isEditMode.collectAsState()
        val blacklistState by viewModel.blacklistState.collectAsState()
        val editCompanyJob by viewModel.editCompanyJob.collectAsState()
        val scrollState = rememberScrollState()
        val keyboardController = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current

        // Read again from uiState on each recomposition and passed to the editor as
        // initialContent.
        val currentDescription = uiState.description
        // Holds the editor's reported length only for the counter text. It starts again at 0
        // whenever this composition is recreated.
        var charCount by remember { mutableStateOf(0) }

        // Description'ı yükle
        LaunchedEffect(Unit) {
            // Runs once when the screen enters composition. In edit mode it loads the job's stored
            // description with emojis removed. Otherwise it pulls the text from whichever stepper
            // activity hosts the fragment, and an empty value leaves the ViewModel untouched.
            if (isEditMode && editCompanyJob?.description?.isNotEmpty() == true) {
                val desc = editCompanyJob?.description.orEmpty()
                viewModel.setDescription(EmojiUtils.removeEmojis(desc))
            } else {
                try {
                    val activity = activity
                    if (activity is CompanyCreateNewFullTimeJobStepActivity) {
                        val description = activity.getCleanDescription()
                        if (!description.isNullOrEmpty()) viewModel.setDescription(description)
                    } else if (activity is CompanyCreateNewPartTimeJobStepActivity) {
                        val description = activity.getDescription()
                        if (!description.isNullOrEmpty()) viewModel.setDescription(description)
                    }
                } catch (_: Exception) { }
            }
        }

        // Restarts for each new blacklistState value. Loading shows the shared progress dialog,
        // and Success and Error hide it. Success acts only in edit mode: the description is put
        // under key_description on the activity's own launch intent, returned with RESULT_OK, and
        // the activity finishes.
        LaunchedEffect(blacklistState) {
            when (val s = blacklistState) {
                is BlacklistState.Loading -> {
                    DialogUtils.showProgressDialog(requireActivity())
                }
                is BlacklistState.Success -> {
                    DialogUtils.hideProgressDialog()
                    if (isEditMode) {
                        val result = requireActivity().intent
                        result.putExtra("key_description", uiState.description)
                        requireActivity().setResult(Activity.RESULT_OK, result)
                        requireActivity().finish()
                    }
                }
                is BlacklistState.Error -> {
                    DialogUtils.hideProgressDialog()
                    // An empty message, which the ViewModel produces when an exception has no
                    // message, falls back to the generic blacklist error string. The message is
                    // then shown through uiState's error fields.
                    val errorMessage = s.message.ifEmpty { getString(R.string.common_blacklist_error) }
                    viewModel.setError(true, errorMessage)
                }
                else -> {}
            }
        }

        // A tap anywhere outside the editor hides the keyboard and clears focus.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .imePadding()
                .pointerInput(Unit) {
                    detectTapGestures(
                        onTap = {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                        }
                    )
                },
            color = Color.White
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                // Edit mode'da toolbar göster
                if (isEditMode) {
                    // Both callbacks only finish the host activity and set no result, so unsaved
                    // edits are dropped.
                    CustomTopAppBar(
                        title = "İlan Açıklaması",
                        onBackClick = {
                            requireActivity().finish()
                        },
                        onCloseClick = {
                            requireActivity().finish()
                        }
                    )

                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(Color(0xFFE0E0E0))
                    )
                }

                // weight(1f) gives the scrolling editor all the height left over after the top bar
                // and the save button.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                ) {
                    Column(
                        modifier = Modifier
                            .verticalScroll(scrollState)
                            .padding(
                                start = 16.dp,
                                top = if (isEditMode) 21.dp else 16.dp,
                                end = 16.dp,
                                bottom = 16.dp
                            ),
                    ) {
                        // Swallows taps on the editor so the outer handler doesn't clear focus
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .pointerInput(Unit) {
                                    detectTapGestures(onTap = { })
                                }
                        ) {
                            // The counter and maxCharacters both use 7000, the same upper bound
                            // the ViewModel checks. Each content change is filtered and stripped
                            // of emojis before it is stored. It is then validated against the last
                            // length reported through onCharacterCountChanged, not against the new
                            // HTML's own length.
                            QuillWebViewEditor(
                                initialContent = currentDescription,
                                counterText = "$charCount / 7000",
                                hasError = uiState.isError,
                                errorMessage = uiState.errorMessage,
                                maxCharacters = 7000,
                                onContentChanged = { html ->
                                    val cleaned = cleanHtmlContent(html)
                                    viewModel.setDescription(EmojiUtils.removeEmojis(cleaned))
                                },
                                onCharacterCountChanged = { length ->
                                    charCount = length
                                    viewModel.setCurrentLength(length)
                                },
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                    }
                }

                // Kaydet Butonu - sadece edit mode'da göster
                if (isEditMode) {
                    // Enabled only while the ViewModel's check passes, meaning the editor reports
                    // between 100 and 7000 characters.
                    SaveButton(
                        enabled = uiState.isDescriptionValid,
                        onClick = { onSaveClick() }
                    )
                }
            }
        }
    }

    /**
     * Applies two gates in order: first the local text check, which on failure writes a formatted
     * error with 3 and 100, and then the ViewModel's isDescriptionValid. Only when both pass does
     * the blacklist check start, and its outcome arrives through the blacklistState effect.
     */
    private fun onSaveClick() {
        if (!isValidExplanation(viewModel.uiState.value.description)) {
            val message = getString(
                R.string.company_job_not_enough_description_step_text_with_values,
                3,
                100
            )
            viewModel.setError(true, message)
            return
        }
        if (viewModel.uiState.value.isDescriptionValid) {
            viewModel.checkBlacklist()
        }
    }

    fun isValidExplanation(explanation: String?): Boolean {
        // Blank or null text fails at once. Tags become spaces and "&nbsp;" becomes a space, then
        // whitespace runs are collapsed. The result needs at least 100 characters and at least 3
        // words that are not made only of punctuation. For example, 100 characters spread over
        // just two words still fails.
        if (explanation == null || explanation.trim { it <= ' ' }.isEmpty()) return false

        // Tag removal is a plain regex, so entities other than &nbsp; stay as literal text. For
        // example, "&amp;" counts as five characters toward the 100.
        val strippedHtml = explanation
            .replace(Regex("<[^>]*>"), " ")
            .replace("&nbsp;", " ")

        val normalized = strippedHtml.replace(Regex("\\s+"), " ").trim { it <= ' ' }

        if (normalized.length < 100) {
            return false
        }

        // For example, "<p>hi</p>" normalizes to "hi", which is 2 characters, so it has already
        // failed the length check before this split.
        val tokens = normalized.split(Regex("\\s+"))
        // A token counts unless it is made only of ASCII punctuation, so "..." is skipped but
        // "ok." counts. \p{Punct} here covers ASCII only, so a lone "–" still counts as a word.
        val tokenCount = tokens.count {
            it.trim { c -> c <= ' ' }.isNotEmpty() && !it.matches(Regex("^[\\p{Punct}]+$"))
        }

        return tokenCount >= 3
    }

    private val stepperActivity: CompanyCreateNewFullTimeJobStepActivity
        get() = requireActivity() as CompanyCreateNewFullTimeJobStepActivity

    /**
     * Mirrors every uiState value into the host stepper activity. The continue button's enabled
     * flag follows isDescriptionValid, and only a valid description is copied into the activity,
     * so an invalid edit leaves the last valid text there. Collection runs in the view lifecycle's
     * scope, pauses below STARTED, and resumes with the latest state.
     */
    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    try {
                        val activity = activity
                        // Only these three host types receive updates. The serve activity's button
                        // is looked up by id, and that activity gets no jobEdited flag.
                        when (activity) {
                            is CompanyCreateNewFullTimeJobStepActivity -> {
                                activity.goOn.setEnabled(state.isDescriptionValid)
                                activity.jobEdited = state.isDescriptionValid
                                if (state.isDescriptionValid) {
                                    activity.setDescription(state.description)
                                }
                            }
                            is CompanyCreateNewPartTimeJobStepActivity -> {
                                activity.goOn.setEnabled(state.isDescriptionValid)
                                activity.jobEdited = state.isDescriptionValid
                                if (state.isDescriptionValid) {
                                    activity.setDescription(state.description)
                                }
                            }
                            is CompanyCreateNewServeStepActivity -> {
                                activity.findViewById<View>(R.id.goOn).isEnabled = state.isDescriptionValid
                                if (state.isDescriptionValid) activity.serveJobDescription = state.description
                            }
                        }
                    } catch (_: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Runs before onCreateView, so the ViewModel already holds the ATS flag and edit mode when
     * onCreateView decides whether to observe. The keyboard mode set here applies to the whole
     * host window until onDestroy changes it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )

        arguments?.let {
            val showAts = it.getBoolean(ATS_USER_PARAM, false)
            val isEditMode = it.getBoolean(EDIT_MODE_PARAM, false)
            val editCompanyJob = it.getParcelable<EditCompanyJob>(COMPANY_JOB_PARAM)

            viewModel.setAtsUser(showAts)

            // Edit mode needs both the flag and a job. setEditMode also copies the job's
            // description into the ViewModel.
            if (isEditMode && editCompanyJob != null) {
                viewModel.setEditMode(true, editCompanyJob)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // In edit mode the host activity is never updated, and saving goes through SaveButton
        // instead.
        if (!viewModel.isEditMode.value) {
            observeViewModel()
        }

        val context = requireContext()
        return ComposeView(context).apply {
            setContent {
                DescriptionEditorScreen()
            }
        }
    }

    /**
     * Sets ADJUST_RESIZE on the host window whatever mode the window had before onCreate changed
     * it.
     */
    override fun onDestroy() {
        super.onDestroy()
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    /**
     * Because this always returns null, the stepper never blocks on this page. Moving on is
     * controlled through the host's continue button, which observeViewModel enables.
     */
    override fun verifyStep(): VerificationError? {
        // null returns means that there was no error and we can go forward
        return null
    }

    /**
     * Shows the stepper's error message through the same uiState error fields that the editor
     * displays.
     */
    override fun onError(error: VerificationError) {
        viewModel.setError(true, error.errorMessage)
    }

    /**
     * Called when the stepper shows this page. In stepper mode it restores the host's
     * continue-button label and step indicators, and it enables the button from jobEdited, which
     * observeViewModel keeps equal to the last isDescriptionValid. The serve activity is not
     * handled here.
     */
    override fun onSelected() {
        if (!viewModel.isEditMode.value) {
            try {
                val activity = activity
                when (activity) {
                    is CompanyCreateNewFullTimeJobStepActivity -> {
                        activity.goOn.text = getString(R.string.company_create_new_job_go_on_text)
                        activity.stepTv.visibility = View.VISIBLE
                        activity.stepPb.visibility = View.VISIBLE
                        activity.goOn.setEnabled(activity.jobEdited)
                    }
                    is CompanyCreateNewPartTimeJobStepActivity -> {
                        activity.goOn.text = getString(R.string.company_create_new_job_go_on_text)
                        activity.stepTv.visibility = View.VISIBLE
                        activity.stepPb.visibility = View.VISIBLE
                        activity.goOn.setEnabled(activity.jobEdited)
                    }
                }
            } catch (_: Exception) {
            }
        }
    }
}
