/*
 * Shows one company-profile edit screen, chosen by an integer UI type, and passes it the
 * CompanyProfileResponse from the launch intent. The companion builders wrap the response with
 * Parceler and put it in the intent along with the UI type and, optionally, a read-only flag.
 * onCreate reads these into fields, and createFragment turns the fields into the fragment to show.
 */
package com.welrero.app.activities.company

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welrero.app.model.response.CompanyProfileResponse
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity
import com.welrero.app.newarchitecture.utils.fromspace.IOApiUtils
import companyprofile.CompanyAddressEditFragment
import companyprofile.CompanyInfoEditFragment
import companyprofile.CompanyTaxInfoFragment
import companyprofile.SupervisorInfoFragment
import dagger.hilt.android.AndroidEntryPoint
import org.parceler.Parcels

@AndroidEntryPoint
class CompanyProfileUpdateActivity : Hilt_CompanyProfileUpdateActivity() {
    companion object {
        private const val KEY_UI_TYPE = "key_ui_type"
        /**
         * Leaves out the read-only extra, so onCreate falls back to false for isReadOnly.
         */
        fun createIntent(
            context: Context, response: CompanyProfileResponse?,
            uiType: Int
        ): Intent {
            val intent =
                Intent(context, CompanyProfileUpdateActivity::class.java)
            // This literal key must match the one onCreate unwraps, since no constant ties the two
            // together.
            intent.putExtra("key_response", Parcels.wrap(response))
            intent.putExtra(KEY_UI_TYPE, uiType)
            return intent
        }

        /**
         * Adds the read-only flag to the createIntent extras; only the tax-info fragments for
         * types 3 and 4 receive that flag.
         */
        fun createReadOnlyIntent(
            context: Context?,
            response: CompanyProfileResponse?,
            uiType: Int,
            isReadOnly: Boolean
        ): Intent {
            val intent =
                Intent(context, CompanyProfileUpdateActivity::class.java)
            intent.putExtra("key_response", Parcels.wrap(response))
            intent.putExtra(KEY_UI_TYPE, uiType)
            intent.putExtra("key_is_read_only", isReadOnly)
            return intent
        }
    }

    /**
     * Stays null when the intent has no extras at all; createFragment then falls through to the
     * address screen.
     */
    private var uiType: Int? = null
    private var isReadOnly: Boolean = false


    private var response: CompanyProfileResponse? = null
    /**
     * These are the UI type codes sent through KEY_UI_TYPE; createFragment branches on every one
     * of them except uiTypeDraft.
     */
    private var uiTypeNone = 0
    private val uiTypeSummary = 1
    private val uiTypeDraft = 2
    private val uiTypeEditable = 3
    private val uiTypeReadOnly = 4
    /**
     * Zeroes the elevation only when IOApiUtils reports is5x and a toolbar exists; in every other
     * case the toolbar is left as it is.
     */
    private fun removeToolbarElevation() {
        if (IOApiUtils.Instance.is5x() && toolbar != null) {
            toolbar!!.elevation = 0f
        }
    }

    override fun createFragment(): Fragment? {
        // Maps uiType to a screen: 0 gives SupervisorInfoFragment, 1 gives
        // CompanyInfoEditFragment, 3 gives CompanyTaxInfoFragment, and 4 gives
        // CompanyTaxInfoFragment with true as its second argument. Anything else, including 2
        // (uiTypeDraft) and null, gives CompanyAddressEditFragment.
        return if (uiType == null || uiType != uiTypeNone) {
            if (uiType == null || uiType != uiTypeSummary) {
                if (uiType == null || uiType != uiTypeEditable) {
                    if (uiType == null || uiType != uiTypeReadOnly) CompanyAddressEditFragment.newInstance(
                        response
                    ) else CompanyTaxInfoFragment.create(
                        response,
                        true,
                        isReadOnly
                    )
                } else CompanyTaxInfoFragment.create(
                    response,
                    readOnly = isReadOnly
                )
            } else CompanyInfoEditFragment.newInstance(response)
        } else {
            SupervisorInfoFragment.newInstance(response)
        }
    }

    override fun getScreenName(): String {
        return "company_profile_edit"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The fields are set before super.onCreate, so they are ready if the base class builds the
        // fragment during its own onCreate. If extras exist but lack KEY_UI_TYPE, uiType becomes 0
        // and the supervisor screen is shown.
        if (intent.extras != null) {
            val bundle = intent.extras
            response =
                Parcels.unwrap(bundle!!.getParcelable("key_response")) as CompanyProfileResponse?
            uiType = intent.getIntExtra(KEY_UI_TYPE, 0)
            isReadOnly = intent.getBooleanExtra("key_is_read_only", false)
        }
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so it acts on whatever toolbar the base setup leaves in
        // place.
        removeToolbarElevation()
    }

    override fun get6xStatusBarColorResId(): Int {
        return android.R.color.white
    }

    override fun isToolbarActive(): Boolean {
        return false
    }
}
