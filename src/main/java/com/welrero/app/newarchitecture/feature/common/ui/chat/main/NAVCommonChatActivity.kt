/*
 * Hosts one Compose chat screen for either a company user or a TalreNia user, chosen by
 * UserHelper's isCompanyLogin flag. Callers launch it through one of the two companion start
 * overloads, each of which puts one parcelable inbox item into the intent under its own key. In
 * onCreate, getExtras reads that extra, and the code then checks that the item matching the login
 * role is present; if it is not, it shows a toast and finishes. Otherwise it renders that role's
 * chat screen with its Hilt-provided view model, passing callbacks that start other activities,
 * set the launcher badge count or close this one.
 */
package com.welrero.app.newarchitecture.feature.common.ui.chat.main

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.core.view.WindowCompat
import com.welrero.app.R
import com.welrero.app.activities.talrenia.TalreNiaJobDetailActivity
import com.welrero.app.activities.company.candidateprofile.CompanyApplicantUserProfileActivityNew
import com.welrero.app.enums.TalreNiaItemListNameEnum
import com.welrero.app.model.raw.TalreNiaInboxItem
import com.welrero.app.model.raw.CompanyApplicantItem
import com.welrero.app.model.raw.CompanyInboxItem
import com.welrero.app.newarchitecture.feature.talrenia.ui.chat.TalreNiaChatScreen
import com.welrero.app.newarchitecture.feature.talrenia.ui.chat.TalreNiaChatViewModel
import com.welrero.app.newarchitecture.feature.company.ui.chat.CompanyChatScreen
import com.welrero.app.newarchitecture.feature.company.ui.chat.CompanyChatViewModel
import com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.main.NAVEvaluateCompanyActivity
import com.welrero.app.newarchitecture.utils.extensions.getColorRes
import com.welrero.app.utils.UserHelper
import dagger.hilt.android.AndroidEntryPoint
import me.leolin.shortcutbadger.ShortcutBadger

@AndroidEntryPoint
class NAVCommonChatActivity : Hilt_NAVCommonChatActivity() {
    /**
     * Filled only by getExtras; because it uses an else-if chain, at most one of these two fields
     * ends up non-null.
     */
    private var talreNiaInboxItem: TalreNiaInboxItem? = null
    private var companyInboxItem: CompanyInboxItem? = null


    /**
     * Both are declared, but viewModels() is lazy, so only the view model that the chosen branch
     * in setContent reads is actually created.
     */
    private val talreNiaChatViewModel: TalreNiaChatViewModel by viewModels()
    private val companyChatViewModel: CompanyChatViewModel by viewModels()
    private fun getExtras() {
        intent.extras?.let {


            // The company key wins when both keys are present. For example, a TalreNia user
            // launched with both extras gets only companyInboxItem filled, fails the role check
            // and the activity finishes.
            if (it.containsKey(KEY_COMPANY_INBOX_ITEM)) {
                // On API 33 (TIRAMISU) and later the typed getParcelable overload is used; older
                // versions fall back to the deprecated untyped one.
                companyInboxItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getParcelable(KEY_COMPANY_INBOX_ITEM, CompanyInboxItem::class.java) else
                    @Suppress("DEPRECATION")
                    it.getParcelable(KEY_COMPANY_INBOX_ITEM)

            } else if (it.containsKey(KEY_TALRENIA_INBOX_ITEM)) {
                talreNiaInboxItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getParcelable(
                        KEY_TALRENIA_INBOX_ITEM,
                        TalreNiaInboxItem::class.java
                    ) else
                    @Suppress("DEPRECATION")
                    it.getParcelable(KEY_TALRENIA_INBOX_ITEM)

            }
        }
    }


