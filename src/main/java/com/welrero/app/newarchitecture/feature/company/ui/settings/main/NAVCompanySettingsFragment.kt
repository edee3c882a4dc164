/*
 * Builds the company settings screen: it styles the toolbar and sets click handlers that open
 * agreements, the store listing, mail, notification settings, the remove-account destination and
 * an application form, and it sends a page-view event when the view is created. Logout is a chain
 * of asynchronous calls that run on the io scheduler and deliver results on the main thread. The
 * confirm dialog resets the launcher badge and reports account state; on success the device's push
 * token record is removed, then the image caches are cleared, and only then is the session ended
 * and the user sent back to user type selection. Every failure path skips ahead to cache clearing,
 * so logout still finishes when a request fails.
 */
package com.welrero.app.newarchitecture.feature.company.ui.settings.main

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import io.reactivex.android.schedulers.AndroidSchedulers
import me.leolin.shortcutbadger.ShortcutBadger
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessaging
import com.welrero.app.R
import com.welrero.app.activities.CommonAgreementActivity
import com.welrero.app.activities.UserTypeChooserActivity
import com.welrero.app.activities.company.CompanyNotificationSettingsActivity
import com.welrero.app.databinding.FragmentNavcompanySettingsBinding
import com.welrero.app.model.request.AccountState
import com.welrero.app.model.request.CommonNotification
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.newarchitecture.core.TalreNiaApp
import com.welrero.app.network.WebSocketManager
import com.welrero.app.newarchitecture.utils.viewBinding
import com.welrero.app.newarchitecture.utils.extensions.checkDengageInAppMessageWithDeeplink
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.DeviceUtils
import com.welrero.app.utils.ShareUtils
import com.welrero.app.utils.UserHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import observers.ResponseObserver
import io.reactivex.schedulers.Schedulers

@AndroidEntryPoint
class NAVCompanySettingsFragment : Hilt_NAVCompanySettingsFragment(R.layout.fragment_navcompany_settings) {

    fun getScreenName(): String {
        return "isveren_ayarlar"
    }

    private val binding: FragmentNavcompanySettingsBinding by viewBinding(FragmentNavcompanySettingsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpViews()
        checkDengageInAppMessages()

        val parameters = hashMapOf<String, Any>()
        parameters["page_type"] = "ayarlar"
        DengageAnalytics.sendDengageEvent("isveren_page_view", parameters)
    }

    private fun applicationFormClicked() {
        CommonAgreementActivity.start(requireContext(), CommonAgreementActivity.AgreementType.BLUE_COLLAR_APPLICATION_FORM)
    }

    private fun changeToolbarElevation() {
        binding.toolbar.elevation = 0f
    }

