/*
 * Shows whether the company's tax number and identity number are filled in, and lets the user open
 * the update screen for a missing one. onCreate takes an initial profile from the arguments
 * written by newInstance. onActivityCreated then requests a fresh profile and registers observers,
 * whose success handler caches it, persists it with Hawk and redraws both rows. Tapping an empty
 * row starts CompanyProfileUpdateActivity with request code 999. onActivityResult answers that
 * code by fetching again and showing a dialog or snackbar based on the returned update result.
 */
package companyprofile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.fragment.app.viewModels
import app.databinding.ProfileConfirmInfoBinding
import com.welrero.app.R
import com.welrero.app.activities.company.CompanyProfileUpdateActivity
import com.welrero.app.model.raw.TaxIdentificationNumberInfo
import com.welrero.app.model.response.CompanyProfileResponse
import com.welrero.app.model.response.CompanyProfileUpdateResponse
import com.welrero.app.newarchitecture.utils.extensions.showSuccessDialog
import com.welrero.app.newarchitecture.utils.viewBinding
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.SnackBarUtils
import com.welrero.app.utils.setRightDrawable
import com.orhanobut.hawk.Hawk
import org.parceler.Parcels

class CompanyProfileConfirmFragment : ConfirmInformationFragmentBase(R.layout.fragment_company_profile_confirm_information) {

    private var companyProfile: CompanyProfileResponse? = null
    /**
     * Holds the last update result delivered with RESULT_OK and data; any other result leaves the
     * previous value in place.
     */
    private var updateResponse: CompanyProfileUpdateResponse? = null
    /**
     * mode stays 0 and is sent for the identity row, while taxMode (3) is sent for the tax row, so
     * the update activity is opened with a different mode value for each row.
     */
    private var mode = 0
    private val taxMode = 3
    private val binding: ProfileConfirmInfoBinding by viewBinding(ProfileConfirmInfoBinding::bind)
    private val viewModel by viewModels<CompanyProfileViewModel>()

    private fun bindTcIdentity(response: CompanyProfileResponse?) {
        // A null response counts as empty too, so the row is drawn in its blue add style and made
        // clickable.
        if (response?.tcIdentityNumber.isNullOrEmpty()) {
            binding.tcknNumberSubtitle.text = getString(R.string.blue_collar_profile_tckn_info_header_hint)
            binding.tcknNumberSubtitle.setTextColor(getColor(requireContext(), R.color.title_secondary_color))
            binding.tcknNumberHeader.setTextColor(getColor(requireContext(), R.color.title_secondary_color))
            binding.tcknNumberLl.background = getDrawable(requireContext(),R.drawable.bg_blue_cutted_edge)
            binding.tcknNumberInfoAdd.setImageDrawable(getDrawable(requireContext(),R.drawable.ic_blue_plus))
            binding.tcknNumberLl.setOnClickListener {
                // createReadOnlyIntent may return null, in which case the tap does nothing;
                // otherwise the result comes back through onActivityResult with code 999.
                val intent = CompanyProfileUpdateActivity.createReadOnlyIntent(activity, response, mode, false) ?: return@setOnClickListener
                startActivityForResult(intent, 999)
            }
        } else {
            binding.tcknNumberSubtitle.text = response?.tcIdentityNumber
            binding.tcknNumberSubtitle.setTextColor(getColor(requireContext(), R.color.title_primary_color))
            binding.tcknNumberHeader.setTextColor(getColor(requireContext(), R.color.title_header_color))
            binding.tcknNumberLl.background = getDrawable(requireContext(), R.drawable.background_grey_border_all_radious)
            binding.tcknNumberInfoAdd.setImageDrawable(getDrawable(requireContext(),R.drawable.ic_grey_tick))
            // Clearing the listener matters when a refetch fills a row that was empty before,
            // since the earlier add listener would otherwise keep opening the editor.
            binding.tcknNumberLl.setOnClickListener(null)
        }


    }


