/*
 * Asks the backend, through GrantCodeViewModel, to send a verification code to the phone number
 * passed in the intent, then lets the user type that code and submit it for validation. Each code
 * request restarts a three-minute countdown: the content layout appears once fewer than two
 * minutes remain, and the submit control is disabled when the countdown ends. Typed input is only
 * accepted as a six-character code of uppercase letters or digits. A successful validation returns
 * the response's verifyId to the caller with RESULT_OK and closes the screen, while an error
 * re-enables the control and puts the input into its error state.
 */
package com.welrero.app.activities.company.createjobphonevalidate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.CompanyValidatePhoneBinding
import com.welrero.app.R
import com.welrero.app.model.request.CompanyCreateGrantCodeForNewJobRequest
import com.welrero.app.model.request.CompanyValidateGrantCodeForNewJobRequest
import com.welrero.app.model.response.CompanyValidateGrantCodeForNewJobResponse
import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseActivity
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orFalse
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.PhoneUtils
import grantcode.GrantCodeViewModel
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

class CompanyValidatePhoneNumberForCreateJobActivity : IOBaseActivity() {

    private var countDownTimer: CountDownTimer? = null
    private lateinit var decimalFormat: DecimalFormat
    private lateinit var binding: CompanyValidatePhoneBinding

    private lateinit var viewModel: GrantCodeViewModel

    private var phoneNumber = ""
    private var verifyCode = ""
    private var isCopiedJob = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras are read before super.onCreate. With a missing or empty phoneNumber the field
        // stays empty, and the activity finishes after the layout and view model are set up;
        // isCopiedJob is only read when a phone number is present.
        if (intent.getStringExtra("phoneNumber")?.isNotEmpty() == true) {
            phoneNumber = intent.getStringExtra("phoneNumber")!!
            isCopiedJob = orFalse(intent.getBooleanExtra("isCopiedJob", false))
        }

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
        binding.setActivity(this)

        // The view model must exist before init(), since both requestVerificationCode and
        // observeViewModel use it.
        viewModel = ViewModelProvider(this).get(GrantCodeViewModel::class.java)

