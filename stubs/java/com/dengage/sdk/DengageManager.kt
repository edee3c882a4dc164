// Stand-in for the Dengage SDK: DengageManager (the older entry point; forwards to Dengage).
package com.dengage.sdk

import android.app.Activity
import android.content.Context
import com.dengage.sdk.callback.DengageCallback
import com.dengage.sdk.domain.inboxmessage.model.InboxMessage

/**
 * getInstance ignores its context, which the real DengageManager keeps.
 */
class DengageManager private constructor() {
    fun setNavigation(activity: Activity, screenName: String) = Dengage.setNavigation(activity, screenName)

    fun getInboxMessages(limit: Int, page: Int, callback: DengageCallback<List<InboxMessage>?>) =
        Dengage.getInboxMessages(limit, page, callback)

    fun setInboxMessageAsClicked(id: String) = Dengage.setInboxMessageAsClicked(id)

    companion object {
        private val instance = DengageManager()

        @JvmStatic
        fun getInstance(context: Context): DengageManager = instance
    }
}
