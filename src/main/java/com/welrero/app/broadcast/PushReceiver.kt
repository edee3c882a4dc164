/*
 * Sets the launcher icon badge from the "badge" extra of an incoming broadcast, using
 * ShortcutBadger.
 */
package com.welrero.app.broadcast

import android.content.Context
import android.content.Intent
import androidx.legacy.content.WakefulBroadcastReceiver
import com.welrero.app.newarchitecture.core.TalreNiaApp
import me.leolin.shortcutbadger.ShortcutBadger

class PushReceiver : WakefulBroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // Returns early only when the app is in the background and the intent is null. A null
        // intent while the app is in the foreground falls through, and the check below skips it.
        if (TalreNiaApp.instance.isAppBackground && intent == null) return

        if (intent != null && intent.extras != null && intent.extras!!.get("badge") != null) {
            // Only an Int is used as the count. Any other type, such as the text "5", gives a
            // count of 0.
            val badgeCount = intent.extras!!.get("badge").let {
                when (it) {
                    is Int -> it
                    else -> 0
                }
            }
            ShortcutBadger.applyCount(context, badgeCount)
        }
    }
}
