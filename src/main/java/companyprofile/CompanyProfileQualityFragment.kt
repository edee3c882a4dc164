/*
 * Shows how complete a company profile is and lets the user fill in each missing item. The profile
 * passed in the arguments is drawn first. The view model's fetch then replaces it through the
 * observed LiveData, and bindProfile redraws every row on each emission. Each row goes through
 * bindRow, which styles it as filled or missing. A missing row with an editor type opens
 * CompanyProfileUpdateActivity with request code 999, and onActivityResult refetches on that code
 * so that the returned edits are drawn. Every bound profile is also kept in companyProfile and
 * written to Hawk.
 */
package companyprofile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.databinding.CompanyProfileBinding
import com.orhanobut.hawk.Hawk
import com.welrero.app.R
import com.welrero.app.activities.company.CompanyProfileUpdateActivity
import com.welrero.app.model.response.CompanyProfileResponse
import com.welrero.app.newarchitecture.core.widget.IOTextView
import com.welrero.app.newarchitecture.utils.extensions.birthDayUiFormatted
import com.welrero.app.newarchitecture.utils.viewBinding
import com.welrero.app.utils.ErrorUtils
import org.parceler.Parcels

/**
 * Lists the profile items that raise the profile quality. A missing item shows the add styling and
 * opens its editor; a filled one shows its value with a tick.
 */
class CompanyProfileQualityFragment : IncreaseProfileQualityFragmentBase(R.layout.fragment_company_profile_increase_quality) {

