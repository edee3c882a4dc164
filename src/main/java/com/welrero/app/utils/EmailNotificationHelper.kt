/*
 * Shows a logged-in user or company, at most once every three days, a dialog asking them to add an
 * email address, to allow email notifications, or both. The public entry method checks login and a
 * timestamp stored in Hawk, then one of two check methods fetches the profile and then the
 * notification settings. From whether an email exists and whether setting type 3 is on, it picks
 * one of five dialogs and saves the check time. Each dialog checks the typed address, calls the
 * backend, and on a granted permission caches true under the key that isEmailNotificationEnabled
 * reads.
 */
package com.welrero.app.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.databinding.EmailControlDialogBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.welrero.app.R
import com.welrero.app.model.request.TalreNiaAccountConfirmationNotificationRequest
import com.welrero.app.model.request.UpdatePartialRequest
import com.welrero.app.model.response.TalreNiaAccountConfirmationNotificationResponse
import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.model.response.CompanyProfileResponse
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.newarchitecture.core.TalreNiaApp
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.raw.TalreNiaProfileUpdate
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.newarchitecture.utils.extensions.setVisible
import com.orhanobut.hawk.Hawk
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * As a singleton object, its disposable container and its Hawk keys are shared by every caller, so
 * a check started from one screen moves the three-day window for all of them.
 */
object EmailNotificationHelper {

    /**
     * 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms. If the last check was at day 0, a call at day 2
     * (172,800,000 ms elapsed) returns early, and a call at day 3 or later goes on to the network
     * check.
     */
    private const val THREE_DAYS_MILLIS = 3 * 24 * 60 * 60 * 1000L // 3 gün milisaniye cinsinden
    /**
     * Hawk key for the epoch millis of the last finished check. Only the success callback of the
     * settings request writes it, after the dialog choice is made.
     */
    private const val PREF_LAST_EMAIL_NOTIFICATION_CHECK = "last_email_notification_check"
    /**
     * Hawk key for the cached permission flag. The check methods overwrite it with the server's
     * value, and each successful permission request sets it to true.
     */
    private const val PREF_EMAIL_ENABLED = "email_notification_enabled"
    /**
     * Collects the outer profile-request subscriptions from both check methods so that clear() can
     * cancel them before their callbacks run.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * E-posta bildirimi popup'ını göster
     * @param activity Activity
     * @param isUser true ise blue collar, false ise company için kontrol yapar
     */
    @SuppressLint("CheckResult")
    fun checkAndShowEmailNotificationPopup(
        activity: Activity,
        isUser: Boolean = true
    ) {
        // isUser only chooses which login check runs here and which check method runs further
        // down; both paths share the same three-day gate below.
        val isLogin = if (isUser) {
            UserHelper.getInstance().isTalreNiaLogin()
        } else {
            UserHelper.getInstance().isCompanyLogin()
        }

        // When logged out, nothing is fetched and the stored timestamp stays as it was, so the
        // gate is evaluated again on the next call.
        if (!isLogin) {
            return
        }

        val currentTime = System.currentTimeMillis()
        // With no stored value the fallback 0 makes the elapsed time equal to the whole current
        // epoch time, which is far above three days, so a first run always goes on to the network
        // check.
        val lastCheckTime = Hawk.get<Long>(PREF_LAST_EMAIL_NOTIFICATION_CHECK, 0) ?: 0L
        val timeSinceLastCheck = currentTime - lastCheckTime

        // The comparison is strict, so exactly 259,200,000 ms since the last check is enough to
        // run it again.
        if (timeSinceLastCheck < THREE_DAYS_MILLIS) {
            // 3 gün geçmemişse kontrol yapma
            return
        }

        // API'den e-posta durumunu kontrol et ve popup göster
        if (isUser) {
            // currentTime is read before the requests start and is passed through, so the stored
            // timestamp marks when the check began rather than when the responses arrived.
            checkTalreNiaEmailNotification(activity, currentTime)
        } else {
            checkCompanyEmailNotification(activity, currentTime)
        }
    }

