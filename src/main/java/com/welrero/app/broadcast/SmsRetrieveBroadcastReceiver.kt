/*
 * Turns SMS Retriever broadcasts into calls on the Listener passed in. Only SMS_RETRIEVED_ACTION
 * intents that carry a Status extra reach it, and each such broadcast yields exactly one onSuccess
 * or onFailure.
 */
package com.welrero.app.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * SMS User Consent receiver: a retrieved SMS hands the consent intent to the listener, a timeout
 * calls onFailure.
 */
class SmsRetrieveBroadcastReceiver(private val listener: Listener) : BroadcastReceiver() {

    interface Listener {
        fun onSuccess(intent: Intent)

        fun onFailure()
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) return
        // Broadcasts lacking extras or a Status are dropped silently, so the listener gets no
        // callback for them.
        val extras = intent.extras ?: return
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as Status? ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                // A SUCCESS status that arrives without a consent intent is reported as a failure
                // as well.
                if (consentIntent != null) listener.onSuccess(consentIntent) else listener.onFailure()
            }
            else -> listener.onFailure()
        }
    }
}
