/*
 * Hosts one profile editing screen chosen by an integer type code from 11 to 18, with the data to
 * edit carried in the intent as a Parceler-wrapped extra. The Launcher companion wraps the
 * caller's object under the key for that type, stores the type under "key_ui_type" and starts the
 * activity for a result. onCreate reads the type, unwraps the matching extra into one typed field
 * and only then calls super.onCreate; createFragment picks the fragment by the same type. Picking
 * an experience from the list screen swaps in the single experience editor.
 */
package com.welrero.app.activities.talrenia

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.welrero.app.R
import com.welrero.app.fragments.talrenia.TalreNiaProfileEditFragment
import com.welrero.app.model.raw.TalreNiaCertificate
import com.welrero.app.model.raw.TalreNiaEducation
import com.welrero.app.model.raw.CandidateDriverLicence
import com.welrero.app.model.raw.Experience
import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.certificateinfo.TalreNiaEditCertificateInfoNewFragment
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.communicationinfo.TalreNiaEditCommunicationInfoNewFragment
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.drivingLicense.TalreNiaEditDrivingLicenseFragment
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.educationinfo.TalreNiaEditEducationInfoNewFragment
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.personalInfo.TalreNiaProfileEditPersonalInfoNewFragment
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.summary.TalreNiaEditSummaryNewFragment
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.workingExperience.TalreNiaEditWorkingExperienceFragment

import dagger.hilt.android.AndroidEntryPoint

import app.experience.edit.WorkExperienceFragment

import org.parceler.Parcels

