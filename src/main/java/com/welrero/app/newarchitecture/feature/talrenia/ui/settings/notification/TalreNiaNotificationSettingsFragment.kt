/*
 * Shows three notification switches, loads their saved state and sends a request each time the
 * user flips one. createView puts the layout in loading, makes this fragment the listener for
 * every switch, starts the load and then subscribes to the view model. The settings observer sets
 * each switch while isApplyingSettings is raised, so onCheckedChanged ignores those changes. User
 * toggles go through onCheckedChanged to changeNotificationSetting. Any error the view model posts
 * puts the whole layout in the error state, with tap-to-retry and a snackbar.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.settings.notification

import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import app.databinding.FragmentTalreNiaNotificationSettingsBinding
import com.welrero.app.R
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout
import com.welrero.app.newarchitecture.feature.common.data.remote.model.request.AccountConfirmationNotificationRequest
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.utils.ErrorUtils

class TalreNiaNotificationSettingsFragment :
    Hilt_TalreNiaNotificationSettingsFragment<FragmentTalreNiaNotificationSettingsBinding>(),
    CompoundButton.OnCheckedChangeListener {

    val mViewModel: TalreNiaNotificationSettingsViewModel by viewModels()

    /**
     * Raised only for the observer's pass over the switches and lowered at its end; if it stayed
     * true, every later user toggle would be dropped.
     */
    private var isApplyingSettings = false

    val screenName: String
        get() = "blue_collar_notification_settings"

    override val contentView: Int
        get() = R.layout.fragment_talrenia_notification_settings

    override fun createView() {
        binding.setFragment(this)
        // Loading stays until the first settings list or error arrives.
        binding.stateLayout.viewState = MultiStateFrameLayout.ViewState.LOADING

        // Listeners are attached before the first load. When the observer changes a switch's
        // state, onCheckedChanged runs but sends no request.
        binding.pushSwitch.setOnCheckedChangeListener(this)
        binding.smsSwitch.setOnCheckedChangeListener(this)
        binding.emailSwitch.setOnCheckedChangeListener(this)

        mViewModel.getNotificationSettings()

        // Subscribing after the load has started is fine, because LiveData hands its latest value
        // to a new observer.
        initObservers()
    }

    // Type ids: 3 = push, 4 = sms, 5 = e-mail
    private fun changeNotificationSetting(type: Int, isChecked: Boolean) {
        // For example, turning SMS on sends AccountConfirmationNotificationRequest(4), and turning
        // it off removes type 4 by id.
        if (isChecked) {
            mViewModel.sendNotificationSetting(AccountConfirmationNotificationRequest(type))
        } else {
            mViewModel.removeNotificationSettings(type)
        }
    }

    private fun initObservers() {
        observe(mViewModel.notificationSettingsObserve) { items ->
            binding.stateLayout.viewState = MultiStateFrameLayout.ViewState.CONTENT
            isApplyingSettings = true
            // An empty list means no type is enabled, so all three switches are cleared.
            if (items.isNotEmpty()) {
                items.forEach {
                    // Ids other than 3, 4 and 5 are ignored. A switch whose type is missing from a
                    // non-empty list keeps its current state.
                    when (it.accountConfirmationTypeId) {
                        3 -> {
                            binding.pushSwitch.isChecked = it.isEnabled
                        }
                        4 -> {
                            binding.smsSwitch.isChecked = it.isEnabled
                        }
                        5 -> {
                            binding.emailSwitch.isChecked = it.isEnabled
                        }
                    }
                }
            } else {
                binding.pushSwitch.isChecked = false
                binding.smsSwitch.isChecked = false
                binding.emailSwitch.isChecked = false
            }
            isApplyingSettings = false
        }

        observe(mViewModel.layoutErrorStateLiveData) {
            binding.stateLayout.viewState = MultiStateFrameLayout.ViewState.ERROR

            binding.stateLayout.setErrorIcon(0)

            binding.stateLayout.setErrorText(ErrorUtils.getErrorMessage(it))
            // Tapping the state layout reloads the settings. The listener is set again on every
            // error and replaces the earlier one.
            binding.stateLayout.setOnClickListener {
                mViewModel.getNotificationSettings()
            }
            // The same error is also shown as a snackbar on the root view.
            ErrorUtils.showSnackBarNetworkError(binding.root, it)
        }
    }

    fun back() {
        // Closes the whole host activity, not just this fragment.
        activity?.finish()
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isApplyingSettings) return
        buttonView?.let {
            // Matches by view id, so a button other than the three switches does nothing.
            when (it.id) {
                binding.pushSwitch.id -> changeNotificationSetting(
                    3,
                    isChecked
                )
                binding.smsSwitch.id -> changeNotificationSetting(
                    4,
                    isChecked
                )
                binding.emailSwitch.id -> changeNotificationSetting(
                    5,
                    isChecked
                )
            }
        }
    }

    companion object {
        fun newInstance(): TalreNiaNotificationSettingsFragment {
            return TalreNiaNotificationSettingsFragment()
        }
    }
}
