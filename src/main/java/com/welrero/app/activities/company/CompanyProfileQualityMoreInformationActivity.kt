/*
 * Shows an information text on the profile-quality topic, passed in through the intent. launch
 * wraps the string with Parceler, onCreate unwraps it before super.onCreate, and createFragment
 * hands it to the fragment. The toolbar elevation is cleared afterwards when is5x is true.
 */
package com.welrero.app.activities.company

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity
import com.welrero.app.newarchitecture.utils.fromspace.IOApiUtils
import companyprofile.MoreInformationFragment
import org.parceler.Parcels

class CompanyProfileQualityMoreInformationActivity : IOFragmentActivity() {

    private var infoText: String? = null

    companion object Launcher {

        fun launch(
            context: Context?,
            infoText: String?
        ) {

            val intent = Intent(
                context,
                CompanyProfileQualityMoreInformationActivity::class.java
            )
            // The string is wrapped with Parcels.wrap, so it must be read back through
            // getParcelable and Parcels.unwrap rather than getString.
            intent.putExtra(
                "key_quality_info_text",
                Parcels.wrap(infoText)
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

        // Without extras, infoText stays null and the fragment is created with null.
        if (intent.extras != null) {
            val bundle = intent.extras!!
            infoText = Parcels.unwrap<String>(bundle.getParcelable<Parcelable>("key_quality_info_text"))
        }

        super.onCreate(savedInstanceState)

        // This runs after super.onCreate so it acts on any toolbar already created. If there is no
        // toolbar or is5x is false, it does nothing.
        resetToolbarElevation()
    }

    override fun getScreenName(): String {
        return "isveren_profil_kalite_artır_bilgi"
    }

    override fun isToolbarActive(): Boolean {
        return false
    }

    override fun get6xStatusBarColorResId(): Int {
        return android.R.color.white
    }

    override fun createFragment(): Fragment? {
        return MoreInformationFragment.newInstance(infoText)
    }

}
