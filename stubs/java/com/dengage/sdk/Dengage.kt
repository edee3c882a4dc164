// Stand-in for the Dengage SDK: Dengage (stores its settings, hands pushes to the app's NotificationReceiver, keeps the inbox in memory; no in-app messages).
package com.dengage.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import com.dengage.sdk.callback.DengageCallback
import com.dengage.sdk.domain.inboxmessage.model.InboxMessage
import com.dengage.sdk.domain.inboxmessage.model.InboxMessageData
import com.dengage.sdk.push.NotificationReceiver
import com.google.firebase.FirebaseApp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Keeps the SDK's settings as strings in a private preferences file and logs page views and device
 * events to Logcat. Its inbox lives in memory and is filled only by pushes passed to
 * onMessageReceived. Unlike the real SDK, nothing is sent to or fetched from Dengage's servers.
 * init must run first, because save and onMessageReceived do nothing while context is null.
 */
object Dengage {
    private var context: Context? = null
    private val inbox = mutableListOf<InboxMessage>()

    fun init(
        context: Context,
        firebaseIntegrationKey: String? = null,
        huaweiIntegrationKey: String? = null,
        firebaseApp: FirebaseApp? = null,
        deviceId: String? = null
    ) {
        this.context = context.applicationContext
        save("firebaseIntegrationKey", firebaseIntegrationKey)
        save("huaweiIntegrationKey", huaweiIntegrationKey)
        save("deviceId", deviceId)
    }

    fun setLogStatus(enabled: Boolean) = save("logStatus", enabled.toString())

    fun setDevelopmentStatus(enabled: Boolean) = save("developmentStatus", enabled.toString())

    fun inAppLinkConfiguration(deeplink: String) = save("inAppDeeplink", deeplink)

    fun setUserPermission(permission: Boolean) = save("userPermission", permission.toString())

    fun setContactKey(contactKey: String?) = save("contactKey", contactKey)

    /** In-app messages would be shown for this screen; the stand-in has none. */
    fun setNavigation(activity: Activity, screenName: String? = null, resultCode: Int = -1) {}

    fun pageView(map: HashMap<String, Any>, context: Context) = log("page_view", map)

    fun sendDeviceEvent(tableName: String, data: HashMap<String, Any>, context: Context) = log(tableName, data)

    /** A page of the inbox, newest first; page is 1-based. */
    fun getInboxMessages(limit: Int, page: Int, dengageCallback: DengageCallback<List<InboxMessage>?>) {
        val messages = synchronized(inbox) { inbox.reversed() }
        dengageCallback.onResult(messages.drop((page - 1).coerceAtLeast(0) * limit).take(limit))
    }

    fun setInboxMessageAsClicked(id: String) {
        synchronized(inbox) { inbox.filter { it.id == id }.forEach { it.isClicked = true } }
    }

    /** Hands a push to the app's NotificationReceiver; pushes marked addToInbox also go to the inbox. */
    fun onMessageReceived(data: Map<String, String>?) {
        val context = context ?: return
        if (data.isNullOrEmpty()) return
        if (data["addToInbox"] == "true") {
            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH).format(Date())
            val item = InboxMessageData(data["title"], data["message"], date, data["targetUrl"])
            synchronized(inbox) { inbox.add(InboxMessage(data["messageId"] ?: UUID.randomUUID().toString(), false, item)) }
        }
        val intent = Intent(NotificationReceiver.ACTION_PUSH_RECEIVE).setPackage(context.packageName)
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        context.sendBroadcast(intent)
    }

    private fun save(key: String, value: String?) {
        context?.getSharedPreferences("dengage_stub", Context.MODE_PRIVATE)?.edit()?.putString(key, value)?.apply()
    }

    private fun log(name: String, data: Map<String, Any>) = Log.d("Dengage", "event $name $data")
}