        if (phoneNumber.isEmpty()) {
            finish()
        } else {
            init()
        }
    }

    override fun getScreenName(): String {
        return "company_create_job_validate_phone_number"
    }

    override fun getLayoutResId(): Int = R.layout.activity_company_validate_phonenumber_for_create_job

    private fun init() {
        // For a copied job, the header is shown and the submit control gets a different label.
        if (isCopiedJob) {
            binding.headerText.visibility = View.VISIBLE
            binding.infoText.text = getString(R.string.apply_and_publish)
        }

        // The phone number fills the placeholder of the format string, and the result is parsed as
        // HTML.
        binding.descriptionText.text =
            Html.fromHtml(String.format(getString(R.string.activation_for_create_job_definition), phoneNumber))

        requestVerificationCode()
        observeViewModel()

        binding.phoneInput.setOnTextChangeListener {
            onCodeChanged(this, it)
        }
    }

    private fun disableSubmitButtonForTimer(activity: CompanyValidatePhoneNumberForCreateJobActivity) {
        activity.disableSubmitButton()
    }

    private fun getBinding(activity: CompanyValidatePhoneNumberForCreateJobActivity) = activity.binding
    private fun getDecimalFormat(activity: CompanyValidatePhoneNumberForCreateJobActivity) =
        activity.decimalFormat

    fun close() {
        finish()
    }

    /**
     * Cancelling the timer here stops later ticks from writing to the views of a destroyed
     * activity.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    /**
     * Checks length before and after stripping. For example, "AB12CD" passes unchanged; "ab12cd"
     * has six characters, but the regex strips the lowercase letters to "12", which fails the
     * second check and gives null; any input of five or seven characters gives null before any
     * stripping.
     */
    private fun sanitizeVerificationCode(code: String?): String? {
        val normalisedCode =
            if (code != null && code.isNotEmpty() && code.length == 6) code else null // if syms && digits <> 6
        // sanitise
        val sanitised: String? = normalisedCode?.replace("[^A-Z0-9]".toRegex(), "")
        return if (TextUtils.isEmpty(sanitised) || sanitised!!.length != 6) null else sanitised // if digits ! 6
    }

    /**
     * Every text change hides the timer text. A valid code is stored in verifyCode and enables
     * submit; anything else disables submit but leaves the previously stored verifyCode untouched.
     */
    private fun onCodeChanged(activity: CompanyValidatePhoneNumberForCreateJobActivity, s: String?) {
        getBinding(activity).timerText.visibility = View.INVISIBLE
        val sanitized = activity.sanitizeVerificationCode(s)

        if (!sanitized.isNullOrEmpty()) {
            activity.verifyCode = sanitized
            activity.enableSubmitButton()
        } else {
            activity.disableSubmitButton()
        }
    }

    /**
     * infoText serves as the submit control; enabling it also swaps its background.
     */
    private fun enableSubmitButton() {
        binding.infoText.isEnabled = true
        binding.infoText.setBackgroundResource(R.drawable.button_primary_normal)
    }

    private fun disableSubmitButton() {
        binding.infoText.isEnabled = false
        binding.infoText.setBackgroundResource(R.drawable.button_primary_selector)
    }

    /**
     * Clears the typed code and hides the content layout again until the restarted countdown drops
     * below two minutes.
     */
    fun resendVerificationCode() {
        binding.phoneInput.visibility = View.VISIBLE
        binding.phoneInput.clearInputs()

        binding.contentLayout.visibility = View.INVISIBLE
        requestVerificationCode()
    }

    /**
     * The observers are bound to this activity's lifecycle, and only the validation outcomes are
     * observed here.
     */
    private fun observeViewModel() {
        viewModel.validateResult.observe(this, object : Observer<CompanyValidateGrantCodeForNewJobResponse> {
            override fun onChanged(s: CompanyValidateGrantCodeForNewJobResponse) {
                onVerifySuccess(this@CompanyValidatePhoneNumberForCreateJobActivity, s)
            }
        })
        viewModel.validateError.observe(this, object : Observer<Throwable> {
            override fun onChanged(e: Throwable) {
                onVerifyError(this@CompanyValidatePhoneNumberForCreateJobActivity, e)
            }
        })
    }

    /**
     * The caller receives the validated verifyId in its activity result under the "verifyId" key.
     */
    private fun onVerifySuccess(activity: CompanyValidatePhoneNumberForCreateJobActivity, s: CompanyValidateGrantCodeForNewJobResponse) {

        DialogUtils.hideProgressDialog()

        val intent = Intent()
        intent.putExtra("verifyId", s.verifyId)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    /**
     * The submit control is re-enabled regardless of the current input, and the Throwable itself
     * is never shown to the user.
     */
    private fun onVerifyError(activity: CompanyValidatePhoneNumberForCreateJobActivity, e: Throwable) {
        DialogUtils.hideProgressDialog()
        getBinding(activity).infoText.isEnabled = true
        getBinding(activity).timerText.visibility = View.VISIBLE
        getBinding(activity).phoneInput.showError()

        DialogUtils.hideProgressDialog()
    }

    /**
     * The progress dialog shown here is hidden by either the success observer or the error
     * observer. The request sends the last accepted verifyCode.
     */
    fun submitVerification() {
        DialogUtils.showProgressDialog(this)
        binding.timerText.visibility = View.INVISIBLE
        viewModel.validateGrantCode(
            CompanyValidateGrantCodeForNewJobRequest(
                verifyCode,
                PhoneUtils.smashContactPhone(phoneNumber)
            )
        )
    }

    private fun requestVerificationCode() {

        // decimalFormat is assigned before the timer starts because onTick formats with it; being
        // lateinit, it would throw if read before this point.
        val request = CompanyCreateGrantCodeForNewJobRequest(PhoneUtils.smashContactPhone(phoneNumber))
        viewModel.createGrantCode(request)

        // start timer counter
        decimalFormat = DecimalFormat("00")
        startCountdownTimer()
    }

    private fun startCountdownTimer() {
        // Cancelling any earlier timer on resend keeps a single countdown writing to the view.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }

        // In onTick, whole minutes are subtracted from total seconds. For 125000 ms that gives
        // minutes 2, seconds 125 and secondsLeft 5, displayed as "02:05". At 119000 ms minutes is
        // 1, so the content layout becomes visible.
        val millis = TimeUnit.MINUTES.toMillis(3)
        countDownTimer = object : CountDownTimer(millis, 1000) {

            override fun onTick(millis: Long) {
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millis)
                val secondsLeft = seconds - TimeUnit.MINUTES.toSeconds(minutes)

                getBinding(this@CompanyValidatePhoneNumberForCreateJobActivity).countryCodeText.text =
                    String.format("%s:%s", getDecimalFormat(this@CompanyValidatePhoneNumberForCreateJobActivity).format(minutes), getDecimalFormat(this@CompanyValidatePhoneNumberForCreateJobActivity).format(secondsLeft))

                // reveal the content layout once less than two minutes remain
                if (minutes < 2L) {
                    if (getBinding( this@CompanyValidatePhoneNumberForCreateJobActivity).contentLayout.visibility != View.VISIBLE) {
                        getBinding(this@CompanyValidatePhoneNumberForCreateJobActivity).contentLayout.visibility = View.VISIBLE
                    }
                }
            }

            // Once time runs out, submit is disabled, but typing a valid code afterwards
            // re-enables it through onCodeChanged.
            override fun onFinish() {
                disableSubmitButtonForTimer(this@CompanyValidatePhoneNumberForCreateJobActivity)
                getBinding(this@CompanyValidatePhoneNumberForCreateJobActivity).countryCodeText.text = "00:00"
            }
        }.start()
    }
}