    private val binding by viewBinding(CompanyProfileBinding::bind)
    private val viewModel by viewModels<CompanyProfileViewModel>()
    /**
     * Holds the profile drawn most recently. The row click listeners read it when clicked, so the
     * editor always receives the newest bound profile.
     */
    private var companyProfile: CompanyProfileResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reads the profile that newInstance stored under the same key. Without arguments the
        // field stays null and nothing is drawn until the fetch returns a profile.
        arguments?.let { companyProfile = Parcels.unwrap(it.getParcelable("key_response")) }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarHeader.text = getString(R.string.company_profile_quality_title)
        binding.toolbarBack.setOnClickListener { activity?.onBackPressed() }
        binding.toolbarClose.setOnClickListener { activity?.onBackPressed() }
        // Draws the passed-in profile at once, so the screen is filled while fetchCompanyProfile
        // runs. A later LiveData emission overwrites it.
        bindProfile(companyProfile)
        viewModel.companyProfileLiveData.observe(viewLifecycleOwner) { bindProfile(it) }
        viewModel.companyProfileErrorLiveData.observe(viewLifecycleOwner) {
            ErrorUtils.showSnackBarNetworkError(binding.root, it)
        }
        viewModel.fetchCompanyProfile()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 999 is the request code that bindRow starts the editor with. Results with any other
        // request code cause no refetch here.
        if (requestCode == 999) viewModel.fetchCompanyProfile()
    }

    private fun bindProfile(profile: CompanyProfileResponse?) {
        if (profile == null) return
        companyProfile = profile
        // Writes the profile to Hawk under key_company_profile on every bind, including each
        // refetch after an edit.
        Hawk.put("key_company_profile", profile)
        val identityEnabled = Hawk.get("key_is_identity_verification_enabled", false)
        with(binding) {
            profile.companyVerificationState?.let {
                companyVerificationStateTitle.text = it.companyVerificationStateTitle
                companyVerificationStateDescription.text = it.companyVerificationStateDescription
                // The bar total matches the rows shown. With identity verification on there are
                // six items: logo, description, email, birth date, identity number and tax number.
                // With it off the identity number row is hidden, leaving five.
                qualityLayout.updateQualityBars(it.profileFillRate, if (identityEnabled) 6 else 5)
            }
            companyLogoHeader.text = getString(R.string.company_profile_quality_logo_header)
            companyDescriptionHeader.text = getString(R.string.company_profile_quality_description_header)
            companyEmailHeader.text = getString(R.string.company_profile_email_subtitle)
            birthDateHeader.text = getString(R.string.company_onboarding_page_register_personal_birthday_date_header)
            tcknNumberHeader.text = getString(R.string.company_profile_quality_tckn_header)
            vknNumberHeader.text = getString(R.string.company_profile_quality_vkn_header)

            // The logo row passes no header and no editor type. When the logo is missing it gets
            // the add styling but no click listener. When it is present its subtitle is set to the
            // empty string and the logo image is shown.
            bindRow(companyLogoLl, companyLogoSubtitle, companyLogoAdd, null,
                !profile.imageUrl.isNullOrEmpty(), "", R.string.company_profile_quality_logo_hint, null)
            companyLogoIv.visibility = if (profile.imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            bindRow(companyDescriptionLl, companyDescriptionSubtitle, companyDescriptionAdd, companyDescriptionHeader,
                !profile.description.isNullOrEmpty(), profile.description, R.string.company_profile_company_description_subtitle, 1)
            // The email, birth date and identity number rows all pass editor type 0, so they open
            // the same editor type. Description opens type 1 and tax number opens type 3.
            bindRow(companyEmailLl, companyEmailSubtitle, companyEmailAdd, companyEmailHeader,
                !profile.email.isNullOrEmpty(), profile.email, R.string.company_profile_add_email_title, 0)
            // birthDayUiFormatted is evaluated as an argument before bindRow runs, so it is called
            // even when the birth date is missing. In that case bindRow shows the hint text
            // instead.
            bindRow(birthDateLl, birthDateSubtitle, birthDateInfoAdd, birthDateHeader,
                !profile.birthDate.isNullOrEmpty(), birthDayUiFormatted(profile.birthDate),
                R.string.blue_collar_profile_birthday_info_header_hint, 0)
            // When identity verification is off the row is hidden, not skipped, and the bindRow
            // call below still styles it.
            tcknNumberLl.visibility = if (identityEnabled) View.VISIBLE else View.GONE
            bindRow(tcknNumberLl, tcknNumberSubtitle, tcknNumberInfoAdd, tcknNumberHeader,
                !profile.tcIdentityNumber.isNullOrEmpty(), profile.tcIdentityNumber,
                R.string.blue_collar_profile_tckn_info_header_hint, 0)
            // A missing tax info object gives null here. Null counts as not filled, just as an
            // empty number does.
            val taxNumber = profile.taxIdentificationNumberInfo?.taxNumber
            bindRow(vknNumberLl, vknNumberSubtitle, vknNumberInfoAdd, vknNumberHeader,
                !taxNumber.isNullOrEmpty(), taxNumber,
                R.string.company_profile_increase_profile_quality_add_vkn_subtitle, 3)
        }
    }

    /**
     * A missing item gives the add styling and, when uiType is set, opens that editor of
     * CompanyProfileUpdateActivity; request code 999 refetches the profile on return.
     */
    private fun bindRow(
        row: LinearLayout, subtitle: IOTextView, icon: AppCompatImageView, header: IOTextView?,
        filled: Boolean, value: String?, hintRes: Int, uiType: Int?
    ) {
        // Example: an empty description with uiType 1 gets the hint text, secondary colours, the
        // blue edged background, a plus icon and a click that opens editor 1. Once filled, the
        // same row shows the description in primary colours, with a grey border, a tick and no
        // click.
        val context = requireContext()
        if (!filled) {
            subtitle.text = getString(hintRes)
            subtitle.setTextColor(ContextCompat.getColor(context, R.color.title_secondary_color))
            header?.setTextColor(ContextCompat.getColor(context, R.color.title_secondary_color))
            row.background = ContextCompat.getDrawable(context, R.drawable.bg_blue_cutted_edge)
            icon.setImageResource(R.drawable.ic_blue_plus)
            // Rows without an editor type get no click listener from this branch.
            if (uiType != null) {
                row.setOnClickListener {
                    // The lambda reads companyProfile when clicked, not when bound, so it passes
                    // the most recently bound profile.
                    startActivityForResult(CompanyProfileUpdateActivity.createIntent(context, companyProfile, uiType), 999)
                }
            }
        } else {
            subtitle.text = value
            subtitle.setTextColor(ContextCompat.getColor(context, R.color.title_primary_color))
            header?.setTextColor(ContextCompat.getColor(context, R.color.title_header_color))
            row.background = ContextCompat.getDrawable(context, R.drawable.background_grey_border_all_radious)
            icon.setImageResource(R.drawable.ic_grey_tick)
            // Clearing the listener stops a row that was missing on an earlier bind from still
            // opening its editor once it is filled.
            row.setOnClickListener(null)
        }
    }

    companion object FACTORY {
        fun newInstance(response: CompanyProfileResponse?): CompanyProfileQualityFragment {
            val fragment = CompanyProfileQualityFragment()
            // This key must match the one read in onCreate.
            fragment.arguments = Bundle().apply { putParcelable("key_response", Parcels.wrap(response)) }
            return fragment
        }
    }
}