    private fun changeToolbarTextColor() {
        // A zero inset puts the title right after the back arrow, without the default gap.
        binding.toolbar.contentInsetStartWithNavigation = 0

        val backArrow = ContextCompat.getDrawable(requireContext(), R.drawable.ic_black_back_arrow)
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.white))
        binding.toolbar.setTitleTextColor(Color.BLACK)

        binding.toolbar.title = "Ayarlar"
        binding.toolbar.navigationIcon = backArrow
        // Finishes the whole host activity instead of moving back within the navigation graph.
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }
    }

    private fun checkDengageInAppMessages() {
        checkDengageInAppMessageWithDeeplink("ayarlar", 3652)
        // The token and contact key rows are always hidden here, whatever the in-app message check
        // does.
        binding.userFirebaseTokenView.visibility = View.GONE
        binding.userContactKeyView.visibility = View.GONE
    }

    private fun clearAndLogout() {
        // 1000 is the WebSocket normal-closure status code; the socket is closed before the stored
        // company session is cleared.
        WebSocketManager.getInstance().closeConnection(1000, "logout")
        UserHelper.getInstance().logoutCompany()
        UserTypeChooserActivity.start(requireContext())
        // Sent for any other components registered for this action, so they can close as well;
        // then this activity finishes.
        requireActivity().sendBroadcast(Intent("CLOSE_ACTIVITY"))
        requireActivity().finish()
    }

    private fun clearCacheAndExitDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.IOAppTheme_Dialog))
        builder.setTitle(getString(R.string.company_profile_exit_dialog_title))
        builder.setCancelable(true)
        // Confirming starts the logout chain; the launcher badge count is set to 0 before the
        // account state request goes out.
        builder.setPositiveButton("Evet") { dialog, _ ->
            ShortcutBadger.applyCount(requireContext(), 0)
            updateAccountState()
            dialog.cancel()
        }
        builder.setNegativeButton("Hayır") { dialog, _ -> dialog.cancel() }
        builder.create().show()
    }

    /**
     * Completion and error both end in clearAndLogout, so a failing cache clear never blocks
     * logout. The io scheduler matters because the deferred disk clear runs on the subscribing
     * thread, and Glide's clearDiskCache must not run on the main thread.
     */
    internal fun clearGlideCache(glideObservable: Observable<String>) {
        glideObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<String>() {
                override fun onComplete(response: String) {
                    clearAndLogout()
                }

                override fun onError(t: Throwable) {
                    clearAndLogout()
                }
            })
    }

    private fun deleteNotification() {
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful || task.result == null) {
                    clearGlideCache(getGlideObservable())
                    return@addOnCompleteListener
                }

                val deviceToken = task.result!!

                // The server record to delete is identified by the device token together with the
                // device platform type.
                TalreNiaApp.instance.commonService.deleteNotificationSetting(CommonNotification(deviceToken, DeviceUtils.INSTANCE.devicePlatformType(requireContext())))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ResponseObserver<GlobalResponse<CommonNotification>>() {
                        override fun onComplete(response: GlobalResponse<CommonNotification>) {
                            clearGlideCache(getGlideObservable())
                        }

                        override fun onError(t: Throwable) {
                            super.onError(t)
                            clearGlideCache(getGlideObservable())
                        }
                    })
            }
        } catch (e: Exception) {

        }
    }

    // Memory cache is cleared right away; the disk cache is cleared once the observable is subscribed
    internal fun getGlideObservable(): Observable<String> {
        // Callers reach this from main-thread callbacks, which Glide's clearMemory requires; the
        // disk clear is wrapped in defer so it runs wherever the observable is subscribed.
        Glide.get(requireContext()).clearMemory()

        return Observable.defer {
            Glide.get(TalreNiaApp.instance).clearDiskCache()
            // The emitted value only signals that the clear finished; its content is not used.
            Observable.just("Glide")
        }
    }

    private fun openAppStore() {
        val appPackageName: String = requireContext().packageName ?: ""
        try {
            // The market scheme opens the store app; when no activity handles it,
            // ActivityNotFoundException falls back to the web listing URL.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(("market://details?id=$appPackageName"))))
        } catch (anfe: android.content.ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(("http://play.google.com/store/apps/details?id=$appPackageName"))))
        }
    }

    private fun openMailApp() {
        // Calling this only installs the click listener; the mail composer opens on a later tap.
        binding.contactUsView.setOnClickListener {
            ShareUtils.sendMail(requireContext(), "Bize ulaşın- İşin olsun")
        }
    }

    private fun setUpViews() {
        binding.apply {
            changeToolbarTextColor()
            changeToolbarElevation()

            userAgreementView.setOnClickListener {
                CommonAgreementActivity.start(requireContext(), CommonAgreementActivity.AgreementType.COMPANY_SETTINGS)
            }

            gdprAgreementView.setOnClickListener {
                CommonAgreementActivity.start(requireContext(), CommonAgreementActivity.AgreementType.COMPANY_KVKK_SETTINGS)
            }

            reviewAppView.setOnClickListener {
                openAppStore()
            }

            // openMailApp sets the listener on binding.contactUsView itself, which is why this
            // block only calls it.
            contactUsView.apply {
                openMailApp()
            }

            notificationSettingsView.setOnClickListener {
                CompanyNotificationSettingsActivity.launch(requireContext())
            }

            exitView.apply {
                setOnClickListener {
                    clearCacheAndExitDialog()
                }
            }

            removeAccountView.apply {
                setOnClickListener {
                    // This is the only row that moves to another destination in this graph; the
                    // other rows start separate activities or dialogs.
                    findNavController().navigate(NAVCompanySettingsFragmentDirections.startCompanyRemoveAccountScreen())
                }
            }

            applicationFormView.apply {
                setOnClickListener {
                    applicationFormClicked()
                }
            }
        }
    }

    private fun updateAccountState() {
        // On success the chain continues to push-token removal; on failure it skips straight to
        // clearing the caches and logging out.
        TalreNiaApp.instance.commonService.accountState(AccountState(2))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<AccountState>>() {
                override fun onComplete(response: GlobalResponse<AccountState>) {
                    deleteNotification()
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    clearGlideCache(getGlideObservable())
                }
            })
    }
}
