/*
 * Hosts the nearest-job search result screen. Callers launch it through one of the two start
 * helpers, which pack the search params and an optional urgent-only flag into the intent extras.
 * When createFragment runs, it reads the extras back and passes them to the fragment factory,
 * choosing the overload by whether the flag is present. On API levels where is6x holds, the status
 * bar is painted white with dark icons.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.search.nearest

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.welrero.app.model.raw.TalreNiaSearchParams
import com.welrero.app.newarchitecture.utils.fromspace.IOApiUtils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TalreNiaNearestSearchResultActivity : Hilt_TalreNiaNearestSearchResultActivity() {
    override fun getScreenName(): String = "aday_arama_sonuclari"
    override fun isToolbarActive(): Boolean = false

    private lateinit var searchParams: TalreNiaSearchParams
    private var isOnlyUrgentJob: String? = null

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun setStatusBarColor() {
        IOApiUtils.Instance.is5x()
        if (IOApiUtils.Instance.is6x()) changeStatusBarColor(
            android.R.color.white
        )
    }

    override fun createFragment(): Fragment {
        // The search param extra is required: a missing one throws here, and with no extras at all
        // searchParams stays uninitialized, so the read below throws.
        intent?.extras?.let { bundle ->
            searchParams =
                bundle.getParcelable<Parcelable>(KEY_NEAREST_SEARCH_PARAM)!! as TalreNiaSearchParams
            isOnlyUrgentJob = bundle.getString(KEY_NEAREST_URGENT_PARAM)
        }

        // An empty flag counts as absent, so start with an empty string behaves like the
        // two-argument start.
        return if (isOnlyUrgentJob.isNullOrEmpty()) {
            TalreNiaNearestSearchResultFragment.newInstance(searchParams)
        } else {
            TalreNiaNearestSearchResultFragment.newInstance(searchParams, isOnlyUrgentJob)
        }
    }

    @Suppress("Deprecation")
    private fun changeStatusBarColor(id: Int) {
        val window = window
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = ContextCompat.getColor(this@TalreNiaNearestSearchResultActivity, id)
            // Dark status bar icons are set only against white; any other color clears every
            // system UI visibility flag, including ones set elsewhere.
            if (IOApiUtils.Instance.is6x() && id == android.R.color.white) {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                decorView.systemUiVisibility = 0
            }
        }
    }

    companion object {
        const val KEY_NEAREST_SEARCH_PARAM = "key_nearest_search_param"
        const val KEY_NEAREST_URGENT_PARAM = "key_nearest_urgent_param"

        fun start(context: Context, searchParams: TalreNiaSearchParams, isOnlyUrgentJob: String) {
            val intent = Intent(context, TalreNiaNearestSearchResultActivity::class.java)
            intent.putExtra(KEY_NEAREST_SEARCH_PARAM, searchParams)
            intent.putExtra(KEY_NEAREST_URGENT_PARAM, isOnlyUrgentJob)
            context.startActivity(intent)
        }

        fun start(context: Context, searchParams: TalreNiaSearchParams) {
            val intent = Intent(context, TalreNiaNearestSearchResultActivity::class.java)
            intent.putExtra(KEY_NEAREST_SEARCH_PARAM, searchParams)
            context.startActivity(intent)
        }
    }
}
