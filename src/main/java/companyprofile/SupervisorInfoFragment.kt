/*
 * Lets a company supervisor edit their email, name, surname, national identity number and birth
 * date, and sends the changes to the company service as a list of replace operations. The profile
 * arrives in the arguments and is unwrapped in onCreate. init registers text watchers before
 * bindProfileToViews fills the views, so each setText passes through the watchers and copies
 * trimmed text into the email, name, surname and tcIdentityNumber fields. The identity field is
 * locked, editable or hidden depending on the profile's verified flag and the Hawk flag
 * key_is_identity_verification_enabled. Editing name, surname or birth date while the number shows
 * a "*" drops the verified state. Saving validates the fields, calls the service off the main
 * thread, and then either returns the result to the activity or shows a dialog chosen by the
 * server's error code.
 */
package companyprofile

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.welrero.app.databinding.FragmentCompanyProfileEditSupervisorInfoBinding
import com.dengage.sdk.R.id as DengageIds
import com.welrero.app.R
import com.welrero.app.dialog.HtmlErrorDialog
import com.welrero.app.dialog.talrenia.AppBirthdayDatePickerDialog
import com.welrero.app.model.raw.Phone
import com.welrero.app.model.request.UpdatePartialRequest
import com.welrero.app.model.response.CompanyProfileResponse
import com.welrero.app.model.response.CompanyProfileUpdateResponse
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.newarchitecture.core.TalreNiaApp
import com.welrero.app.newarchitecture.core.widget.IOTextView
import com.welrero.app.newarchitecture.utils.viewBinding
import com.welrero.app.newarchitecture.utils.extensions.birthDayUiFormatted
import com.welrero.app.newarchitecture.utils.extensions.setBgDrawable
import com.welrero.app.newarchitecture.utils.extensions.setDrawableRes
import com.welrero.app.newarchitecture.utils.extensions.setVisible
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.orhanobut.hawk.Hawk
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import io.reactivex.disposables.Disposable
import observers.ResponseObserver
import org.parceler.Parcels
import timber.log.Timber

/**
 * Implements BirthdayDateListener so the picker opened in onBirthDateClicked reports its choice
 * back through birthdayDate.
 */
class SupervisorInfoFragment : Fragment(R.layout.fragment_company_profile_edit_supervisor_info), AppBirthdayDatePickerDialog.BirthdayDateListener {

    private val binding by viewBinding(FragmentCompanyProfileEditSupervisorInfoBinding::bind)

    /**
     * All four patterns use the device default locale and time zone. isoZoneDateFormat writes a
     * numeric offset such as +0300 and is the only one used for outgoing birth dates; the other
     * two are used only for reading.
     */
    private val isoZoneDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    private val isoMillisDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
    private val isoDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    private val displayDateFormat = SimpleDateFormat("dd.MM.yyyy")

    /**
     * Snapshot taken from the arguments. Its name, surname and birthDate are the baseline the
     * watchers compare against, and nothing here updates it after a save.
     */
    private var profile: CompanyProfileResponse? = null

    /**
     * Date preselected in the picker: parsed from the profile at bind time, then replaced by each
     * picker choice.
     */
    private var birthDate: Date? = null

    /**
     * Built on the first save that returns a permission message; any later save shows this same
     * instance.
     */
    private var infoDialog: HtmlErrorDialog? = null

    /**
     * These mirror the inputs and are written only by the watchers. The exception is
     * tcIdentityNumber, which setTcIdentityNumberStatus also resets. onSaveClicked and
     * validateFields read these fields, not the views.
     */
    private var email: String = ""
    private var name: String = ""
    private var surname: String = ""
    private var tcIdentityNumber: String = ""
    /**
     * Value sent as /birthdayDate. It holds the raw profile string from init until the user picks
     * a date, then the isoZoneDateFormat text. It is null when the profile has no birth date.
     */
    private var birthDateText: String? = ""

