/*
 * Shows the settings screen for the TalreNia user, routing each menu button to its own activity,
 * dialog, store page or share sheet. The exit flow is the involved path. For a logged-in user,
 * confirming the dialog makes the view model update the account state, then remove the
 * notification registration, and only then are the Glide cache and login cleared. For a logged-out
 * user, the exit button goes straight to clearing the cache. Contact-us requests can also arrive
 * as sticky EventBus events, which the fragment receives only between onResume and onPause.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.settings.main

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import me.leolin.shortcutbadger.ShortcutBadger
import app.talrenia.picker.ContactUsNonLoginDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentTalreNiaSettingsBinding
import events.TalreNiaContactUsEvent
import com.welrero.app.R
import com.welrero.app.activities.CommonAgreementActivity
import com.welrero.app.activities.UserTypeChooserActivity
import com.welrero.app.activities.talrenia.TalreNiaContactUsActivity
import com.welrero.app.activities.talrenia.TalreNiaNotificationSettingsActivity
import com.welrero.app.activities.talrenia.TalreNiaRemoveAccountActivity
import com.welrero.app.enums.ContactUsNonLoginType
import com.welrero.app.network.WebSocketManager
import com.welrero.app.newarchitecture.feature.common.data.remote.model.raw.AccountStateRaw
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.main.NAVCommonLoginAndRegisterActivity
import com.welrero.app.newarchitecture.utils.GlideUtils
import com.welrero.app.newarchitecture.utils.extensions.checkDengageInAppMessageWithDeeplink
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.DeviceUtils
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.FirebaseAnalytics
import com.welrero.app.utils.ShareUtils
import com.welrero.app.utils.UserHelper
import com.orhanobut.hawk.Hawk
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import java.util.HashMap

@AndroidEntryPoint
class TalreNiaSettingsFragment :
    Hilt_TalreNiaSettingsFragment<FragmentTalreNiaSettingsBinding>(),
    ContactUsNonLoginDialog.OnContactUsDialogListener {

    /**
     * Scoped to this fragment, so its LiveData stream feeds the observers set up in initObservers.
     */
    private val mViewModel: TalreNiaSettingsViewModel by viewModels()
    /**
     * Filled in createView before any click can happen; openAppStore puts it into both store URIs.
     */
    private var appPackageName: String? = null

    companion object {
        private const val TAG = "TalreNiaSettingsFragment"
        private const val SELECT_MENU = "select_menu"

        fun newInstance() = TalreNiaSettingsFragment()
    }

    override val contentView: Int
        get() = R.layout.fragment_blue_collar_settings

    /**
     * Listeners are wired before observers; initClickListeners also adjusts the layout for
     * logged-out users.
     */
    override fun createView() {
        appPackageName = requireActivity().packageName
        initClickListeners()
        initObservers()
        checkDengageInAppMessages()
    }

    fun getScreenName(): String {
        return "aday_ayarlar"
    }

    private fun agreementClicked() {
        CommonAgreementActivity.start(
            requireContext(),
            CommonAgreementActivity.AgreementType.BLUE_COLLAR_SETTINGS
        )
    }

    private fun applicationFormClicked() {
        CommonAgreementActivity.start(
            requireContext(),
            CommonAgreementActivity.AgreementType.BLUE_COLLAR_APPLICATION_FORM
        )
    }

    /**
     * The in-app message container and view are hidden right after the check is started, so they
     * stay gone unless changed later.
     */
    private fun checkDengageInAppMessages() {
        checkDengageInAppMessageWithDeeplink("ayarlar", 3652)
        binding.inAppMessageContainer.visibility = View.GONE
        binding.inAppMessageView.visibility = View.GONE
    }

    /**
     * The last step of every exit path, reached through both callbacks in clearGlideCache. It
     * closes the socket with the standard WebSocket normal-closure code 1000, clears the login,
     * and opens the user type chooser. finishAffinity then removes the rest of the task, so Back
     * cannot return to screens from the logged-in session.
     */
    private fun clearAndLogout() {
        // Checked before logoutTalreNia, which runs next and may change this login state.
        if (UserHelper.getInstance().isTalreNiaLogin) {
            WebSocketManager.getInstance()
                .closeConnection(
                    1000,
                    "logout"
                )
        }

        UserHelper.getInstance().logoutTalreNia()

        UserTypeChooserActivity.start(requireContext())
        requireActivity().finishAffinity()
    }

    /**
     * The positive button resets the launcher badge to zero before either exit path. A logged-in
     * user goes through updateAccountState, whose result is handled in initObservers and ends in
     * clearGlideCache. A logged-out user clears the cache at once.
     */
    private fun clearCacheAndExitDialog() {
        val alertDialog = AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.IOAppTheme_Dialog))
        alertDialog.setTitle(getString(R.string.talrenia_exit_dialog_title))
        alertDialog.setCancelable(true)
        alertDialog.setPositiveButton("Evet") { dialog, _ ->
            ShortcutBadger.applyCount(requireContext(), 0)
            if (UserHelper.getInstance().isTalreNiaLogin) {
                mViewModel.updateAccountState(AccountStateRaw(2))
            } else {
                clearGlideCache()
            }
            dialog.cancel()
        }
        alertDialog.setNegativeButton("Hayır") { dialog, _ ->
            dialog.cancel()
        }

        alertDialog.create().show()
    }

    private fun clearGlideCache() {
        // The same logout runs whether cache clearing succeeds or fails, so a cache error never
        // blocks the exit.
        GlideUtils.clearGlideCache(requireContext(), ::clearAndLogout, ::clearAndLogout)
    }

    /**
     * A logged-in user gets the contact activity. Anyone else gets a dialog whose choice comes
     * back through onContactUsDialogClicked.
     */
    private fun contactUsClicked() {
        if (UserHelper.getInstance().isTalreNiaLogin) {
            TalreNiaContactUsActivity.launch(requireContext())
        } else {
            ContactUsNonLoginDialog.newInstance()
                .setListener(this).show(requireFragmentManager(), "aday_bize_ulasin")
        }
    }

    /**
     * Must run after the exit button's first listener is set, because it replaces that listener. A
     * logged-out user then skips the confirmation dialog, and the account settings section is
     * hidden.
     */
    private fun exitWithNonLogin() {
        if (!UserHelper.getInstance().isTalreNiaLogin) {
            binding.exitButton.text = getString(R.string.talrenia_settings_exit_unlogin)
            binding.exitButton.setOnClickListener { _ -> clearGlideCache() }
            binding.accountSettingsHeader.setGone()
            binding.accountSettingsRoot.setGone()
        }
    }

    private fun initClickListeners() {
        binding.exitButton.setOnClickListener { _ -> clearCacheAndExitDialog() }
        binding.rateAppButton.setOnClickListener { _ -> openAppStore() }
        binding.contactUsButton.setOnClickListener { _ -> contactUsClicked() }
        binding.agreementButton.setOnClickListener { _ -> agreementClicked() }
        binding.applicationFormButton.setOnClickListener { _ -> applicationFormClicked() }
        binding.shareWithFriendButton.setOnClickListener { _ ->
            shareWithFriendClicked()
        }
        binding.notificationSettingsButton.setOnClickListener { _ ->
            TalreNiaNotificationSettingsActivity.start(
                requireContext()
            )
        }
        binding.removeAccountButton.setOnClickListener { _ ->
            TalreNiaRemoveAccountActivity.start(
                requireContext()
            )
        }
        // The back button finishes the host activity, not just this fragment.
        binding.backButton.setOnClickListener { requireActivity().finish() }
        exitWithNonLogin()
    }

    /**
     * Two chained observers make up the logged-in exit sequence: account state first, then
     * notification removal.
     */
    @SuppressLint("TimberArgCount")
    private fun initObservers() {
        // A network error hides any progress dialog the exit flow showed, then shows a snackbar on
        // the root view.
        observe(mViewModel.layoutErrorStateLiveData) {
            DialogUtils.hideProgressDialog()
            ErrorUtils.showSnackBarNetworkError(binding.root, it)
        }
        observe(mViewModel.accountViewStateLiveData) { viewState ->
            when {
                // Shows the progress dialog, which stays up until a removeNotification result or a
                // layout error arrives.
                viewState.isLoading -> DialogUtils.showProgressDialog(requireContext())

                // Error and success both go on to notification removal, so a failed account-state
                // update does not stop the logout.
                viewState.isError -> {
                    DialogUtils.hideProgressDialog()
                    // Passes the platform type of this device, which removeNotification needs.
                    mViewModel.removeNotification(DeviceUtils.INSTANCE.devicePlatformType(requireContext()).type)
                }

                viewState.isSuccess -> {
                    mViewModel.removeNotification(DeviceUtils.INSTANCE.devicePlatformType(requireContext()).type)
                }
            }
        }

        // Both outcomes end the same way, so the user is logged out even if notification removal
        // fails.
        observe(mViewModel.removeNotificationViewStateLiveData) { viewState ->
            when {
                viewState.isLoading -> Timber.d(TAG, "getRemoveNotificationViewStateLiveData is loading")

                viewState.isError -> {
                    DialogUtils.hideProgressDialog()
                    clearGlideCache()
                }

                viewState.isSuccess -> {
                    DialogUtils.hideProgressDialog()
                    clearGlideCache()
                }
            }
        }

    }

    /**
     * Tries the store app through the market scheme first. If no app can handle it, the thrown
     * ActivityNotFoundException switches to the store's web page.
     */
    private fun openAppStore() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    private fun shareWithFriendClicked() {
        val b = Bundle()
        b.putString("content_type", "aday_ayarlar")
        b.putString("share_type", "diger")
        // Shares a fixed link with the app name, using a system chooser from ShareUtils.
        ShareUtils.shareWithVia(
            requireContext(),
            "https://links.example/HdWV",
            getString(R.string.app_name)
        )
    }

    /**
     * Sticky, so an event posted while this fragment was not registered is still delivered on the
     * next onResume. Handled on the main thread because it starts activities and shows dialogs.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun contactUsEvent(contactUsEvent: TalreNiaContactUsEvent) {
        // Removed at once so the same event is not delivered again on a later resume.
        EventBus.getDefault().removeStickyEvent(TalreNiaContactUsEvent::class.java)

        if (UserHelper.getInstance().isTalreNiaLogin) {
            TalreNiaContactUsActivity.launchWithHeader(requireContext(), contactUsEvent.title)
            // shouldFinish closes the host activity after the contact screen is launched, so Back
            // does not return here.
            if (contactUsEvent.shouldFinish) {
                requireActivity().finish()
            }
        } else {
            ContactUsNonLoginDialog.newInstance()
                .setListener(this@TalreNiaSettingsFragment)
                .show(requireFragmentManager(), "aday_bize_ulasin")
        }
    }

    /**
     * Called by ContactUsNonLoginDialog. Login and register are handled the same way: both set the
     * contact-us flag and open the login-and-register screen. Any type not matched here is
     * ignored.
     */
    override fun onContactUsDialogClicked(type: Int) {
        when (type) {
            ContactUsNonLoginType.LOGIN.type -> {
                Hawk.put("key_blue_collar_contact_us", true)
                NAVCommonLoginAndRegisterActivity.start(requireActivity(), false)
            }

            ContactUsNonLoginType.REGISTER.type -> {
                Hawk.put("key_blue_collar_contact_us", true)
                NAVCommonLoginAndRegisterActivity.start(requireActivity(), false)
            }

            ContactUsNonLoginType.CONTACT_NOW.type -> ShareUtils.sendMail(getString(R.string.company_settings_contact_us_mail_address))
        }
    }

    /**
     * Paired with register in onResume, so events are only received while the fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Registering here delivers any pending sticky TalreNiaContactUsEvent to contactUsEvent.
        EventBus.getDefault().register(this)

        // Each resume sends a screen view to Firebase and a page view to Dengage, so both fire
        // again when returning from a launched activity.
        Bundle().let { b ->
            b.putString(
                "content_group",
                "ayarlar"
            )
            b.putString("screen_name", "ayarlar")
            b.putString(
                "site_type",
                "aday"
            )
            FirebaseAnalytics.sendScreenViewEvents(b)
        }

        HashMap<String, Any>().let { attributesMap ->
            attributesMap["page_type"] = "ayarlar"
            DengageAnalytics.sendDengageEvent(
                "page_view",
                attributesMap
            )
        }
    }
}
