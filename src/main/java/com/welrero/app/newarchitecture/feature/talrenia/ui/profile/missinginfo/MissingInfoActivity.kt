/*
 * Opens the missing-info screen for a profile and its user info, which travel as Parcels-wrapped
 * intent extras, and gives the profile to the view model before rendering MissingInfoScreen with
 * Compose. Closing and a successful save both post a MissingInfoSavedEvent on the default
 * EventBus, with false for close and true for save, and then finish the activity, so a subscriber
 * learns the outcome. The window draws edge to edge under a white status bar with dark icons.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.missinginfo

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat

import com.welrero.app.R
import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.UserInfoModel
import com.welrero.app.newarchitecture.utils.extensions.getColorRes

import dagger.hilt.android.AndroidEntryPoint

import events.MissingInfoSavedEvent

import org.greenrobot.eventbus.EventBus
import org.parceler.Parcels

@AndroidEntryPoint
class MissingInfoActivity : Hilt_MissingInfoActivity() {

    companion object {
        private const val EXTRA_PROFILE = "extra_profile"
        private const val EXTRA_USER_INFO = "extra_user_info"

        /**
         * Both objects are wrapped with Parcels so they can go into the intent, and onCreate
         * unwraps them under the same keys.
         */
        fun start(context: Context, profile: TalreNiaProfileResponse, userInfo: UserInfoModel) {
            val intent = Intent(context, MissingInfoActivity::class.java).apply {
                putExtra(EXTRA_PROFILE, Parcels.wrap(profile))
                putExtra(EXTRA_USER_INFO, Parcels.wrap(userInfo))
            }
            context.startActivity(intent)
        }
    }

    private val viewModel: MissingInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindowParameters()

        val profile = Parcels.unwrap<TalreNiaProfileResponse>(intent.getParcelableExtra(EXTRA_PROFILE))
        val userInfo = Parcels.unwrap<UserInfoModel>(intent.getParcelableExtra(EXTRA_USER_INFO))
        // The activity expects to be launched through start(), because a missing profile extra
        // makes this non-null assertion throw.
        viewModel.setProfileResponse(profile!!)

        setContent {
            MissingInfoScreen(
                viewModel = viewModel,
                userInfo = userInfo!!,
                onNavigateBack = {
                    EventBus.getDefault().post(MissingInfoSavedEvent(false))
                    finish()
                },
                onSaveSuccess = {
                    EventBus.getDefault().post(MissingInfoSavedEvent(true))
                    finish()
                }
            )
        }

    }

    private fun setupWindowParameters() {
        window.statusBarColor = getColorRes(R.color.color_white)
        WindowCompat.getInsetsController(
            window, window.decorView
        ).isAppearanceLightStatusBars = true
        // With this set to false, the content also lays out behind the system bars instead of
        // being inset by them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}
