/*
 * Shows a popular jobs list that the caller hands in, as a single-fragment activity with no
 * toolbar and a white status bar. onCreate unwraps the Parceler-wrapped response from the intent
 * into a field, and createFragment passes that field on to the list fragment.
 */
package com.welrero.app.activities.talrenia

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import com.welrero.app.fragments.talrenia.popularjobs.TalreNiaPopularJobsFragment
import com.welrero.app.model.response.TalreNiaPopularPositionsResponse
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity
import org.parceler.Parcels

class TalreNiaPopularJobsActivity : IOFragmentActivity() {

    private var popularPositions: TalreNiaPopularPositionsResponse? = null

    override fun getScreenName(): String = "aday_populer_meslekler"

    override fun isToolbarActive(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Unwrapped before super.onCreate, so the field is already set if the base class builds
        // the fragment during its own onCreate.
        popularPositions = Parcels.unwrap<TalreNiaPopularPositionsResponse>(
            intent.getParcelableExtra<Parcelable>("popular_positions")
        )
        super.onCreate(savedInstanceState)
    }

    @ColorRes
    override fun get6xStatusBarColorResId(): Int = android.R.color.white

    @ColorRes
    override fun get5xStatusBarColorResId(): Int = get6xStatusBarColorResId()

    override fun createFragment(): Fragment = TalreNiaPopularJobsFragment.newInstance(popularPositions)
}