    /**
     * Gives a white status bar with dark icons, and lets content draw behind the system bars, so
     * the composables themselves must handle insets.
     */
    private fun setupWindowParameters() {
        window.statusBarColor = getColorRes(R.color.color_white)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindowParameters()
        // Must run before the role check below, because that check reads the fields getExtras
        // fills.
        getExtras()

        val userHelper = UserHelper.getInstance()
        val isCompany = userHelper.isCompanyLogin

        // Worked case: a company login with only a TalreNia item in the intent gives
        // companyInboxItem == null, so isInvalidCompanyInbox is true and the activity closes
        // before any UI is set.
        val isInvalidCompanyInbox = isCompany && companyInboxItem == null
        val isInvalidTalreNiaInbox = !isCompany && talreNiaInboxItem == null

        if (isInvalidCompanyInbox || isInvalidTalreNiaInbox) {
            Toast.makeText(this, "Sohbet bilgileri alınamadı.", Toast.LENGTH_LONG).show()
            finish()
            // finish() does not stop onCreate, so this return is what keeps setContent from
            // running without the inbox item.
            return
        }

        setContent {
            val focusManager = LocalFocusManager.current
            val snackbarHostState = remember { SnackbarHostState() }
            val coroutineScope = rememberCoroutineScope()

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(Unit) {
                        // A tap anywhere in the box drops focus from whichever field holds it.
                        // Keying pointerInput on Unit installs this detector once instead of
                        // restarting it on recomposition.
                        detectTapGestures { focusManager.clearFocus() }
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // isCompany is captured once in onCreate, so the branch is fixed for the lifetime
                // of this composition.
                if (isCompany) {
                    // For the candidate profile route, the profile id goes in as the first
                    // constructor argument of CompanyApplicantItem, and every other argument is a
                    // fixed literal.
                    CompanyChatScreen(
                        viewModel = companyChatViewModel,
                        onNavigateBack = { finish() },
                        onNavigateToCandidateProfile = { profileId: Int ->
                            CompanyApplicantUserProfileActivityNew.start(
                                this@NAVCommonChatActivity,
                                CompanyApplicantItem(profileId, "", true, false, "", 0, "")
                            )
                        },
                        onUpdateAppBadge = { count: Int -> ShortcutBadger.applyCount(this@NAVCommonChatActivity, count) },
                        onNavigateToJobDetail = { jobId: String ->
                            TalreNiaJobDetailActivity.startFromSource(
                                this@NAVCommonChatActivity,
                                jobId,
                                TalreNiaItemListNameEnum.NONE.type
                            )
                        }
                    )
                } else {
                    // The TalreNia screen has two extra routes the company screen lacks: complaint
                    // and company evaluation. It shares the job-detail and badge callbacks with
                    // the company screen.
                    TalreNiaChatScreen(
                        viewModel = talreNiaChatViewModel,
                        onNavigateBack = {
                            finish()
                        },
                        onNavigateToComplainScreen = { complainId: Int, otherId: Int ->
                            NAVChatComplainActivity.start(
                                this@NAVCommonChatActivity,
                                complainId,
                                otherId
                            )
                        },
                        onNavigateToEvaluateCompanyScreen = { evaluateId: Int ->
                            NAVEvaluateCompanyActivity.start(
                                this@NAVCommonChatActivity,
                                evaluateId
                            )
                        },
                        onUpdateAppBadge = { count: Int -> ShortcutBadger.applyCount(this@NAVCommonChatActivity, count) },
                        onNavigateToJobDetail = { jobId: String ->
                            TalreNiaJobDetailActivity.startFromSource(
                                this@NAVCommonChatActivity,
                                jobId,
                                TalreNiaItemListNameEnum.NONE.type
                            )
                        }
                    )
                }

                // Placed last inside the Box so it draws over the chat screen, aligned at the
                // bottom centre.
                SnackbarHost(
                    hostState = snackbarHostState,
                    modifier = Modifier.align(Alignment.BottomCenter)
                )
            }
        }
    }

    /**
     * These keys must match between the start overloads and getExtras, since they are the only
     * link between launch and read.
     */
    companion object {
        const val KEY_TALRENIA_INBOX_ITEM = "key_talrenia_inbox_item"
        const val KEY_COMPANY_INBOX_ITEM = "key_company_inbox_item"

        /**
         * The overload is picked by the static argument type, which in turn decides which intent
         * key is set.
         */
        fun start(context: Context, inboxItem: TalreNiaInboxItem) {
            val starter = Intent(context, NAVCommonChatActivity::class.java)
            starter.putExtra(KEY_TALRENIA_INBOX_ITEM, inboxItem)
            context.startActivity(starter)
        }

        fun start(context: Context, inboxItem: CompanyInboxItem) {
            val starter = Intent(context, NAVCommonChatActivity::class.java)
            starter.putExtra(KEY_COMPANY_INBOX_ITEM, inboxItem)
            context.startActivity(starter)
        }
    }
}