@AndroidEntryPoint
class TalreNiaEditProfileActivity : Hilt_TalreNiaEditProfileActivity(),
    WorkExperienceFragment.ExperienceListener {

    /**
     * Holds the unwrapped object for types 11, 12 and 13; each of the other five data fields below
     * is filled only for its own type, so at most one of these six fields is set per launch.
     */
    private var profile: TalreNiaProfileResponse? = null
    private var experience: Experience? = null
    private var education: TalreNiaEducation? = null
    private var certificate: TalreNiaCertificate? = null
    private var experienceList: MutableList<Experience>? = null
    private var drivingLicenses: List<CandidateDriverLicence>? = null
    /**
     * The type code from "key_ui_type"; it is 0 when the extra is absent, which sends
     * createFragment to its else branch.
     */
    private var uiType: Int = 0
    /**
     * Set only for type 12, and only when the launching intent carried the deep link extra.
     */
    private var deepLinkValue: String? = null

    companion object Launcher {
        /**
         * @param profile -> Edit yapılacak alanin response kismi yolla
         * @param type -> Açılacak olan edit ekranının id değeri; On Activity Result işleminde requestCode olarak da kullanılır.
         */
        fun startForResult(fragment: Fragment, profile: Any?, type: Int) {
            // The extra key chosen here for a type must match the key onCreate reads for that
            // type. The object is assigned to a typed field on unwrap, so it must match that
            // field, for example an Experience for type 14 or a TalreNiaEducation for type 16.
            val intent =
                Intent(fragment.context, TalreNiaEditProfileActivity::class.java).apply {
                    // With a null profile only the type is added, so the edit screen starts with
                    // its data field null.
                    if (profile != null) {
                        when (type) {
                            // personal info
                            12 ->
                                putExtra("key_personal_info", Parcels.wrap(profile))

                            // communication info
                            13 ->
                                putExtra("key_communication", Parcels.wrap(profile))

                            // experience
                            14 ->
                                putExtra("eksperience", Parcels.wrap(profile))

                            // experience list
                            15 ->
                                putExtra(
                                    "eksperience_list",
                                    Parcels.wrap(profile)
                                )

                            // education info
                            16 ->
                                putExtra("key_education", Parcels.wrap(profile))

                            // driving licenses
                            17 ->
                                putExtra(
                                    "key_driving_licenses",
                                    Parcels.wrap(profile)
                                )

                            // certificate
                            18 ->
                                putExtra("key_certificate", Parcels.wrap(profile))

                            // summary
                            11 ->
                                putExtra("key_summary", Parcels.wrap(profile))
                        }
                    }
                    // Added even for codes outside 11 to 18; such codes reach the else branch of
                    // createFragment.
                    putExtra("key_ui_type", type)
                }
            // The type doubles as the request code, so the caller's result handling can tell which
            // edit screen returned.
            fragment.startActivityForResult(intent, type)
        }

        /**
         * Maps types 11 to 16 to the same keys as startForResult; for type 12 it also passes
         * deepLinkValue, which createFragment forwards to the personal info fragment when not
         * empty.
         */
        fun startForResultWithDeepLink(fragment: Fragment, profile: Any?, type: Int, deepLinkValue: String) {
            val intent =
                Intent(fragment.context, TalreNiaEditProfileActivity::class.java).apply {
                    if (profile != null) {
                        when (type) {
                            // personal info
                            12 -> {
                                putExtra("key_personal_info", Parcels.wrap(profile))
                                // Kept under its own key so onCreate can check with hasExtra
                                // whether a deep link was given.
                                putExtra("key_personal_info_military_deeplink", deepLinkValue)
                            }
                            // communication info
                            13 ->
                                putExtra("key_communication", Parcels.wrap(profile))

                            // experience
                            14 ->
                                putExtra("eksperience", Parcels.wrap(profile))

                            // experience list
                            15 ->
                                putExtra(
                                    "eksperience_list",
                                    Parcels.wrap(profile)
                                )

                            // education info
                            16 ->
                                putExtra("key_education", Parcels.wrap(profile))

                            // summary
                            11 ->
                                putExtra("key_summary", Parcels.wrap(profile))
                        }
                    }
                    putExtra("key_ui_type", type)
                }
            fragment.startActivityForResult(intent, type)
        }

    }

    override fun getScreenName(): String = "aday_profil_edit"

    override fun createFragment(): Fragment {
        // For example an intent with key_ui_type 16 reaches the education branch and gets the
        // field onCreate unwrapped from "key_education".
        return when (uiType) {
            // personal info
            12 -> {
                // An empty deep link string is handled like none, so the plain personal info
                // fragment is used; the check also rules out null for the !! below.
                if (!deepLinkValue.isNullOrEmpty()) {
                    TalreNiaProfileEditPersonalInfoNewFragment.newInstance(profile, deepLinkValue!!)
                } else {
                    TalreNiaProfileEditPersonalInfoNewFragment.newInstance(profile)
                }
            }

            // communication info
            13 ->
                TalreNiaEditCommunicationInfoNewFragment.newInstance(profile)

            // education info
            16 ->
                TalreNiaEditEducationInfoNewFragment.newInstance(education)

            // certificate
            18 ->
                TalreNiaEditCertificateInfoNewFragment.newInstance(certificate)

            // driving licenses
            17 ->
                TalreNiaEditDrivingLicenseFragment.newInstance(drivingLicenses)

            // experience
            14 ->
                TalreNiaEditWorkingExperienceFragment.newInstance(experience)

            // experience list
            15 ->
                WorkExperienceFragment.newInstance(experienceList)
            // summary
            11 -> TalreNiaEditSummaryNewFragment.newInstance(profile)
            else -> TalreNiaProfileEditFragment.newInstance(profile)
        }
    }

    override fun isToolbarActive(): Boolean = false

    override fun get6xStatusBarColorResId(): Int = android.R.color.white

    override fun get5xStatusBarColorResId(): Int = get6xStatusBarColorResId()

    /**
     * Called back from WorkExperienceFragment, the type 15 list screen, when an entry is picked;
     * the chosen experience, which may be null, goes to a single experience editor placed in
     * R.id.fragment_container.
     */
    override fun onExperienceSelected(experience: Experience?) {
        replaceFragment(
            R.id.fragment_container,
            TalreNiaEditWorkingExperienceFragment.newInstance(experience),
            false,
        )
    }

    /**
     * Returns a dimension resource id, not a pixel size.
     */
    override fun getToolbarElevation(): Int = R.dimen.toolbar_elevation_0dp

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read first because the branch below depends on it; the whole block runs before
        // super.onCreate so the fields are set before base setup.
        uiType = intent.getIntExtra("key_ui_type", 0)
        when (uiType) {
            // personal info
            12 -> {
                //NOTE: Unwrap ifadesinden sonra cast ediyoruz zira
                // 1) Profile Icin direk alt Responseu pars ediyoruz
                profile =
                    Parcels.unwrap(intent.getParcelableExtra("key_personal_info"))
                // Without this extra deepLinkValue stays null and the plain personal info fragment
                // is chosen.
                if (intent.hasExtra("key_personal_info_military_deeplink")) {
                    deepLinkValue = intent.getStringExtra("key_personal_info_military_deeplink")
                }
            }
            // communication info
            13 ->
                profile =
                    Parcels.unwrap(intent.getParcelableExtra("key_communication"))

            // experience
            14 ->
                experience = Parcels.unwrap(intent.getParcelableExtra("eksperience"))

            // experience list
            15 ->
                experienceList =
                    Parcels.unwrap(intent.getParcelableExtra("eksperience_list"))

            // education info
            16 ->
                education = Parcels.unwrap(intent.getParcelableExtra("key_education"))

            // driving licenses
            17 ->
                drivingLicenses = Parcels.unwrap(intent.getParcelableExtra("key_driving_licenses"))

            // certificate
            18 ->
                certificate = Parcels.unwrap(intent.getParcelableExtra("key_certificate"))

            // summary
            11 ->
                profile = Parcels.unwrap(intent.getParcelableExtra("key_summary"))

        }
        // Kept after the unwrapping so a fragment created during base setup sees the filled
        // fields.
        super.onCreate(savedInstanceState)
    }

}
