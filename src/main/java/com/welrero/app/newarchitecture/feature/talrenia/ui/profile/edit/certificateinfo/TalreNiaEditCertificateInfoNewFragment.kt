/*
 * Edits, adds or deletes one certificate entry (name, issuing institution, issue date, optional
 * description) and closes the host activity with RESULT_OK once the server call succeeds. The
 * certificate arrives through the fragment arguments: without one the screen is in add mode, with
 * one its fields are prefilled and the remove button is shown. Save runs in order: the three
 * required fields are validated, a non-empty description of at most 200 characters is sent for a
 * blacklist check, and the check's success observer then chooses between an update and a post
 * request. The date picker callback keeps the chosen date in three forms: a Date for reopening the
 * picker, an API string with a zone offset, and a dd.MM.yyyy display text. The ViewModel's
 * LiveData drive the progress dialog, error snackbars and closing the screen.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.certificateinfo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.CertificateInfoEditBinding
import com.welrero.app.R
import com.welrero.app.dialog.BaseDialogFragment
import com.welrero.app.dialog.talrenia.AppBirthdayDatePickerDialog
import com.welrero.app.enums.ContentProfanityDomainType
import com.welrero.app.model.raw.TalreNiaCertificate
import com.welrero.app.model.request.CommonBlacklistRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.CertificateDeleteRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.CertificatePostRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.CertificateUpdateRequest
import com.welrero.app.newarchitecture.utils.extensions.birthDayUiFormatted
import com.welrero.app.newarchitecture.utils.extensions.hideKeyboard
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.newarchitecture.utils.extensions.setInVisible
import com.welrero.app.newarchitecture.utils.extensions.setTxtColor
import com.welrero.app.newarchitecture.utils.extensions.setVisible
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.parceler.Parcels
import timber.log.Timber

/**
 * Acts as the picker's BirthdayDateListener, so birthdayDate receives the date chosen in
 * selectCertificateDate.
 */
@AndroidEntryPoint
class TalreNiaEditCertificateInfoNewFragment : Hilt_TalreNiaEditCertificateInfoNewFragment(), AppBirthdayDatePickerDialog.BirthdayDateListener {

    /**
     * Passing null produces add mode, because onCreate then leaves talreNiaCertificate null.
     */
    companion object {
        @JvmStatic
        fun newInstance(talreNiaCertificate: TalreNiaCertificate?) =
            TalreNiaEditCertificateInfoNewFragment().apply {
                arguments = Bundle().apply {
                    // Wrapped with Parceler under the same key that onCreate unwraps; the two
                    // strings must stay equal.
                    putParcelable("EDIT_BLUE_COLLAR_CERTIFICATE", Parcels.wrap(talreNiaCertificate))
                }
            }
    }

    /**
     * Inflated through DataBindingUtil in onCreateView, so this layout must produce a
     * CertificateInfoEditBinding.
     */
    override fun getLayoutResId() = R.layout.fragment_blue_collar_edit_certificate_info_new
    override fun getScreenName(): String? = null

    lateinit var binding: CertificateInfoEditBinding
    private val viewModel: TalreNiaEditCertificateInfoNewViewModel by viewModels()

    private var talreNiaCertificate: TalreNiaCertificate? = null

    /**
     * Filled from the loaded certificate in setUI and sent by the delete dialog; stays 0 in add
     * mode.
     */
    private var candidateCertificateId: Int = 0
    private var certificateDate: Date? = null
    /**
     * Set only by birthdayDate; while empty, updateOrSave falls back to the loaded certificate's
     * own issue-date string.
     */
    private var strCertificateDate: String? = ""
    /**
     * The pattern with Z is the one used to build request strings; the other two patterns exist
     * only as parsing fallbacks in parseDateString.
     */
    private val apiDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    private val apiDateFormatWithoutTimezone = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
    private val apiDateFormatWithoutMillis = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    private val uiDateFormatForScreenShow = SimpleDateFormat("dd.MM.yyyy")

