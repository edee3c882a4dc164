/*
 * Shows the result screen after an account is frozen or removed, then sends the user on to the
 * matching start screen. start packs four extras into the Intent. onCreate reads them back before
 * super.onCreate and binds the layout. init then picks the icon by selectionType and fills in the
 * two texts. The header and body start out as the frozen-account texts, so those show whenever the
 * extras are not used. The back button runs handleExit, which resets the OAuth type and starts the
 * next screen.
 */
package com.welrero.app.activities.talrenia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.RemoveAccountSuccessBindingBase
import org.greenrobot.eventbus.EventBus
import events.RemoveOrFreezeEvent
import com.welrero.app.R
import com.welrero.app.activities.MainActivity
import com.welrero.app.activities.UserTypeChooserActivity
import com.welrero.app.enums.OauthType
import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseActivity
import com.welrero.app.utils.UserHelper

class TalreNiaRemoveAccountSuccessActivity : IOBaseActivity() {

    // 1 means the account was frozen, any other value means it was removed
    private var selectionType = 1

    private var headerText: String = "Hesabını Dondurdun"

    private var bodyText: String = "Gittiğin için üzgünüz. Hesabını istediğin " +
            "zaman yeniden aktifleştirebileceğini bilmeni isteriz."

    private var isTalreNia: Boolean = true

    private lateinit var binding: RemoveAccountSuccessBindingBase

    override fun getScreenName() = "aday_hesap_sil_basari"

    @LayoutRes
    override fun getLayoutResId(): Int = R.layout.activity_blue_collar_remove_account_success

    override fun onCreate(savedInstanceState: Bundle?) {

        // The extras are used only when all four keys are present. If any one is missing, every
        // field keeps its default, so selectionType stays 1 and the frozen icon shows.
        if (intent != null &&
            intent.extras!!.containsKey("key_selection_type") &&
            intent.extras!!.containsKey("key_header_text") &&
            intent.extras!!.containsKey("key_body_text") &&
            intent.extras!!.containsKey("key_is_blue_collar")
        ) {
            selectionType =
                intent.extras!!.getInt("key_selection_type")
            // Bundle.getString with a default also returns the default when the stored value is
            // null, so start(..., headerText = null, ...) still shows the default header.
            headerText = intent.extras!!.getString(
                "key_header_text", headerText
            )
            bodyText = intent.extras!!.getString(
                "key_body_text", bodyText
            )
            isTalreNia = intent.extras!!.getBoolean(
                "key_is_blue_collar", true
            )
        }

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, getLayoutResId())
        binding.setActivity(this)

        init()
    }

    private fun init() {
        // For example, selectionType 2 takes the else branch and shows the removed-account icon;
        // only exactly 1 shows the frozen one.
        if (selectionType == 1) {
            binding.iconView.background = ContextCompat.getDrawable(
                this, R.drawable.bg_freezed_account
            )
        } else {
            binding.iconView.background = ContextCompat.getDrawable(
                this, R.drawable.bg_removed_account
            )
        }

        binding.actionButton.text = headerText
        binding.messageView.text = bodyText
    }

    /**
     * Both branches switch to the anonymous OAuth type of the matching side. Only the company
     * branch calls finishAffinity(). Only the blue-collar branch posts RemoveOrFreezeEvent.
     */
    fun handleExit() {
        if (isTalreNia) {
            EventBus.getDefault().post(RemoveOrFreezeEvent())
            UserHelper.getInstance().setOauthType(OauthType.ANONYMOUS_BLUE)
            MainActivity.start(this)
        } else {
            UserHelper.getInstance().setOauthType(OauthType.ANONYMOUS_COMPANY)
            UserTypeChooserActivity.start(this)
            finishAffinity()
        }
    }

    override fun onBackPressed() {
        // Back never just finishes this screen; it always runs the exit flow instead.
        handleExit()
    }

    companion object {

        /**
         * Always writes all four keys, so an activity opened through here always passes the key
         * check in onCreate.
         */
        fun start(
            context: Context,
            selectionType: Int,
            headerText: String?,
            bodyText: String?,
            isTalreNia: Boolean
        ) {
            val intent = Intent(context, TalreNiaRemoveAccountSuccessActivity::class.java)
            intent.putExtra("key_selection_type", selectionType)
            intent.putExtra("key_header_text", headerText)
            intent.putExtra("key_body_text", bodyText)
            intent.putExtra("key_is_blue_collar", isTalreNia)
            context.startActivity(intent)
        }
    }
}