    /**
     * Set in doOnSubscribe of the save call and disposed in onDestroyView, so a late response is
     * not delivered to callbacks that touch the destroyed view.
     */
    private var updateDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // Without arguments, profile stays null and every view is bound to empty values.
            profile = Parcels.unwrap(it.getParcelable("key_response"))
        }

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Watchers must exist before bindProfileToViews calls setText; otherwise the mirrored
        // fields would stay empty for untouched inputs.
        init()
        bindProfileToViews()
    }

    override fun onDestroyView() {
        // Stops delivery of a pending save result, whose callbacks use binding, requireView and
        // requireActivity.
        updateDisposable?.dispose()
        updateDisposable = null
        super.onDestroyView()
    }

    private fun init() {
        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any keystroke clears the error state set by validateFields. trim { it <= ' ' }
                // also strips control characters, not only spaces.
                binding.errorEmailView.visibility = View.INVISIBLE
                binding.emailInput.background = ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_selected_edit_text_view)
                email = s.toString().trim { it <= ' ' }
            }
        })

        binding.nameSurnameInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val newName = s.toString()
                // Example: the profile name is "Ali" and the user types "Veli" while the identity
                // field text contains "*". setTcIdentityNumberStatus(false) then runs. With
                // verification enabled, it clears the field and makes it editable, so the number
                // must be typed again. A null profile name counts as different from any text,
                // including "".
                val oldName = profile?.name

                if (newName != oldName) {
                    val currentIdentityNumber = binding.tcIdentityNumber.text.toString()

                    // A masked identity number loses its verified state once personal data changes
                    if (currentIdentityNumber.contains("*")) {
                        setTcIdentityNumberStatus(isIdentityVerified = false)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.errorNameSurnameView.visibility = View.INVISIBLE
                binding.nameSurnameInput.background = ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_selected_edit_text_view)
                name = s.toString().trim()
            }
        })

        binding.surnameInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val newSurname = s.toString()
                val oldSurname = profile?.surname

                // Same rule as for the name: a surname that differs from the profile unlocks a
                // masked identity number.
                if (newSurname != oldSurname) {
                    val currentIdentityNumber = binding.tcIdentityNumber.text.toString()

                    if (currentIdentityNumber.contains("*")) {
                        setTcIdentityNumberStatus(isIdentityVerified = false)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.errorSurnameView.visibility = View.INVISIBLE
                binding.surnameInput.background = ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_selected_edit_text_view)
                surname = s.toString().trim()
            }
        })

        // The identity watcher is the only place tcIdentityNumber gets a non-empty value. That
        // value is what turns on the identity checks in validateFields, so with the flag off those
        // checks never run.
        if (Hawk.get("key_is_identity_verification_enabled", false)) {
            binding.tcIdentityNumber.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    binding.errorTcIdentityNumberView.visibility = View.INVISIBLE
                    tcIdentityNumber = s.toString().trim()
                }
            })
        }

        binding.birthDate.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val newDateStr = s.toString()

                // The picker writes new text through birthdayDate, so any picked date whose
                // display text differs from the profile's formatted date counts as a change.
                val oldDateStr = birthDayUiFormatted(profile?.birthDate)
                if (newDateStr != oldDateStr) {
                    val currentIdentityNumber = binding.tcIdentityNumber.text.toString()

                    if (currentIdentityNumber.contains("*")) {
                        setTcIdentityNumberStatus(isIdentityVerified = false)
                    }

                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.errorBirthDateView.visibility = View.INVISIBLE
                binding.birthDate.background = ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_selected_edit_text_view)
            }
        })

        // Keeps the server's raw string, so an untouched birth date is sent back exactly as
        // received.
        birthDateText = profile?.birthDate
        binding.toolbarClose.setOnClickListener { onBackClicked(it) }
        binding.birthDate.setOnClickListener { onBirthDateClicked(it) }
    }

    private fun bindProfileToViews() {
        // Shown read-only; the phone is never part of the update request.
        binding.jobContactPhone.text = profile?.phone.formatPhoneNumber()
        binding.emailInput.setText(profile?.email)

        binding.nameSurnameInput.setText(profile?.name)
        binding.surnameInput.setText(profile?.surname)

        // This must run before the number is set. In the editable branch it clears the field, and
        // the next line refills it through the watcher. In the hidden branch it resets
        // tcIdentityNumber, and with no watcher that value stays "".
        setTcIdentityNumberStatus(profile?.isIdentityNumberVerified)
        binding.tcIdentityNumber.setText(profile?.tcIdentityNumber)

        // Reads the field after the number is set, so the emptiness check sees the profile's
        // value.
        checkIdentityVerificationEnabled()
        binding.birthDate.setText(birthDayUiFormatted(profile?.birthDate))
        // Used only to preselect the picker. birthDateText, not this Date, is what gets sent.
        birthDate = parseDateString(profile?.birthDate)

        if (profile?.companyTypeId == 1) {
            binding.toolbarHeader.text = getString(R.string.company_profile_enterprise_supervisor_header)
            binding.nameSurnameHeader.text = getString(R.string.company_onboarding_page_register_personal_name_header)
            binding.nameSurnameInput.hint = getString(R.string.company_onboarding_page_register_personal_name_header_hint)

        } else {
            binding.toolbarHeader.text = getString(R.string.company_profile_enterprise_supervisor_header)
            binding.nameSurnameInput.hint = getString(R.string.company_onboarding_page_register_personal_name_header_hint)
            binding.nameSurnameHeader.text = getString(R.string.company_onboarding_page_register_personal_name_header)
        }

        binding.saveSupervisorInfo.setOnClickListener { onSaveClicked(it) }

        // companyTypeId 1 sends the first page_type value; any other id, or a null profile, sends
        // the second.
        if (profile?.companyTypeId == 1) {
            val params = HashMap<String, Any>()
            params["page_type"] = "bireysel-profil-kisisel-bilgiler"
            DengageAnalytics.sendDengageEvent("isveren_page_view", params)
        } else {
            val params = HashMap<String, Any>()
            params["page_type"] = "kurumsal-profil-kisisel-bilgiler"
            DengageAnalytics.sendDengageEvent("isveren_page_view", params)
        }

    }

    private fun onBackClicked(view: View) {
        // Finishes without setResult, so the caller receives the default RESULT_CANCELED.
        requireActivity().finish()
    }

    private fun onBirthDateClicked(view: View) {
        // The allowed range runs from 1 January 1940 at local midnight to the moment the picker
        // opens.
        val minimumDate = Calendar.getInstance()
        minimumDate.set(
                1940,
                Calendar.JANUARY,
                1, 0, 0, 0
        )
        minimumDate.set(Calendar.MILLISECOND, 0)

        val maximumDate = Calendar.getInstance().run {
            this
        }

        // The chosen date comes back asynchronously through birthdayDate, not as a return value.
        AppBirthdayDatePickerDialog
                .newInstance()
                .setListener(this)
                .setBirthDate(birthDate)
                .setMinDate(minimumDate.timeInMillis)
                .setMaxDate(maximumDate.timeInMillis)
                .show(requireFragmentManager(), "birthday_date")
    }

    private fun onSaveClicked(view: View) {
        // The list is built before validation and simply dropped if validateFields fails.
        val updatePartialRequests = mutableListOf<UpdatePartialRequest>()

        // setTcIdentityNumberStatus makes the field focusable only when the number is unverified
        // and verification is enabled. Example: a verified, masked number becomes editable after
        // the user renames the supervisor. All five fields are then sent, with the newly typed
        // number.
        if (binding.tcIdentityNumber.isFocusableInTouchMode) {
             updatePartialRequests.apply {
                 add(UpdatePartialRequest(
                     op = "replace",
                     path = "/name",
                     value = name))
                 add(UpdatePartialRequest(
                     op = "replace",
                     path = "/surname",
                     value = surname))
                 add(UpdatePartialRequest(
                     op = "replace",
                     path = "/emailAddress",
                     value = email))
                 add(UpdatePartialRequest(
                     op = "replace",
                     path = "/tcIdentityNumber",
                     value = tcIdentityNumber))
                 add(UpdatePartialRequest(
                     op = "replace",
                     path = "/birthdayDate",
                     value = birthDateText))
            }

        } else {
            // With verification disabled the identity watcher is never registered, so
            // tcIdentityNumber stays "" here. When no number is stored, all fields are sent, with
            // an empty identity number.
            if (!Hawk.get("key_is_identity_verification_enabled", false) && binding.tcIdentityNumber.text.toString().isEmpty()) {
                updatePartialRequests.apply {
                    add(UpdatePartialRequest(
                        op = "replace",
                        path = "/name",
                        value = name))
                    add(UpdatePartialRequest(
                        op = "replace",
                        path = "/surname",
                        value = surname))
                    add(UpdatePartialRequest(
                        op = "replace",
                        path = "/emailAddress",
                        value = email))
                    add(UpdatePartialRequest(
                        op = "replace",
                        path = "/birthdayDate",
                        value = birthDateText))
                    add(UpdatePartialRequest(
                        op = "replace",
                        path = "/tcIdentityNumber",
                        value = tcIdentityNumber))
                }
            } else {
                // Reached when the number is verified and locked, or when verification is off but
                // a number is shown. Only /emailAddress is sent, so edits to name, surname and
                // birth date are not submitted. On the empty list, add(0, …) is the same as add.
                updatePartialRequests.add(0, UpdatePartialRequest(
                    op = "replace",
                    path = "/emailAddress",
                    value = email
                ))
            }
        }

        if(validateFields()) {
            DialogUtils.showProgressDialog(activity)

            // The request runs on the io scheduler and its callbacks run on the main thread, where
            // the views are touched.
            TalreNiaApp.getInstance().companyService
                .updateProfilePatch(updatePartialRequests)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe { updateDisposable = it }
                .subscribe(object : ResponseObserver<GlobalResponse<CompanyProfileUpdateResponse>>() {
                    override fun onComplete(response: GlobalResponse<CompanyProfileUpdateResponse>) {
                        DialogUtils.hideProgressDialog()
                        // A response that is not a success only hides the progress dialog; the
                        // screen stays open with no message.
                        if (response.isSuccess) {
                            val updateResponse = response.result
                            val permissionMessage = updateResponse?.emailPermissionAddedInfoMessage
                            // A non-empty permission message shows an info dialog. Both of its
                            // buttons finish with RESULT_OK and an empty Intent, unlike the else
                            // branch, which attaches the update result.
                            if (!permissionMessage.isNullOrEmpty()) {

                                if (infoDialog == null) {
                                    infoDialog = HtmlErrorDialog.create(
                                        response.result?.emailPermissionAddedInfoMessage,
                                        "Bilgilendirme"
                                    ).withCloseListener(object : HtmlErrorDialog.CloseListener {
                                        override fun closeClicked() {
                                            val result = Intent()
                                            requireActivity().setResult(AppCompatActivity.RESULT_OK, result)
                                            requireActivity().finish()
                                        }

                                        override fun approveBtnClicked() {

                                            val result = Intent()
                                            requireActivity().setResult(AppCompatActivity.RESULT_OK, result)
                                            requireActivity().finish()
                                        }
                                    })
                                }

                                infoDialog?.setStripBold(false)
                                // Not cancelable, so only the listener buttons close it, and both
                                // finish the activity.
                                infoDialog?.isCancelable = false
                                infoDialog?.show(childFragmentManager, "email_change_dialog")

                            } else {
                                val result = Intent()
                                // The caller reads the update result under this key, wrapped with
                                // Parcels.
                                result.putExtra("company_profile_edit_result", Parcels.wrap(response.result))
                                requireActivity().setResult(AppCompatActivity.RESULT_OK, result)
                                requireActivity().finish()
                            }
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        DialogUtils.hideProgressDialog()
                        val errMessage = ErrorUtils.getErrorInfo(t)
                        if (errMessage != null) {
                            // errorCode is the cause's message, or "" if it has none, and codes
                            // are matched as substrings. A message containing "1392" or "1394"
                            // gets the identity-check dialog. One containing "1064" shows the
                            // server's message, or the default body when that is empty.
                            val errorCode = errMessage.cause?.message ?: ""

                            when {
                                errorCode.contains("1392") || errorCode.contains("1394") -> {
                                    // Builds the same error layout as showErrorDialog but with
                                    // identity-check texts and its own dismiss handlers.
                                    // requireView throws if the view is gone, which
                                    // onDestroyView's dispose guards against.
                                    val dialogBuilder = AlertDialog.Builder(requireView().context)
                                    val dialogView = LayoutInflater.from(this@SupervisorInfoFragment.view?.context).inflate(R.layout.layout_base_error_dialog_with_image, null)
                                    val dialog = generateDialog(dialogBuilder, dialogView)

                                    val headerText = dialogView.findViewById<IOTextView>(R.id.header)!!
                                    val bodyText = dialogView.findViewById<IOTextView>(R.id.body)!!
                                    val closeIcon = dialogView.findViewById<AppCompatImageView>(R.id.close)!!
                                    val approveBtnText = dialogView.findViewById<IOTextView>(R.id.approveButton)!!
                                    val dialogImage = dialogView.findViewById<AppCompatImageView>(DengageIds.image)!!

                                    closeIcon.setOnClickListener { onDismissClicked(dialog, it) }
                                    approveBtnText.setOnClickListener { onApproveDismissClicked(dialog, it) }

                                    dialogImage.setDrawableRes(R.drawable.ic_error_image_new)

                                    headerText.text = getString(R.string.tckn_check_error_title)
                                    bodyText.text = getString(R.string.tckn_check_error_body)
                                    approveBtnText.text = getString(R.string.tckn_check_error_button)
                                    DialogUtils.hideProgressDialog()
                                }

                                errorCode.contains("1064") -> {
                                    val body = errMessage.message ?: ""

                                    showErrorDialog(if (body.isNotEmpty()) body else getString(R.string.tckn_error_tckn_info_info_dialog_body))
                                }

                                else -> {
                                    showErrorDialog()
                                }
                            }

                        } else {
                            // Reached when ErrorUtils cannot extract error info; the default body
                            // is shown.
                            showErrorDialog()
                        }
                    }
                })
        }
    }

    /**
     * Kotlin evaluates the default body at each call, so the fragment must be attached for
     * getString to work.
     */
    private fun showErrorDialog(body: String = getString(R.string.tckn_error_tckn_info_info_dialog_body)) {
            val dialogBuilder = AlertDialog.Builder(requireView().context)
            val dialogView = LayoutInflater.from(view?.context).inflate(R.layout.layout_base_error_dialog_with_image, null)
            // generateDialog already shows the dialog. The texts and handlers below are applied to
            // the visible dialog and update it in place.
            val dialog = generateDialog(dialogBuilder, dialogView)

            val headerText = dialogView.findViewById<IOTextView>(R.id.header)!!
            val bodyText = dialogView.findViewById<IOTextView>(R.id.body)!!
            val closeIcon = dialogView.findViewById<AppCompatImageView>(R.id.close)!!
            val approveBtnText = dialogView.findViewById<IOTextView>(R.id.approveButton)!!
            val dialogImage = dialogView.findViewById<AppCompatImageView>(DengageIds.image)!!

            closeIcon.setOnClickListener { onCloseDialogClicked(dialog, it) }
            approveBtnText.setOnClickListener { onApproveDialogClicked(dialog, it) }

            dialogImage.setDrawableRes(R.drawable.ic_error_image_new)

            headerText.text = getString(R.string.tckn_error_header_tckn_info_info_dialog_body)
            bodyText.text = body
            approveBtnText.text = getString(R.string.dialog_btn_ok)
            DialogUtils.hideProgressDialog()
    }

    /**
     * The four handlers below only dismiss their dialog. They come in close and approve pairs, one
     * pair for the identity-check dialog and one for showErrorDialog.
     */
    private fun onDismissClicked(dialog: AlertDialog?, view: View) {
        dialog?.dismiss()
    }

    private fun onApproveDismissClicked(dialog: AlertDialog?, view: View) {
        dialog?.dismiss()
    }

    private fun onApproveDialogClicked(dialog: AlertDialog?, view: View) {
        dialog?.dismiss()
    }

    private fun onCloseDialogClicked(dialog: AlertDialog?, view: View) {
        dialog?.dismiss()
    }

    /**
     * The dialog is shown before setCancelable(false). Back presses and outside touches then leave
     * it open, so only the close and approve buttons wired by the caller can dismiss it.
     */
    private fun generateDialog(builder: AlertDialog.Builder, view: View): AlertDialog {
        builder.setView(view)

        val dialog = builder.create()
        dialog.show()
        dialog.setCancelable(false)

        return dialog
    }

    /**
     * number must have at least 7 characters, or substring throws. For example, areaCode "532" and
     * number "1234567" give "(532) 123 4567". A null phone yields "", a null part an empty slot.
     */
    private fun Phone?.formatPhoneNumber(): String {
        if (this == null) return ""
        return "(${areaCode ?: ""}) ${number?.substring(0, 3) ?: ""} ${number?.substring(3, 5) ?: ""}${number?.substring(5, 7) ?: ""}"
    }

    override fun birthdayDate(date: Date?) {
        // Example: a Date at 17 May 1990 00:00 in a +03:00 default zone gives birthDateText
        // "1990-05-17T00:00:00.000+0300" and the text "17.05.1990". That setText also fires the
        // birth date watcher, which may unlock a masked number. A null date clears both
        // birthDateText and the field.
        birthDate = date
        birthDateText = date?.let { isoZoneDateFormat.format(it) }
        binding.birthDate.setText(date?.let { displayDateFormat.format(it) })
    }


    private fun parseDateString(dateStr: String?): Date? {
        if (dateStr.isNullOrEmpty()) return null

        // SimpleDateFormat.parse(String) needs only a matching prefix. A string with millis or an
        // offset is therefore read by isoDateFormat first, the trailing part is ignored and the
        // default zone is applied. "1990-05-17" lacks the time part, fails all three formats, is
        // logged and yields null.
        val formats = listOf(isoDateFormat, isoMillisDateFormat, isoZoneDateFormat)

        for (format in formats) {
            try {
                return format.parse(dateStr)
            } catch (e: Exception) {
                continue
            }
        }

        Timber.e("Date parse error for: $dateStr")
        return null
    }

    /**
     * Verified status takes priority over the flag. When unverified, the Hawk flag decides between
     * an editable field and a hidden one.
     */
    private fun setTcIdentityNumberStatus(isIdentityVerified: Boolean?) {
        when {
            isIdentityVerified == true -> {
                binding.tcIdentityNumber.background = ContextCompat.getDrawable(requireContext(),R.drawable.background_rounded_disabled_edit_text_view)
                binding.tcIdentityNumber.setTextColor(ContextCompat.getColor(requireContext(), R.color.title_secondary_color))
                binding.tcIdentityNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified_tick, 0)
                binding.tcIdentityNumber.isFocusableInTouchMode = false

            }
            // Clearing the text fires the identity watcher, which is registered in this state, and
            // resets tcIdentityNumber to "". A masked number unlocked here must be typed again in
            // full.
            Hawk.get("key_is_identity_verification_enabled", false) -> {
                binding.tcIdentityNumber.background = ContextCompat.getDrawable(requireContext(),R.drawable.background_rounded_unselected_edit_text_view)
                binding.tcIdentityNumber.setTextColor(ContextCompat.getColor(requireContext(), R.color.company_job_create_phone_number))
                binding.tcIdentityNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.tcIdentityNumber.setText(null)
                binding.tcIdentityNumber.isFocusableInTouchMode = true
            }

            else -> {
                // This branch means the flag is off, so no identity watcher exists and the mirror
                // is reset directly.
                binding.tcIdentityNumberHeader.visibility = View.GONE
                binding.tcIdentityNumberCard.visibility = View.GONE
                binding.errorTcIdentityNumberView.visibility = View.GONE
                binding.tcIdentityNumber.isFocusableInTouchMode = false
                tcIdentityNumber = ""
            }
        }
    }

    /**
     * Handles the case the status method leaves visible: a verified flag with verification
     * disabled and no number. It reads the current text, so it must run after the number is set.
     */
    fun checkIdentityVerificationEnabled() {
        if (!Hawk.get("key_is_identity_verification_enabled", false) && binding.tcIdentityNumber.text.toString().isEmpty()) {
            binding.tcIdentityNumberHeader.visibility = View.GONE
            binding.tcIdentityNumberCard.visibility = View.GONE
            binding.errorTcIdentityNumberView.visibility = View.GONE
            binding.tcIdentityNumber.isFocusableInTouchMode = false
        }
    }

    private fun isValidEmail(input: CharSequence?): Boolean = input?.isEmpty() == true || !TextUtils.isEmpty(input) && Patterns.EMAIL_ADDRESS.matcher(input!!).matches()

    private fun isNotEmpty(targetValue: String?): Boolean = !targetValue.isNullOrEmpty()


    /**
     * All checks run so that every failing field shows its error at once. The identity block runs
     * only when tcIdentityNumber is non-empty, which requires the identity watcher.
     */
    private fun validateFields(): Boolean {
        var isSucceed = true

        if (!isValidEmail(email)) {
            isSucceed = false
            binding.emailInput.background = ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view)
            binding.errorEmailView.visibility = View.VISIBLE
            binding.errorEmailText.text = getString(R.string.company_profile_email_error)
        }

        if (!isNotEmpty(name)) {
            isSucceed = false
            binding.nameSurnameInput.background = ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view)
            binding.errorNameSurnameView.visibility = View.VISIBLE
            binding.errorNameSurnameText.text = getString(R.string.register_company_error_empty_name_error)
        }

        if (!isNotEmpty(surname)) {
            isSucceed = false
            binding.surnameInput.background = ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view)
            binding.errorSurnameView.visibility = View.VISIBLE
            binding.errorSurnameText.text = getString(R.string.register_company_error_empty_surname_error)
        }

        if (!tcIdentityNumber.isNullOrEmpty()) {
            if (birthDateText.isNullOrEmpty()) {
                isSucceed = false
                binding.errorBirthDateView.setVisible()
                binding.birthDate.setBgDrawable(R.drawable.background_rounded_error_edit_text_view)
                binding.errorBirthDateText.text =
                    getString(R.string.register_company_empty_fields_error)
            }

            // Only the length is checked, not digits. Example: "1234" shows the error and returns
            // false at once, after the birth date check above has already run.
            if (tcIdentityNumber.length != 11) {
                isSucceed = false
                binding.errorTcIdentityNumberView.setVisible()
                binding.tcIdentityNumber.setBgDrawable(R.drawable.background_rounded_error_edit_text_view)
                binding.errorTcIdentityNumberText.text =
                    getString(R.string.blue_collar_profile_edit_personal_info_identity_number_error_text)
                return false
            }
        }

        return isSucceed
    }

    companion object {

        /**
         * Stores the profile under the same key that onCreate unwraps; a null response is wrapped
         * as well.
         */
        fun newInstance(response: CompanyProfileResponse?): SupervisorInfoFragment {
            val args = Bundle()
            args.putParcelable("key_response", Parcels.wrap(response))
            val fragment = SupervisorInfoFragment()
            fragment.arguments = args
            return fragment
        }

    }

}