    /**
     * Returns the activity's own launch intent as result data, whereas the observers below return
     * an empty Intent.
     */
    private fun closeActivity() {
        val resultIntent = activity?.intent
        activity?.setResult(Activity.RESULT_OK, resultIntent)
        activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null certificate (add mode) leaves talreNiaCertificate null. setUI then hides the
        // remove button and save always posts.
        arguments?.let {
            talreNiaCertificate = Parcels.unwrap<TalreNiaCertificate>(it.getParcelable("EDIT_BLUE_COLLAR_CERTIFICATE"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setObservers()
    }

    fun selectCertificateDate() {
        val currentMinimumDate = Calendar.getInstance()
        // The picker's lower bound is 1 January 1940, 00:00:00.000 in the device time zone, and
        // the upper bound is the current moment.
        currentMinimumDate.set(1940, Calendar.JANUARY, 1, 0, 0, 0)
        currentMinimumDate.set(Calendar.MILLISECOND, 0)

        val currentMaximumDate = Calendar.getInstance()
        // The picker opens on certificateDate, which is the parsed issue date of a loaded
        // certificate or null in add mode until a date is picked.
        val datePicker: BaseDialogFragment = AppBirthdayDatePickerDialog
            .newInstance()
            .setListener(this)
            .setBirthDate(certificateDate)
            .setMinDate(currentMinimumDate.timeInMillis)
            .setMaxDate(currentMaximumDate.timeInMillis)

        val fm = requireFragmentManager()
        datePicker.show(fm, "date_picker")
    }

    /**
     * In add mode there is nothing to delete, so the activity finishes without setting a result.
     */
    fun removeCertificate() {
        if (talreNiaCertificate != null) {
            deleteExperienceDialog()
        } else {
            activity?.finish()
        }
    }

    /**
     * Cancelable, so back or an outside tap closes the dialog without deleting; only the positive
     * button sends the request with the id that setUI stored.
     */
    private fun deleteExperienceDialog() {
        val builder = AlertDialog.Builder(
            ContextThemeWrapper(activity, R.style.IOAppTheme_Dialog)
        )
        builder.setTitle(getString(R.string.blue_collor_profile_edit_certificate_delete_dialog_text))
        builder.setCancelable(true)
        builder.setPositiveButton("Tamam") { dialog: DialogInterface, _ ->
            val certificateDeleteRequest = CertificateDeleteRequest(
                candidateCertificateId = candidateCertificateId
            )
            viewModel.deleteCertificate(certificateDeleteRequest)
            dialog.cancel()
        }
        builder.setNegativeButton("İptal") { dialog: DialogInterface, _ -> dialog.cancel() }
        val alert = builder.create()
        alert.show()
    }

    fun save() {
        if (validateFields()) {

            // An empty description skips the blacklist check and saves at once; otherwise the save
            // continues only when checkBlacklistObserve fires and calls updateOrSave.
            if (binding.certificateDescriptionText.text.isNullOrEmpty()) {
                updateOrSave()
            } else {
                // The 200-character limit matches the counter's turn to red; a longer description
                // sends no request here.
                if (binding.certificateDescriptionText.text.toString().length <= 200) {
                    viewModel.checkBlacklist(
                            CommonBlacklistRequest(
                                    binding.certificateDescriptionText.text.toString().trim(),
                                    ContentProfanityDomainType.JOB.type
                            )
                    )
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun init() {
        // Gives the layout the fragment, so it can reach selectCertificateDate, removeCertificate
        // and save; nothing else in this class calls them.
        binding.setFragment(this)
        binding.scrollView.setOnTouchListener { _, _ ->
            activity?.currentFocus?.let { view ->
                view.clearFocus()
                hideKeyboard()
            }
            // Returns false so the scroll view still handles the touch after focus is cleared and
            // the keyboard hidden.
            false
        }

        val editText: AppCompatEditText = binding.certificateDescriptionText
        editText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        editText.imeOptions = EditorInfo.IME_ACTION_DONE
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
                editText.clearFocus()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Posted so the scroll runs after the current focus change is handled; it scrolls
                // to the description field's bottom edge.
                binding.scrollView.post {
                    binding.scrollView.smoothScrollTo(0, editText.bottom)
                }
            }
        }

        // Closes without setting a result, unlike a successful save or delete.
        binding.closeButton.setOnClickListener {
            activity?.finish()
        }

        binding.certificateEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // strip symbols, unassigned and surrogate characters such as emoji
                val filtered = s?.replace("[\\p{So}\\p{Cn}\\p{Cs}]".toRegex(), "") ?: ""
                if (filtered != s.toString()) {
                    binding.certificateEt.setText(filtered)
                    // setText puts the cursor at the start, so it is moved to the end, position 2
                    // in the example.
                    binding.certificateEt.setSelection(filtered.length)
                }
                // Clearing the field does not show the error again; only validateFields shows it.
                if (s == null || s.isEmpty())
                //if no text
                    return
                else {
                    binding.errorCertificateView.setInVisible()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.certificateInstitutionEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val filtered = s?.replace("[\\p{So}\\p{Cn}\\p{Cs}]".toRegex(), "") ?: ""
                if (filtered != s.toString()) {
                    binding.certificateInstitutionEt.setText(filtered)
                    binding.certificateInstitutionEt.setSelection(filtered.length)
                }
                if (s == null || s.isEmpty())
                //if no text
                    return
                else {
                    binding.errorCertificateInstitutionView.setInVisible()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {}
        })
            // No character filter here, since this field's text comes only from setUI and
            // birthdayDate.
            binding.certificateDateEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null || s.isEmpty())
                //if no text
                    return
                else {
                    binding.errorCertificateDateView.setInVisible()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.certificateDescriptionText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val filtered = s?.replace("[\\p{So}\\p{Cn}\\p{Cs}]".toRegex(), "") ?: ""
                if (filtered != s.toString()) {
                    binding.certificateDescriptionText.setText(filtered)
                    binding.certificateDescriptionText.setSelection(filtered.length)
                    // Returns early because the setText above runs this watcher again with the
                    // filtered text, and that pass updates the counter.
                    return
                }
                if (s == null || s.isEmpty()) {
                    binding.counterTv.text = "0"
                    return
                }
                val length = s.length

                // For example 200 characters show "200" in the secondary color, while 201 show
                // "201" in red and save then sends nothing.
                if (length <= 200) {
                    binding.counterTv.text = length.toString()
                    binding.counterTv.setTxtColor(R.color.title_secondary_color)
                } else {
                    binding.counterTv.text = length.toString()
                    binding.counterTv.setTxtColor(R.color.title_red_color)
                }
            }


            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Runs after the watchers are attached, so prefilled text passes through them: the counter
        // shows the loaded description's length and the error views are hidden.
        setUI()
    }

    private fun updateOrSave() {
        talreNiaCertificate?.let {
            // A loaded certificate whose id is 0 is posted as a new entry instead of updated.
            if (it.candidateCertificateId != 0) {
                // With no date picked, the certificate's original issue-date string is sent
                // unchanged in whatever format it arrived.
                if (strCertificateDate == null || strCertificateDate == "") {
                    strCertificateDate = it.certificateIssueDate
                }
                val certificateUpdateRequest = CertificateUpdateRequest(
                    candidateCertificateId = it.candidateCertificateId,
                    certificateName = binding.certificateEt.text.toString(),
                    certificateInstitutionName = binding.certificateInstitutionEt.text.toString(),
                    certificateIssueDate = strCertificateDate ?: "",
                    description = binding.certificateDescriptionText.text.toString()
                )
                viewModel.updateCertificate(certificateUpdateRequest)
            } else {
                if (strCertificateDate == null || strCertificateDate == "") {
                    strCertificateDate = it.certificateIssueDate
                }
                val certificatePostRequest = CertificatePostRequest(
                    certificateIssueDate = strCertificateDate.toString(),
                    certificateName = binding.certificateEt.text.toString(),
                    certificateInstitutionName = binding.certificateInstitutionEt.text.toString(),
                    description = binding.certificateDescriptionText.text.toString()
                )
                viewModel.addCertificate(certificatePostRequest)
            }
        } ?: run {
            val certificatePostRequest = CertificatePostRequest(
                certificateIssueDate = strCertificateDate.toString(),
                certificateName = binding.certificateEt.text.toString(),
                certificateInstitutionName = binding.certificateInstitutionEt.text.toString(),
                description = binding.certificateDescriptionText.text.toString()
            )
            viewModel.addCertificate(certificatePostRequest)
        }
    }

    private fun parseDateString(dateString: String?): Date? {
        if (dateString.isNullOrEmpty()) return null
        // Order matters because SimpleDateFormat.parse may stop before the end of the text.
        // "2021-03-05T10:00:00.000+0300" already succeeds with the first, no-millis format, which
        // drops the millis and offset and reads the time in the device zone.
        val formatters = listOf(apiDateFormatWithoutMillis, apiDateFormatWithoutTimezone, apiDateFormat)
        for (formatter in formatters) {
            try {
                return formatter.parse(dateString)
            } catch (e: Exception) {
                // try the next format
            }
        }
        // Only reached when no pattern matches the start of the string, and certificateDate then
        // stays null, so the picker opens with no preset date.
        Timber.e("Date parse error for: $dateString")
        return null
    }

    private fun setUI() {
        if (talreNiaCertificate == null) {
            binding.removeExperience.setGone()
        } else {
            binding.removeExperience.setVisible()

            talreNiaCertificate?.let { talreNiaCertificate ->
                candidateCertificateId = talreNiaCertificate.candidateCertificateId
                binding.certificateEt.setText(talreNiaCertificate.certificateName)
                binding.certificateInstitutionEt.setText(talreNiaCertificate.certificateInstitutionName)
                binding.certificateDescriptionText.setText(talreNiaCertificate.description)
                certificateDate = parseDateString(talreNiaCertificate.certificateIssueDate)
                // The shown text is built from the raw string by birthDayUiFormatted, separately
                // from the Date parsed above, so the two can disagree when parsing fails.
                binding.certificateDateEt.setText(birthDayUiFormatted(talreNiaCertificate.certificateIssueDate))
            }
        }
    }

    /**
     * Called by the picker. A date of 5 March 2021 shows as "05.03.2021", and the API string
     * starts with "2021-03-05T" followed by the time and offset in the device zone.
     */
    override fun birthdayDate(date: Date?) {
        certificateDate = date
        strCertificateDate = date?.let { apiDateFormat.format(it) }.toString()
        binding.certificateDateEt.setText(date?.let { uiDateFormatForScreenShow.format(it) })
    }

    /**
     * All three checks always run, with no early return, so every empty field shows its error at
     * the same time.
     */
    private fun validateFields(): Boolean {
        var valid = true

        if (binding.certificateEt.text.isNullOrEmpty()) {
            binding.errorCertificateView.setVisible()
            valid = false
        }
        if (binding.certificateInstitutionEt.text.isNullOrEmpty()) {
            binding.errorCertificateInstitutionView.setVisible()
            valid = false
        }
        // Checks the display text, not strCertificateDate; for a loaded certificate this text
        // comes from setUI.
        if (binding.certificateDateEt.text.isNullOrEmpty()) {
            valid = false
            binding.errorCertificateDateView.setVisible()
        }
        return valid
    }


    private fun setObservers() {
        // Network errors only hide the progress dialog and show a snackbar; the screen stays open
        // so the user can retry.
        observe(viewModel.layoutErrorStateLiveData) { event ->
            DialogUtils.hideProgressDialog()
            ErrorUtils.showSnackBarNetworkError(binding.root,event)
        }

        observe(viewModel.layoutViewStateLiveData) { layoutViewState ->
            when {
                // isLoading is checked first, so a state that is both loading and error keeps the
                // progress dialog open.
                layoutViewState.isLoading -> DialogUtils.showProgressDialog(requireActivity())
                layoutViewState.isError -> DialogUtils.hideProgressDialog()
                else -> {
                    DialogUtils.hideProgressDialog()
                }
            }
        }
        // Add, delete and update successes all end the same way: RESULT_OK with an empty Intent,
        // so the caller cannot tell which action happened.
        observe(viewModel.certificateObserver) {
            activity?.let {
                it.setResult(Activity.RESULT_OK, Intent())
                it.finish()
            }
        }
        observe(viewModel.certificateDeleteObserver) {
            activity?.let {
                it.setResult(Activity.RESULT_OK, Intent())
                it.finish()
            }
        }
        observe(viewModel.certificateUpdateObserver) {
            activity?.let {
                it.setResult(Activity.RESULT_OK, Intent())
                it.finish()
            }
        }
        // The second step of save: a passed blacklist check sends the add or update request with
        // the form's current contents.
        observe(viewModel.checkBlacklistObserve) {
            updateOrSave()
        }

        // A failed blacklist check shows the error and saves nothing; the user must change the
        // description and save again.
        observe(viewModel.checkSummaryValidFailObserve) { event ->
            DialogUtils.hideProgressDialog()
            ErrorUtils.showSnackBarNetworkError(binding.root, event)
        }
    }

}
