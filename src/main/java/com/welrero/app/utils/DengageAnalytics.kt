/*
 * Wraps the Dengage SDK for fetching inbox pages, sending device events and page views, and
 * printing event payloads to Timber.
 */
package com.welrero.app.utils

import android.content.Context
import com.dengage.sdk.Dengage
import com.dengage.sdk.callback.DengageCallback
import com.dengage.sdk.domain.inboxmessage.model.InboxMessage
import com.welrero.app.newarchitecture.core.TalreNiaApp
import timber.log.Timber

object DengageAnalytics {

    fun getAppInbox(
        page: Int,
        pageSize: Int,
        dengageCallback: DengageCallback<List<InboxMessage>?>,
    ): Unit =
        Dengage.getInboxMessages(page, pageSize, dengageCallback)

    /**
     * Builds one "key : value" line per entry, in the HashMap's iteration order, which is
     * unspecified.
     */
    fun logHashMapData(data: HashMap<String, Any>, tableName: String) {
        var dataString = ""
        data.forEach {
            dataString += "${it.key} : ${it.value}\n"
        }
        Timber.d("Dengage Event: $tableName \n$dataString")
    }

    fun sendDengageEvent(tableName: String, map: HashMap<String, Any>?) {
        // A non-null map is changed in place, so the caller's map gains device_type; a null map is
        // swapped for a fresh one.
        val dengageData = map ?: hashMapOf()
        dengageData.put("device_type", "android")
        Dengage.sendDeviceEvent(
            tableName,
            dengageData,
            TalreNiaApp.instance.applicationContext,
        )
        // Only a caller-supplied map is logged, and by then it includes device_type; a null map
        // sends the event without logging it.
        map?.let { logHashMapData(it, tableName) }
    }

    fun sendDengagePageView(map: HashMap<String, Any>?, context: Context) {
        Dengage.pageView(map = map ?: hashMapOf(), context)
    }
}
