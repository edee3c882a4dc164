/*
 * Shows three notification switches, one each for account confirmation types 3, 4 and 5, and keeps
 * them in step with the server through CompanyNotificationSettingsViewModel. Once the view exists,
 * it shows a loading state, subscribes to the view model's LiveData and requests the settings. A
 * loaded list sets the switches, and a failed load shows an error state that retries when tapped.
 * Toggling a switch sends an add or remove request. If that request fails, the settings are loaded
 * again so the switches are rebound to the server's state.
 */
package app.company.notificationsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.welrero.app.R
import com.welrero.app.model.response.TalreNiaAccountConfirmationNotificationResponse
import com.welrero.app.model.response.TalreNiaAccountConfirmationNotificationSettingResponse
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout
import com.welrero.app.utils.ErrorUtils
import app.databinding.FragmentCompanyNotificationSettingsBinding

/**
 * Listens to its own switches, so every user toggle reaches onCheckedChanged.
 */
class CompanyNotificationSettingsFragment : Hilt_CompanyNotificationSettingsFragment(), CompoundButton.OnCheckedChangeListener {

    /**
     * Assigned in onCreateView; touching it before then throws.
     */
    private lateinit var binding: FragmentCompanyNotificationSettingsBinding
    val viewModel by viewModels<CompanyNotificationSettingsViewModel>()

    override fun getScreenName() = "company_notification_settings"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflates with the same layout resource that getLayoutResId reports.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exposes the view model and this fragment to the layout's binding expressions.
        binding.setJobState(viewModel)
        binding.setJobAction(this)
        init()
    }

    /**
     * Sets the switches from server data with their listeners removed, because setting isChecked
     * from code fires onCheckedChanged and would send add or remove requests for every switch.
     */
    private fun bindNotificationSettings(notificationSettings: List<TalreNiaAccountConfirmationNotificationResponse>?) {
        binding.firstSwitch.setOnCheckedChangeListener(null)
        binding.thirdSwitch.setOnCheckedChangeListener(null)
        binding.secondSwitch.setOnCheckedChangeListener(null)
        // A null or empty list means no type is enabled, so all three switches are turned off.
        if (notificationSettings.isNullOrEmpty()) {
            binding.stateLayout.viewState = MultiStateFrameLayout.ViewState.CONTENT
            binding.firstSwitch.isChecked = false
            binding.thirdSwitch.isChecked = false
            binding.secondSwitch.isChecked = false

            binding.firstSwitch.setOnCheckedChangeListener(this)
            binding.thirdSwitch.setOnCheckedChangeListener(this)
            binding.secondSwitch.setOnCheckedChangeListener(this)
            return
        }

        binding.stateLayout.viewState = MultiStateFrameLayout.ViewState.CONTENT

        // Entries with other type ids are ignored, a switch with no entry keeps its current state,
        // and if a type appears twice the last entry wins.
        notificationSettings.forEach {
            when (it.accountConfirmationTypeId) {
                3 -> binding.firstSwitch.isChecked = it.isEnabled
                4 -> binding.thirdSwitch.isChecked = it.isEnabled
                5 -> binding.secondSwitch.isChecked = it.isEnabled
            }
        }

        // Listeners go back on only after all values are set, so only later user toggles reach the
        // server.
        binding.firstSwitch.setOnCheckedChangeListener(this)
        binding.thirdSwitch.setOnCheckedChangeListener(this)
        binding.secondSwitch.setOnCheckedChangeListener(this)
    }

    /**
     * Tapping the error layout starts another load, and the layout stays in the error state until
     * a result is bound.
     */
    private fun showLoadError(e: Throwable) {
        binding.stateLayout.viewState = MultiStateFrameLayout.ViewState.ERROR
        binding.stateLayout.setErrorIcon(0)
        binding.stateLayout.setErrorText(ErrorUtils.getErrorMessage(e))
        binding.stateLayout.setOnClickListener { retryLoad(it) }

        // The first load never attaches the listeners, so they are attached here to keep the
        // switches usable after a failure; each switch holds only one listener, so this adds no
        // duplicates.
        binding.firstSwitch.setOnCheckedChangeListener(this)
        binding.thirdSwitch.setOnCheckedChangeListener(this)
        binding.secondSwitch.setOnCheckedChangeListener(this)

        ErrorUtils.showSnackBarNetworkError(binding.root, e)
    }

    /**
     * Closes the whole host activity, not just this fragment.
     */
    fun back() {
        activity?.finish()
    }

    private fun onSettingsLoaded(result: TalreNiaAccountConfirmationNotificationSettingResponse?) {
    }

    /**
     * A failed remove reloads from the server, so the switch the user turned off returns to its
     * stored state.
     */
    private fun onSettingsLoadFailed(throwable: Throwable?) {
        viewModel.getNotificationSettings()
    }

    private fun onSettingUpdated(response: TalreNiaAccountConfirmationNotificationSettingResponse?) {
    }

    /**
     * A failed add reloads in the same way, so the switch the user turned on returns to its stored
     * state.
     */
    private fun onSettingUpdateFailed(e: Throwable?) {
        viewModel.getNotificationSettings()
    }

    private fun init() {
        // The loading state stays until one of the observers below replaces it with content or an
        // error.
        binding.stateLayout.viewState = MultiStateFrameLayout.ViewState.LOADING
        setObservers()
        viewModel.getNotificationSettings()
    }

    private fun setObservers() {
        // Observers are tied to viewLifecycleOwner, so they are dropped with the view. LiveData
        // keeps its last value, so a recreated view gets the previous list at once and then a
        // fresh one.
        viewModel.settingsLiveData.observe(viewLifecycleOwner, { bindNotificationSettings(it) })
        viewModel.settingsErrorLiveData.observe(viewLifecycleOwner, { showLoadError(it) })
        // The update and remove LiveData are typed Any, so their values are cast back to the
        // response type.
        viewModel.updateResultLiveData.observe(viewLifecycleOwner, { onSettingUpdated(it as TalreNiaAccountConfirmationNotificationSettingResponse?) })
        viewModel.updateErrorLiveData.observe(viewLifecycleOwner, { onSettingUpdateFailed(it) })
        viewModel.removeResultLiveData.observe(viewLifecycleOwner, { onSettingsLoaded(it as TalreNiaAccountConfirmationNotificationSettingResponse?) })
        viewModel.removeErrorLiveData.observe(viewLifecycleOwner, { onSettingsLoadFailed(it) })
    }

    /**
     * The tapped view is not used; the call only repeats the load.
     */
    private fun retryLoad(view: View) {
        viewModel.getNotificationSettings()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_company_notification_settings

    /**
     * Maps each switch to a type id: first is 3, third is 4 and second is 5. Checked adds and
     * unchecked removes, so unchecking secondSwitch calls removeNotificationSettings(5). Any other
     * view id does nothing.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val id = buttonView?.id
        if (id == binding.firstSwitch.id) {
            if (isChecked) {
                viewModel.addNotificationSetting(3)
            } else {
                viewModel.removeNotificationSettings(3)
            }
        } else if (id == binding.thirdSwitch.id) {
            if (isChecked) {
                viewModel.addNotificationSetting(4)
            } else {
                viewModel.removeNotificationSettings(4)
            }
        } else if (id == binding.secondSwitch.id) {
            if (isChecked) {
                viewModel.addNotificationSetting(5)
            } else {
                viewModel.removeNotificationSettings(5)
            }
        }

    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no bundle.
         */
        fun createInstance(): CompanyNotificationSettingsFragment {
            return CompanyNotificationSettingsFragment()
        }
    }

}
