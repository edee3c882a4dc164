package com.dalvitro.mobile_sdk.main

import app.security.UserSession
import activity.UserActivityState
import androidx.annotation.Keep
import com.dalvitro.mobile_sdk.DalviTroErrorType
import enummap.DoctorSession
import app.session.ApplyEntryCoroutine
import app.session.PageStore
import app.session.ReportSendingJob
import app.session.SendEventLambda
import app.session.StoreMapLambda
import app.preferences.StorageHolder
import app.preferences.StorageKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineScope

@Keep
public object HSAccountDefender {

    /**
     * This function lets you register the url of an outgoing request with the session.
     *
     * @param [url] the custom url.
     * @param [pageId] the page id that was provided when generating the headers of the call.
     */
    public fun registerOutgoingUrlRequest(url: String, pageId: String? = null) {
        // The id check runs before the session lookup, so a bad id fails there, before any session
        // is looked for.
        PageStore.checkKey(pageId)
        // With no session for this page id, the call throws START_WAS_NOT_CALLED and the url is
        // not recorded.
        val entry = PageStore.getSession(pageId)
            ?: throw Exception(DalviTroErrorType.START_WAS_NOT_CALLED.message())
        entry.addOutgoingUrl(url)
    }

    /**
     * This function lets you send custom data about a user
     *
     * @param parameters custom data about a user
     * @param [pageId] the page id that was provided when generating the headers of the call in which the custom data was used.
     */
    public fun setAdditionalData(parameters: HashMap<String, String>, pageId: String? = null) {

        PageStore.checkKey(pageId)
        // Both activity flags are set before the session lookup, so they stay set even when the
        // call then throws START_WAS_NOT_CALLED.
        UserActivityState.userActive = true
        DoctorSession.instance?.state?.doctorApp?.userActive = true

        PageStore.getSession(pageId)?.let {
            // Copy the parameters before handing them to the session
            val map = hashMapOf<String, String>()
            parameters.forEach { (key, value) -> map[key] = value }
            runBlocking(block = StoreMapLambda(it, map))
            // A stored empty id counts as no id, so no report is sent for it.
            val userId = StorageHolder.read(StorageKey.USER_ID, it.session.appId)?.takeIf { id -> id.isNotEmpty() }
            if (userId != null) {
                val userSession = UserSession(userId, null, null)
                CoroutineScope(Dispatchers.IO).launch { ReportSendingJob(it, userSession).run() }
            }
        } ?: throw Exception(DalviTroErrorType.START_WAS_NOT_CALLED.message())
    }

    /**
     * This function lets you identify your users by assigning a user id
     *
     * @param userId the user id
     * @param [pageId] the page id that was provided when generating the headers of the call in which the user id was used.
     */
    public fun setUserId(userId: String?, pageId: String? = null) {
        PageStore.checkKey(pageId)
        PageStore.getSession(pageId)?.let { entry ->
            val newUserId = userId?.takeIf { it.isNotEmpty() }
            val prevUserId =
                StorageHolder.read(StorageKey.USER_ID, entry.session.appId)?.takeIf { it.isNotEmpty() }

            when {
                newUserId != null && prevUserId != null -> {
                    // Setting the same id again writes nothing and sends nothing.
                    if (newUserId == prevUserId) return@let

                    // The previous id is moved to OLD_USER_ID before USER_ID is overwritten, so
                    // both are still known for the session built below.
                    StorageHolder.write(
                        value = prevUserId,
                        key = StorageKey.OLD_USER_ID,
                        appId = entry.session.appId
                    )
                    StorageHolder.write(newUserId, StorageKey.USER_ID, entry.session.appId)
                    val userSession = UserSession(newUserId, prevUserId, null)
                    CoroutineScope(Dispatchers.IO).launch { ApplyEntryCoroutine(entry, userSession).run() }
                }
                newUserId != null && prevUserId == null -> {
                    StorageHolder.write(newUserId, StorageKey.USER_ID, entry.session.appId)
                    val userSession = UserSession(newUserId, null, null)
                    CoroutineScope(Dispatchers.IO).launch(block = SendEventLambda(entry, userSession))
                }
                // Clearing keeps the last id under OLD_USER_ID, empties USER_ID, and sends
                // nothing.
                newUserId == null && prevUserId != null -> {
                    StorageHolder.write(prevUserId, StorageKey.OLD_USER_ID, entry.session.appId)
                    StorageHolder.write(null, StorageKey.USER_ID, entry.session.appId)
                }
                else -> Unit
            }
        } ?: throw Exception(DalviTroErrorType.START_WAS_NOT_CALLED.message())
    }
}