    private fun bindTaxNumber(info: TaxIdentificationNumberInfo?) {
        if (info?.taxNumber.isNullOrEmpty()) {
            binding.vknNumberSubtitle.text = getString(R.string.company_profile_increase_profile_quality_add_vkn_subtitle)
            binding.vknNumberSubtitle.setTextColor(getColor(requireContext(), R.color.title_secondary_color))
            binding.vknNumberHeader.setTextColor(getColor(requireContext(), R.color.title_secondary_color))
            binding.vknNumberLl.background = getDrawable(requireContext(),R.drawable.bg_blue_cutted_edge)
            binding.vknNumberInfoAdd.setImageDrawable(getDrawable(requireContext(),R.drawable.ic_blue_plus))
            binding.vknNumberLl.setOnClickListener {
                // Unlike the identity row, this passes the companyProfile field rather than a
                // parameter, so after a fetch error it sends the empty profile set by the error
                // observer.
                val intent = CompanyProfileUpdateActivity.createReadOnlyIntent(activity, companyProfile, taxMode, false) ?: return@setOnClickListener
                startActivityForResult(intent, 999)

            }
        } else {
            binding.vknNumberSubtitle.text = info?.taxNumber
            binding.vknNumberSubtitle.setTextColor(getColor(requireContext(), R.color.title_primary_color))
            binding.vknNumberHeader.setTextColor(getColor(requireContext(), R.color.title_header_color))
            binding.vknNumberLl.background = getDrawable(requireContext(), R.drawable.background_grey_border_all_radious)
            binding.vknNumberInfoAdd.setImageDrawable(getDrawable(requireContext(), R.drawable.ic_grey_tick))
            binding.vknNumberLl.setOnClickListener(null)
        }

    }


    private fun setObservers() {
        // The dialog is closed by whichever observer fires, success or error; a null success value
        // still closes it.
        DialogUtils.showProgressDialog(requireContext())
        viewModel.companyProfileLiveData.observe(viewLifecycleOwner, { response ->
            if (response != null) {
                companyProfile = response
                Hawk.put("key_company_profile", response)
                bindTaxNumber(response.getTaxIdentificationNumberInfo())
                bindTcIdentity(response)

                // Only the verified case rewrites the header and body texts; an unverified profile
                // leaves whatever they currently show.
                if(response.isIdentityInformationsVerified){
                    binding.textViewHeader.text = getString(R.string.company_profile_confirm_information_info_success_header_title)
                    binding.textViewBody.text = getString(R.string.company_profile_confirm_information_info_success_desc_title)
                    binding.textViewHeader.setRightDrawable(R.drawable.ic_company_profile_filled)
                }
            }
            DialogUtils.hideProgressDialog()
        })
        viewModel.companyProfileErrorLiveData.observe(viewLifecycleOwner, { throwable ->
            ErrorUtils.showSnackBarNetworkError(view, throwable)
            // The rows are not redrawn on error; only the cached profile is replaced with an empty
            // one.
            companyProfile = CompanyProfileResponse()
            DialogUtils.hideProgressDialog()
        })
    }

    fun back(){
        // The toolbar back arrow behaves like the system back button; if the fragment is detached,
        // activity is null and the tap is ignored.
        binding.toolbarBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.fetchCompanyProfile()
        setObservers()
        back()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && data != null) {
            updateResponse = Parcels.unwrap(data.getParcelableExtra("company_profile_edit_result"))
        }

        // Any return from the update screen that carries data refetches the profile, whatever the
        // resultCode; the progress dialog shown here is closed by the observers from setObservers.
        if (requestCode == 999 && data != null) {
            DialogUtils.showProgressDialog(requireContext())
            viewModel.fetchCompanyProfile()

            // true shows the success dialog, while false, a null flag or no stored update result
            // all fall back to the same generic snackbar.
            updateResponse?.isIdentityNumberVerified?.let {
                    identityNumberVerified ->
                if (identityNumberVerified) {
                    showSuccessDialog(
                        getString(R.string.company_profile_identity_number_dialog_success_text),
                        getString(R.string.blue_collar_profile_identity_number_dialog_success_header)
                    ) {}

                } else {
                    SnackBarUtils.showSnackBar(
                        requireView(),
                        getString(R.string.snackbar_company_profile_update)
                    )
                }
            } ?: kotlin.run {

                SnackBarUtils.showSnackBar(
                    requireView(),
                    getString(R.string.snackbar_company_profile_update)
                )
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (arguments != null) {
            // The argument profile is only a starting value: the first successful fetch overwrites
            // companyProfile.
            companyProfile = Parcels.unwrap(arguments!!.getParcelable("key_response"))
        }
        super.onCreate(savedInstanceState)
    }

    companion object Factory {
        /**
         * The profile travels wrapped with Parceler under key_response, the key that onCreate
         * unwraps.
         */
        fun newInstance(response: CompanyProfileResponse?): CompanyProfileConfirmFragment {
            val args = Bundle()
            args.putParcelable("key_response", Parcels.wrap(response))
            val fragment = CompanyProfileConfirmFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
