/*
 * Configures and starts the DalviTro SDK with a policy that stores its data in DataStore,
 * intercepts requests to the backend host with INTERCEPT_AND_RETRY_REQUEST, and disables
 * doctorAppPolicy. The same object also implements the SDK's delegate callbacks, and each one only
 * writes an info log under TAG.
 */
package com.welrero.app.utils

import android.app.Application
import android.net.Uri
import com.dalvitro.mobile_sdk.DalviTro
import com.dalvitro.mobile_sdk.main.HSBotDefenderDelegate
import com.dalvitro.mobile_sdk.main.policy.HSAutomaticInterceptorType
import com.dalvitro.mobile_sdk.main.policy.HSPolicy
import com.dalvitro.mobile_sdk.main.policy.HSStorageMethod
import com.welrero.app.BuildConfig
import com.welrero.app.newarchitecture.utils.SecretKeys
import timber.log.Timber

object DalviTroManager : HSBotDefenderDelegate {
    const val TAG = "HumanManager"
    /**
     * Read once, when the object is first accessed, so getAppId and start always see the same
     * value.
     */
    private val appId = SecretKeys.getInstance().getAppIDProd()

    fun getAppId(): String {
        return appId
    }

    fun start(application: Application) {
        // The public start logs the SDK version first and then hands the stored appId to the
        // private overload.
        Timber.tag(TAG).i("SDK version: ${DalviTro.sdkVersion()}")
        start(application, appId)
    }

    private fun start(application: Application, appId: String) {
        val policy = HSPolicy().apply {
            setStorageMethod(HSStorageMethod.DATA_STORE)
            automaticInterceptorPolicy.interceptorType = HSAutomaticInterceptorType.INTERCEPT_AND_RETRY_REQUEST
            // Only the host part of BACKEND_URL goes into the domain set, so paths and schemes are
            // ignored; if the URL has no host, the !! throws a NullPointerException and start
            // fails before the SDK starts.
            automaticInterceptorPolicy.setInterceptedDomains(domains = setOf(Uri.parse(BuildConfig.BACKEND_URL).host!!), appId = appId)
            doctorAppPolicy.enabled=false
        }
        DalviTro.start(
            application = application,
            appId = appId,
            policy = policy
        )
    }

    /**
     * The callbacks below ignore their appId, headers and request arguments.
     */
    override fun botDefenderChallengeCancelled(appId: String) {
        Timber.tag(TAG).i("Challenge Cancelled")
    }

    override fun botDefenderChallengeRenderFailed(appId: String) {
        Timber.tag(TAG).i("Challenge Render Failed")
    }

    override fun botDefenderChallengeRendered(appId: String) {
        Timber.tag(TAG).i("Challenge Rendered")
    }

    override fun botDefenderChallengeSolved(appId: String) {
        Timber.tag(TAG).i("Challenge Solved")
    }

    override fun botDefenderDidUpdateHeaders(headers: HashMap<String, String>, appId: String) {
        Timber.tag(TAG).i("Headers Were Updated")
    }

    override fun botDefenderRequestBlocked(request: String?, appId: String) {
        Timber.tag(TAG).i("Request Blocked")
    }
}
