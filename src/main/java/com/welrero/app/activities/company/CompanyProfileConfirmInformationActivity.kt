/*
 * Shows the fragment for confirming company profile information, built from a profile response
 * passed through the intent. launch wraps the response with Parceler, and onCreate unwraps it
 * before super.onCreate so createFragment can use it. The toolbar elevation is cleared afterwards
 * when is5x is true.
 */
package com.welrero.app.activities.company

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.welrero.app.model.response.CompanyProfileResponse
import com.welrero.app.newarchitecture.utils.fromspace.IOApiUtils
import companyprofile.CompanyProfileConfirmFragment
import org.parceler.Parcels

class CompanyProfileConfirmInformationActivity : Hilt_CompanyProfileConfirmInformationActivity() {

    private var response: CompanyProfileResponse? = null

    companion object Launcher {

        fun launch(
            context: Context?,
            response: CompanyProfileResponse?
        ) {
            val intent = Intent(
                context,
                CompanyProfileConfirmInformationActivity::class.java
            )
            // Wrapping with Parcels.wrap lets the non-Parcelable model ride in the intent. A null
            // context means startActivity is never called.
            intent.putExtra(
                "key_response",
                Parcels.wrap(response)
            )
            context?.startActivity(intent)
        }

    }

    private fun resetToolbarElevation() {
        if (IOApiUtils.Instance.is5x() && toolbar != null) {
            toolbar?.elevation = 0f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // With no extras, response stays null and the confirm fragment receives null.
        if (intent.extras != null) {
            val bundle = intent.extras!!
            response = Parcels.unwrap<CompanyProfileResponse>(bundle.getParcelable<Parcelable>("key_response"))
        }

        super.onCreate(savedInstanceState)

        // This must follow super.onCreate, because before that point the toolbar may not exist.
        // is5x and the null check guard it.
        resetToolbarElevation()
    }

    override fun getScreenName(): String {
        return "isveren_profil_bilgileri_doldur"
    }

    override fun isToolbarActive(): Boolean {
        return false
    }

    override fun get6xStatusBarColorResId(): Int {
        return android.R.color.white
    }

    override fun createFragment(): Fragment? {
        return CompanyProfileConfirmFragment.newInstance(response)
    }

}
