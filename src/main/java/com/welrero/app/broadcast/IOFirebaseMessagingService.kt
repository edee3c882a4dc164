/*
 * Splits incoming Firebase push messages between two SDKs: Dengage handles tagged data payloads,
 * and the parent EuroFirebaseMessagingService handles everything else.
 */
package com.welrero.app.broadcast

import com.dengage.sdk.Dengage
import com.google.firebase.messaging.RemoteMessage
import euromsg.com.euromobileandroid.service.EuroFirebaseMessagingService

class IOFirebaseMessagingService : EuroFirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.data.isNotEmpty()) {
            // Only an exact "DENGAGE" value diverts the message; an absent or different
            // messageSource goes to the parent.
            if ((remoteMessage.data).containsKey("messageSource") && (remoteMessage.data)["messageSource"] == "DENGAGE") {
                Dengage.onMessageReceived(remoteMessage.data)
            } else {
                super.onMessageReceived(remoteMessage)
            }
        } else {
            super.onMessageReceived(remoteMessage)
        }
    }
}