    /**
     * Fetches the user profile, then the notification settings, picks a dialog and stores the
     * check time. If either request fails, the empty error handlers skip both the dialog and the
     * timestamp write, so the very next call retries instead of waiting three days.
     */
    @SuppressLint("CheckResult")
    private fun checkTalreNiaEmailNotification(activity: Activity, currentTime: Long) {
        // The settings request is only started inside the profile success callback, so the two
        // calls run one after the other. Both deliver on the main thread, which lets the dialog be
        // built directly in the callback.
        compositeDisposable.add(
            TalreNiaApp.getInstance().talreNiaService.getProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ profileResponse ->
                    val profile = profileResponse.result as TalreNiaProfileResponse

                    // Bildirim ayarlarını kontrol et
                    TalreNiaApp.getInstance().commonService.getNotificationSettings()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ notificationResponse ->
                            val notifications = notificationResponse.result as List<TalreNiaAccountConfirmationNotificationResponse>?

                            // Tip 3: E-posta izni
                            val emailNotification = notifications?.firstOrNull { it.accountConfirmationTypeId == 3 }
                            // A null list, or a list with no entry whose id is 3, gives false, so
                            // the user is treated as not having granted permission and is
                            // prompted.
                            val isEmailEnabled = emailNotification?.isEnabled ?: false

                            // A null address and an empty string both count as missing. Any other
                            // non-empty value, even spaces only, counts as present.
                            val hasEmail = !profile.emailAddress.isNullOrEmpty()

                            // Hawk'a kaydet
                            Hawk.put(PREF_EMAIL_ENABLED, isEmailEnabled)

                            // Popup gösterme mantığı
                            when {
                                // Example: email null and permission false lead to the combined
                                // add-and-allow dialog. With an email present and permission on,
                                // no branch matches, no dialog is shown, and only the timestamp is
                                // saved.
                                !hasEmail && !isEmailEnabled -> {
                                    // Hem e-posta yok, hem izni yok -> Textview + EditText
                                    showEmailAndPermissionDialog(activity, profile)
                                }
                                // Both conditions are checked on every branch, so at most one
                                // dialog opens per check.
                                hasEmail && !isEmailEnabled -> {
                                    // E-posta var ama izin yok -> Sadece texti göster
                                    showOnlyPermissionDialog(activity, profile.emailAddress ?: "")
                                }
                                !hasEmail && isEmailEnabled -> {
                                    // E-posta yok ama izin var -> EditText + Textview
                                    showOnlyEmailDialog(activity, profile)
                                }
                                // hasEmail && isEmailEnabled -> Popup gösterme (her şey tamam)
                            }

                            // Son kontrol zamanını güncelle
                            Hawk.put(PREF_LAST_EMAIL_NOTIFICATION_CHECK, currentTime)
                        }, {
                            // Hata durumunda sessizce devam et
                        })
                }, {
                    // Hata durumunda sessizce devam et
                })
        )
    }

    /**
     * Works like the user check but loads the company profile through companyService. It adds one
     * branch based on companyTypeId that comes before the email checks. Failures are likewise
     * silent and leave the timestamp unchanged.
     */
    @SuppressLint("CheckResult")
    private fun checkCompanyEmailNotification(activity: Activity, currentTime: Long) {
        // Only this outer profile subscription goes into the shared container; the settings
        // request is chained from its success callback.
        compositeDisposable.add(
            TalreNiaApp.getInstance().companyService.companyProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ profileResponse ->
                    val profile = profileResponse.result as CompanyProfileResponse

                    // Bildirim ayarlarını kontrol et
                    TalreNiaApp.getInstance().commonService.getNotificationSettings()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ notificationResponse ->
                            val notifications = notificationResponse.result as List<TalreNiaAccountConfirmationNotificationResponse>?

                            // Tip 3: E-posta izni
                            val emailNotification = notifications?.firstOrNull { it.accountConfirmationTypeId == 3 }
                            // As on the user path, a missing type-3 entry or a null list means not
                            // enabled.
                            val isEmailEnabled = emailNotification?.isEnabled ?: false

                            // The company profile exposes the address as email rather than
                            // emailAddress; null and empty both mean no address.
                            val hasEmail = !profile.email.isNullOrEmpty()
                            val companyTypeId = profile.companyTypeId
                            // Only companyTypeId values 4 and 5 set isEmployment; any other value,
                            // including null, leaves it false.
                            val isEmployment = companyTypeId == 4 || companyTypeId == 5

                            // Hawk'a kaydet
                            Hawk.put(PREF_EMAIL_ENABLED, isEmailEnabled)

                            // Popup gösterme mantığı
                            when {
                                // Being first in the when, this branch wins whenever isEmployment
                                // is true. Example: type 5 with no email and permission off shows
                                // only the permission dialog, not the email entry one. With
                                // permission on, nothing is shown whether or not an email exists.
                                isEmployment -> {
                                    // Employment durumunda sadece izin kontrolü
                                    if (!isEmailEnabled) {
                                        showOnlyPermissionDialog(activity, profile.email ?: "")
                                    }
                                }
                                // Reached only for companies that are not type 4 or 5; it uses the
                                // company-specific dialog that saves through a patch request.
                                !hasEmail && !isEmailEnabled -> {
                                    // Hem e-posta yok, hem izni yok
                                    showCompanyEmailAndPermissionDialog(activity, profile)
                                }
                                hasEmail && !isEmailEnabled -> {
                                    // E-posta var ama izin yok
                                    showOnlyPermissionDialog(activity, profile.email ?: "")
                                }
                                // This path sends only the email update, since permission is
                                // already on.
                                !hasEmail && isEmailEnabled -> {
                                    // E-posta yok ama izin var
                                    showCompanyOnlyEmailDialog(activity, profile)
                                }
                            }

                            // Son kontrol zamanını güncelle
                            Hawk.put(PREF_LAST_EMAIL_NOTIFICATION_CHECK, currentTime)
                        }, {
                            // Hata durumunda sessizce devam et
                        })
                }, {
                    // Hata durumunda sessizce devam et
                })
        )
    }

    /**
     * Tüm abonelikleri temizle
     */
    fun clear() {
        // Disposes every subscription currently held, so pending profile requests never reach
        // their callbacks. CompositeDisposable.clear leaves the container usable, so later checks
        // can still add to it.
        compositeDisposable.clear()
    }

    /**
     * E-posta bildirimi izninin verilip verilmediğini kontrol et
     */
    fun isEmailNotificationEnabled(): Boolean {
        // Reads the cached flag, not the server. It reflects the last finished check or the last
        // successful grant, and is false when nothing has been stored yet.
        return Hawk.get<Boolean>(PREF_EMAIL_ENABLED, false) ?: false
    }

    private fun isValidEmail(email: String): Boolean {
        val pattern = Patterns.EMAIL_ADDRESS
        return pattern.matcher(email).matches()
    }

    // Company için popup fonksiyonları
    @SuppressLint("CheckResult")
    private fun showCompanyEmailAndPermissionDialog(activity: Activity, profile: CompanyProfileResponse) {
        // Company dialog for no address and no permission. After local checks it patches the
        // address, and only if that succeeds it sends the type-3 permission request, then caches
        // true and closes. Errors from either call show a network snackbar inside the dialog and
        // leave it open for another try.
        val builder = MaterialAlertDialogBuilder(activity)
        val binding = EmailControlDialogBinding.inflate(LayoutInflater.from(activity))
        builder.setView(binding.root)
        // Back or an outside tap closes the dialog without any request. The check time was already
        // stored, so the prompt does not return for three days.
        builder.setCancelable(true)
        val alertDialog = builder.create()

        // Title
        binding.titleText.text = activity.getString(R.string.company_profile_add_email_title)

        // saveButton only gets a label here; the submit handler below is attached to
        // starEmailText.
        binding.saveButton.text = activity.getString(R.string.company_profile_give_permission_email_desc)

        // Start state: input shown, close icon hidden, no error row until the first failed submit.
        binding.emailEditText.setVisible()
        binding.emailIcon.setGone()

        binding.errorEmailView.setGone()

        // As soon as the field holds any character, the error row and red background are cleared.
        // Emptying the field again does not bring the error back; only a submit does.
        binding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    binding.errorEmailView.setGone()
                    binding.emailEditText.setBackgroundResource(R.drawable.background_rounded_selected_edit_text_view)
                }
            }
        })

        binding.emailIcon.setOnClickListener { alertDialog.dismiss() }
        binding.cancelButton.setOnClickListener { alertDialog.dismiss() }

        // Button text - e-posta girilip izin verilir (email field'dan al)
        binding.starEmailText.setOnClickListener {
            val email = binding.emailEditText.text.toString().trim()

            // The emptiness check runs before format validation, so a blank field gets the
            // empty-field message rather than the format message.
            if (email.isEmpty()) {
                binding.emailEditText.setBackgroundResource(R.drawable.background_rounded_error_edit_text_view)
                binding.errorEmailView.setVisible()
                binding.errorEmailText.text = activity.getString(R.string.register_company_empty_fields_error)
                return@setOnClickListener
            }

            // Failing validation returns before any request, keeping the dialog open with the red
            // background and the format error.
            if (!isValidEmail(email)) {
                binding.emailEditText.setBackgroundResource(R.drawable.background_rounded_error_edit_text_view)
                binding.errorEmailView.setVisible()
                binding.errorEmailText.text = activity.getString(R.string.company_profile_email_error)
                return@setOnClickListener
            }

            binding.errorEmailView.setGone()
            binding.emailEditText.setBackgroundResource(R.drawable.background_rounded_selected_edit_text_view)

            // Önce e-postayı güncelle
            val updateRequest = UpdatePartialRequest(
                op = "replace",
                path = "/emailAddress",
                value = email
            )

            // A single JSON-Patch style replace on /emailAddress. Its success callback starts the
            // permission request, so permission is never granted unless the address was stored
            // first.
            TalreNiaApp.getInstance().companyService.updateProfilePatch(listOf(updateRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ ->
                    // Sonra izni ver
                    val request = TalreNiaAccountConfirmationNotificationRequest(
                        accountConfirmationType = 3
                    )
                    // If this call fails, the address has already been saved but permission has
                    // not, and the dialog stays open showing the error.
                    TalreNiaApp.getInstance().commonService.sendNotificationSetting(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ _ ->
                            Hawk.put(PREF_EMAIL_ENABLED, true)
                            alertDialog.dismiss()
                            // The success snackbar is attached to the activity's content view
                            // because the dialog, and with it binding.root, has just been
                            // dismissed.
                            SnackBarUtils.showSnackBarGreenWithoutMargin(
                                activity.findViewById(android.R.id.content),
                                activity.getString(R.string.company_profile_gave_permission_email_desc),
                                true
                            )
                        }, { t ->
                            ErrorUtils.showSnackBarNetworkError(binding.root, t)
                        })
                }, { t ->
                    ErrorUtils.showSnackBarNetworkError(binding.root, t)
                })
        }

        alertDialog.show()
    }

    /**
     * Company dialog for the case where permission is already on. It uses the same validation as
     * the combined dialog but sends only the address patch, and it leaves the cached permission
     * flag unchanged.
     */
    @SuppressLint("CheckResult")
    private fun showCompanyOnlyEmailDialog(activity: Activity, profile: CompanyProfileResponse) {
        // E-posta yok ama izin var -> EditText + Textview
        val builder = MaterialAlertDialogBuilder(activity)
        // A new binding is inflated per call, so the listeners set below belong to this dialog
        // instance only.
        val binding = EmailControlDialogBinding.inflate(LayoutInflater.from(activity))
        builder.setView(binding.root)
        builder.setCancelable(true)
        val alertDialog = builder.create()

        binding.titleText.text = activity.getString(R.string.company_profile_add_email_title)
        binding.saveButton.text = activity.getString(R.string.company_profile_give_permission_email_desc)
        binding.emailEditText.visibility = View.VISIBLE
        binding.emailIcon.setGone()
        binding.errorEmailView.setGone()

        binding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    binding.errorEmailView.setGone()
                    binding.emailEditText.setBackgroundResource(R.drawable.background_rounded_selected_edit_text_view)
                }
            }
        })

        binding.emailIcon.setOnClickListener { alertDialog.dismiss() }
        binding.cancelButton.setOnClickListener { alertDialog.dismiss() }

        // Gönderiyorum butonu
        binding.starEmailText.setOnClickListener {
            val email = binding.emailEditText.text.toString().trim()

            if (email.isEmpty()) {
                binding.emailEditText.setBackgroundResource(R.drawable.background_rounded_error_edit_text_view)
                binding.errorEmailView.setVisible()
                binding.errorEmailText.text = activity.getString(R.string.register_company_empty_fields_error)
                return@setOnClickListener
            }

            if (!isValidEmail(email)) {
                binding.emailEditText.setBackgroundResource(R.drawable.background_rounded_error_edit_text_view)
                binding.errorEmailView.setVisible()
                binding.errorEmailText.text = activity.getString(R.string.company_profile_email_error)
                return@setOnClickListener
            }

            binding.errorEmailView.setGone()
            binding.emailEditText.setBackgroundResource(R.drawable.background_rounded_selected_edit_text_view)

            // E-postayı güncelle
            val updateRequest = UpdatePartialRequest(
                op = "replace",
                path = "/emailAddress",
                value = email
            )

            // On success the dialog closes and a confirmation is shown on the activity. On failure
            // the error snackbar appears inside the still-open dialog.
            TalreNiaApp.getInstance().companyService.updateProfilePatch(listOf(updateRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ ->
                    alertDialog.dismiss()
                    SnackBarUtils.showSnackBarGreenWithoutMargin(
                        activity.findViewById(android.R.id.content),
                        activity.getString(R.string.company_profile_added_email_desc),
                        true
                    )
                }, { t ->
                    ErrorUtils.showSnackBarNetworkError(binding.root, t)
                })
        }

        alertDialog.show()
    }

    /**
     * Hem e-posta yok, hem izni yok -> Textview + EditText
     */
    @SuppressLint("CheckResult")
    private fun showEmailAndPermissionDialog(activity: Activity, bluePersonalResponse: TalreNiaProfileResponse) {
        // User dialog for no address and no permission. Unlike the company version, it saves the
        // address with a full profile update built from the fetched profile, then sends the type-3
        // permission request. Each step runs only after the previous one succeeds.
        val builder = MaterialAlertDialogBuilder(activity)
        val binding = EmailControlDialogBinding.inflate(LayoutInflater.from(activity))
        builder.setView(binding.root)
        builder.setCancelable(true)
        val alertDialog = builder.create()

        // Title
        binding.titleText.text = activity.getString(R.string.company_profile_add_email_title)

        binding.saveButton.text = activity.getString(R.string.company_profile_give_permission_email_desc)

        binding.emailEditText.setVisible()
        binding.emailIcon.setGone()

        binding.errorEmailView.setGone()

        binding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    binding.errorEmailView.setGone()
                    binding.emailEditText.setBackgroundResource(R.drawable.background_rounded_selected_edit_text_view)
                }
            }
        })

        // Both dismiss actions only close the dialog; neither one sends a request.
        binding.emailIcon.setOnClickListener { alertDialog.dismiss() }
        binding.cancelButton.setOnClickListener { alertDialog.dismiss() }

        // Button text - e-posta girilip izin verilir (email field'dan al)
        binding.starEmailText.setOnClickListener {
            // Same trim, empty check and format check order as the company dialogs, using the same
            // error strings.
            val email = binding.emailEditText.text.toString().trim()

            if (email.isEmpty()) {
                binding.emailEditText.setBackgroundResource(R.drawable.background_rounded_error_edit_text_view)
                binding.errorEmailView.setVisible()
                binding.errorEmailText.text = activity.getString(R.string.register_company_empty_fields_error)
                return@setOnClickListener
            }

            if (!isValidEmail(email)) {
                binding.emailEditText.setBackgroundResource(R.drawable.background_rounded_error_edit_text_view)
                binding.errorEmailView.setVisible()
                binding.errorEmailText.text = activity.getString(R.string.company_profile_email_error)
                return@setOnClickListener
            }

            binding.errorEmailView.setGone()
            binding.emailEditText.setBackgroundResource(R.drawable.background_rounded_selected_edit_text_view)

            // Önce e-postayı güncelle
            bluePersonalResponse.emailAddress = email
            // The update object is rebuilt from the fetched profile, which was just given the new
            // address. Null text fields become "" and missing nested ids become 0. positionId is
            // always 0, and the two latitude/longitude flags are passed by position.
            val successUpdateProfile = TalreNiaProfileUpdate(
                positionId = 0,
                name = bluePersonalResponse.name,
                surname = bluePersonalResponse.surname,
                countryCode = bluePersonalResponse.countryCode ?: "",
                countryName = bluePersonalResponse.countryName ?: "",
                cityName = bluePersonalResponse.cityName ?: "",
                townName = bluePersonalResponse.townName ?: "",
                address = bluePersonalResponse.address ?: "",
                postalCode = bluePersonalResponse.postalCode,
                latitude = bluePersonalResponse.latitude,
                longitude = bluePersonalResponse.longitude,
                bluePersonalResponse.isHasLatitude,
                bluePersonalResponse.isHasLongitude,
                shortAddress = bluePersonalResponse.shortAddress ?: "",
                summary = bluePersonalResponse.summary ?: "",
                genderType = bluePersonalResponse.genderType ?: "",
                militaryStatusId = bluePersonalResponse.candidateMilitaryStatus?.militaryStatusId ?: 0,
                disabledType = bluePersonalResponse.disabledType ?: "",
                disabledCategoryId = bluePersonalResponse.disabledCategoryResponse?.id ?: 0,
                disabledPercentageId = bluePersonalResponse.disabledPercentageResponse?.id ?: 0
            ).apply {
                // The address and age are set on the built object through setters rather than
                // constructor arguments. Age comes from the profile's intAge.
                setEmailAddress(email)
                setAge(bluePersonalResponse.intAge)
            }

            // The permission request below is only started from this call's success callback. A
            // failure here shows the error in the dialog and sends nothing more.
            TalreNiaApp.getInstance().talreNiaService.updateProfile(successUpdateProfile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ ->
                    // Sonra izni ver
                    val request = TalreNiaAccountConfirmationNotificationRequest(
                        accountConfirmationType = 3
                    )
                    TalreNiaApp.getInstance().commonService.sendNotificationSetting(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ _ ->
                            Hawk.put(PREF_EMAIL_ENABLED, true)
                            // The dialog is dismissed only after both calls succeed, so a failure
                            // at either step leaves it open for another try.
                            alertDialog.dismiss()
                            SnackBarUtils.showSnackBarGreenWithoutMargin(
                                activity.findViewById(android.R.id.content),
                                activity.getString(R.string.company_profile_added_email_and_permission_desc),
                                true
                            )
                        }, { t ->
                            ErrorUtils.showSnackBarNetworkError(binding.root, t)
                        })
                }, { t ->
                    ErrorUtils.showSnackBarNetworkError(binding.root, t)
                })
        }

        alertDialog.show()
    }

    /***
     * E-posta var ama izni yok -> Sadece texti göster
     */
    @SuppressLint("CheckResult")
    private fun showOnlyPermissionDialog(
        activity: Activity,
        emailAddress: String
    ) {
        // Shared by the user and company paths whenever an address exists but permission is off.
        // It has no input field: a single button sends the type-3 permission request, then caches
        // true and closes the dialog.
        val builder = MaterialAlertDialogBuilder(activity)
        val binding = EmailControlDialogBinding.inflate(LayoutInflater.from(activity))
        builder.setView(binding.root)
        builder.setCancelable(true)
        val alertDialog = builder.create()

        binding.titleText.text = activity.getString(R.string.company_profile_give_permission_title)
        binding.saveButton.text = activity.getString(R.string.company_profile_give_permission_email_desc_2)

        // With the input and cancel button gone, the close icon is the only way to dismiss apart
        // from back or an outside tap.
        binding.emailEditText.visibility = View.GONE
        binding.cancelButton.setGone()
        binding.emailIcon.setOnClickListener { alertDialog.dismiss() }

        // Gönderiyorum butonu
        val params = binding.starEmailText.layoutParams as LinearLayout.LayoutParams
        // Width 0 with weight 2 lets the LinearLayout parent size this button by weight, so it
        // takes a larger share of the row now that the cancel button no longer uses space.
        params.weight = 2f
        params.width = 0
        binding.starEmailText.layoutParams = params

        binding.starEmailText.text = activity.getString(R.string.company_profile_open_permission_title)
        // Each tap sends the same fixed request with type 3; no address is sent, so the stored
        // address is left untouched.
        binding.starEmailText.setOnClickListener {
            val request = TalreNiaAccountConfirmationNotificationRequest(
                accountConfirmationType = 3
            )

            // On success the cached flag becomes true at once, so isEmailNotificationEnabled
            // reports true without waiting for the next three-day check.
            TalreNiaApp.getInstance().commonService.sendNotificationSetting(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ ->
                    Hawk.put(PREF_EMAIL_ENABLED, true)
                    alertDialog.dismiss()
                    SnackBarUtils.showSnackBarGreenWithoutMargin(
                        activity.findViewById(android.R.id.content),
                        activity.getString(R.string.company_profile_gave_permission_email_desc),
                        true
                    )
                }, { t ->
                    ErrorUtils.showSnackBarNetworkError(binding.root, t)
                })
        }

        alertDialog.show()
    }

    /**
     * E-posta yok ama izni var -> EditText + Textview
     */
    @SuppressLint("CheckResult")
    private fun showOnlyEmailDialog(activity: Activity, bluePersonalResponse: TalreNiaProfileResponse) {
        // User dialog for the case where permission is already on. It validates the typed address
        // and sends the full profile update only, with no permission request, and the cached flag
        // stays as it was.
        val builder = MaterialAlertDialogBuilder(activity)
        val binding = EmailControlDialogBinding.inflate(LayoutInflater.from(activity))
        builder.setView(binding.root)
        builder.setCancelable(true)
        val alertDialog = builder.create()

        binding.titleText.text = activity.getString(R.string.company_profile_add_email_title)
        // This label uses a string separate from the company dialogs' label.
        binding.saveButton.text = activity.getString(R.string.blue_collar_profile_give_permission_email_desc)
        binding.emailEditText.visibility = View.VISIBLE
        binding.emailIcon.setGone()
        binding.errorEmailView.setGone()

        binding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    binding.errorEmailView.setGone()
                    binding.emailEditText.setBackgroundResource(R.drawable.background_rounded_selected_edit_text_view)
                }
            }
        })

        binding.emailIcon.setOnClickListener { alertDialog.dismiss() }
        binding.cancelButton.setOnClickListener { alertDialog.dismiss() }

        // Gönderiyorum butonu
        binding.starEmailText.setOnClickListener {
            // Trimming, the empty check and the format check run in the same order as the other
            // input dialogs.
            val email = binding.emailEditText.text.toString().trim()

            if (email.isEmpty()) {
                binding.emailEditText.setBackgroundResource(R.drawable.background_rounded_error_edit_text_view)
                binding.errorEmailView.setVisible()
                binding.errorEmailText.text = activity.getString(R.string.register_company_empty_fields_error)
                return@setOnClickListener
            }

            if (!isValidEmail(email)) {
                binding.emailEditText.setBackgroundResource(R.drawable.background_rounded_error_edit_text_view)
                binding.errorEmailView.setVisible()
                binding.errorEmailText.text = activity.getString(R.string.company_profile_email_error)
                return@setOnClickListener
            }

            binding.errorEmailView.setGone()
            binding.emailEditText.setBackgroundResource(R.drawable.background_rounded_selected_edit_text_view)

            // E-postayı güncelle
            bluePersonalResponse.emailAddress = email
            // Built the same way as in the combined user dialog: null text fields become "",
            // missing ids become 0, and positionId is always 0.
            val successUpdateProfile = TalreNiaProfileUpdate(
                positionId = 0,
                name = bluePersonalResponse.name,
                surname = bluePersonalResponse.surname,
                countryCode = bluePersonalResponse.countryCode ?: "",
                countryName = bluePersonalResponse.countryName ?: "",
                cityName = bluePersonalResponse.cityName ?: "",
                townName = bluePersonalResponse.townName ?: "",
                address = bluePersonalResponse.address ?: "",
                postalCode = bluePersonalResponse.postalCode,
                latitude = bluePersonalResponse.latitude,
                longitude = bluePersonalResponse.longitude,
                bluePersonalResponse.isHasLatitude,
                bluePersonalResponse.isHasLongitude,
                shortAddress = bluePersonalResponse.shortAddress ?: "",
                summary = bluePersonalResponse.summary ?: "",
                genderType = bluePersonalResponse.genderType ?: "",
                militaryStatusId = bluePersonalResponse.candidateMilitaryStatus?.militaryStatusId ?: 0,
                disabledType = bluePersonalResponse.disabledType ?: "",
                disabledCategoryId = bluePersonalResponse.disabledCategoryResponse?.id ?: 0,
                disabledPercentageId = bluePersonalResponse.disabledPercentageResponse?.id ?: 0
            ).apply {
                // The address set here is the trimmed, validated value also just assigned to the
                // profile object.
                setEmailAddress(email)
                setAge(bluePersonalResponse.intAge)
            }

            // One request only. Success closes the dialog and confirms on the activity's content
            // view; failure keeps the dialog open with the error shown inside it.
            TalreNiaApp.getInstance().talreNiaService.updateProfile(successUpdateProfile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ ->
                    alertDialog.dismiss()
                    SnackBarUtils.showSnackBarGreenWithoutMargin(
                        activity.findViewById(android.R.id.content),
                        activity.getString(R.string.company_profile_added_email_desc),
                        true
                    )
                }, { t ->
                    ErrorUtils.showSnackBarNetworkError(binding.root, t)
                })
        }

        // The dialog is shown only after every listener is attached, so no tap can arrive before
        // its handler exists.
        alertDialog.show()
    }
}
