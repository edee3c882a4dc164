package request

import com.dalvitro.mobile_sdk.main.policy.HSAutomaticInterceptorType
import com.dalvitro.mobile_sdk.main.policy.HSPolicy
import java.net.URL

/**
 * Decides from the session's policy which requests belong to the session and which are intercepted.
 */
class RequestCheckerImpl(private val appId: String, private val policy: HSPolicy) {

    /**
     * A host matches a domain when it is the domain or one of its subdomains.
     */
    fun matches(url: URL, type: Request): Boolean {
        val domains = when (type) {
            Request.NATIVE -> policy.automaticInterceptorPolicy.interceptedDomains(appId)
            Request.WEB_VIEW -> policy.hybridAppPolicy.webRootDomains(appId)
        }
        val host = url.host ?: return false
        return domains.any { host == it || host.endsWith(".$it") }
    }

    fun shouldIntercept(url: URL, type: Request): Boolean =
        policy.automaticInterceptorPolicy.interceptorType != HSAutomaticInterceptorType.NONE && matches(url, type)
}
