/*
 * Reads the profile from the arguments before super.onCreate, fills the field with the current
 * address in onViewCreated and wires the buttons. saveAddress rejects a blank trimmed address with
 * a snackbar. Otherwise it shows a progress dialog and runs the patch on the io scheduler,
 * observing the result on the main thread. Both callbacks hide the dialog first and then check
 * view, because the response can arrive after the fragment's view is gone, and binding must not be
 * touched then.
 */
package companyprofile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.FragmentCompanyProfileEditAddressInfoBinding
import com.welrero.app.R
import com.welrero.app.model.request.UpdatePartialRequest
import com.welrero.app.model.response.CompanyProfileResponse
import com.welrero.app.model.response.CompanyProfileUpdateResponse
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.newarchitecture.core.TalreNiaApp
import com.welrero.app.newarchitecture.utils.viewBinding
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import observers.ResponseObserver
import org.parceler.Parcels

/**
 * Edits the company address. The typed address is sent as one "replace" patch and the screen
 * closes with RESULT_OK, so the profile refetches it.
 */
class CompanyAddressEditFragment : Fragment(R.layout.fragment_company_profile_edit_address_info) {

    private val binding by viewBinding(FragmentCompanyProfileEditAddressInfoBinding::bind)
    private var companyProfile: CompanyProfileResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Uses the same "key_response" key that newInstance writes. Without arguments
        // companyProfile stays null and the field starts empty.
        arguments?.let { companyProfile = Parcels.unwrap(it.getParcelable("key_response")) }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarHeader.text = getString(R.string.company_register_address_text)
            searchEditText.setHint(R.string.company_onboarding_page_register_enterprise_address_header_hint)
            searchEditText.setText(companyProfile?.address)
            // Clears the field to an empty string, which saveAddress would then reject.
            clearButtonContainer.setOnClickListener { searchEditText.setText("") }
            backButton.setOnClickListener { activity?.finish() }
            closeButton.setOnClickListener { activity?.finish() }
            saveAddressText.setOnClickListener { saveAddress() }
        }
    }

    private fun saveAddress() {
        // Trimmed, so a whitespace-only entry counts as empty and surrounding spaces are never
        // sent.
        val address = binding.searchEditText.text.toString().trim()
        if (address.isEmpty()) {
            ErrorUtils.showSnackStaticErrorDialog(binding.root, getString(R.string.company_profile_company_address_error))
            return
        }
        DialogUtils.showProgressDialog(activity)
        TalreNiaApp.instance.companyService.updateProfilePatch(
            listOf(UpdatePartialRequest(op = "replace", path = "/address", value = address))
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<CompanyProfileUpdateResponse>>() {
                override fun onComplete(response: GlobalResponse<CompanyProfileUpdateResponse>) {
                    DialogUtils.hideProgressDialog()
                    // Checked after hiding the dialog so the dialog never stays up. A non-success
                    // response closes nothing and shows no message from here.
                    if (view == null) return
                    if (response.isSuccess) {
                        // The Intent carries no data; RESULT_OK alone is the signal.
                        requireActivity().setResult(Activity.RESULT_OK, Intent())
                        requireActivity().finish()
                    }
                }

                override fun onError(e: Throwable) {
                    // super.onError runs before the dialog is hidden and the snackbar is shown.
                    super.onError(e)
                    DialogUtils.hideProgressDialog()
                    if (view == null) return
                    ErrorUtils.showSnackBarNetworkError(binding.root, e)
                }
            })
    }

    companion object {
        fun newInstance(companyProfile: CompanyProfileResponse?): CompanyAddressEditFragment {
            val fragment = CompanyAddressEditFragment()
            fragment.arguments = Bundle().apply { putParcelable("key_response", Parcels.wrap(companyProfile)) }
            return fragment
        }
    }
}
