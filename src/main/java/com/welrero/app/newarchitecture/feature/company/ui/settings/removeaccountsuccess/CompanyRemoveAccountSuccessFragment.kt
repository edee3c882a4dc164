/*
 * Shows the result screen after a company account is frozen or removed. The background depends on
 * the view model's selection type, and the header and body text come from it too. Both buttons and
 * the system back press lead to goMainPage. That method marks the user as an anonymous company,
 * opens the user type chooser and finishes the activity stack.
 */
package com.welrero.app.newarchitecture.feature.company.ui.settings.removeaccountsuccess

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.welrero.app.R
import com.welrero.app.activities.UserTypeChooserActivity
import com.welrero.app.databinding.FragmentCompanyRemoveAccountSuccessBinding
import com.welrero.app.enums.OauthType
import com.welrero.app.newarchitecture.utils.extensions.getCompatDrawable
import com.welrero.app.newarchitecture.utils.viewBinding
import com.welrero.app.utils.UserHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompanyRemoveAccountSuccessFragment : Hilt_CompanyRemoveAccountSuccessFragment(R.layout.fragment_company_remove_account_success) {

    private val viewModel by viewModels<CompanyRemoveAccountSuccessViewModel>()

    private val binding by viewBinding(FragmentCompanyRemoveAccountSuccessBinding::bind)

    private fun goMainPage(){
        // Sets the OAuth type before starting the chooser, so the new screen starts from the
        // anonymous company state.
        UserHelper.getInstance().setOauthType(OauthType.ANONYMOUS_COMPANY)
        UserTypeChooserActivity.start(requireContext())
        // finishAffinity closes this activity and the ones below it with the same affinity, so
        // back cannot return to them.
        requireActivity().finishAffinity()
    }

    private fun init() = with(binding){

        // Only the value 1 selects the frozen background; any other value, such as 2, falls
        // through to the removed background.
        if (viewModel.selectionType == 1){
            backgroundImage.background = getCompatDrawable(R.drawable.bg_freezed_account)
        }else{
            backgroundImage.background = getCompatDrawable(R.drawable.bg_removed_account)
        }

        headerText.text = viewModel.title
        bodyText.text = viewModel.description
    }

    private fun setClickListeners() = with(binding){
        goMainScreenButton.setOnClickListener {
            goMainPage()
        }

        closeButton.setOnClickListener {
            goMainPage()
        }

        // Back press callback leading to the landing screen, registered enabled.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, true
        ) { goMainPage() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
        setClickListeners()
    }
    fun getScreenName(): String = "aday_hesap_sil_basari"
}
