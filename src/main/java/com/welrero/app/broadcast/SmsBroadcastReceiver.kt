/*
 * Reacts to the SMS_RECEIVED broadcast by decoding each PDU in its "pdus" extra into an SmsMessage
 * and reading the message body.
 */
package com.welrero.app.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.SmsMessage

class SmsBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if ("android.provider.Telephony.SMS_RECEIVED" == intent.action) {
            val en = intent.extras
            en?.let {
                // If the pdus extra is missing, the method returns here. Each element is cast to
                // ByteArray before it is decoded.
                val pdus = en["pdus"] as Array<Any>? ?: return

                for (aPdu in pdus) {
                    val smsMsg = SmsMessage.createFromPdu(aPdu as ByteArray)

                    val message = smsMsg.messageBody
                }
            }
        }
    }
}
