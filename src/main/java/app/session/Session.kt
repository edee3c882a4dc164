package app.session

import app.security.SessionCookies
import com.dalvitro.mobile_sdk.main.policy.HSPolicy
import token.TokenResponse

/**
 * The session of one app id. Its fields are changed only while holding its entry's mutex.
 */
class Session(val appId: String, val config: HSPolicy) {
    /** 0 until the collector has answered once; then 1. */
    var status = 0

    /** The last answer of the collector. */
    var pending: TokenResponse? = null

    var lastActiveMillis = 0L

    /** True while a new token has not yet been handed to the waiting listeners. */
    var dirty = false

    /** Additional data the app set about its user. */
    var cache: HashMap<String, String> = HashMap()

    var customParams: HashMap<String, String> = HashMap()

    var tokenSession: SessionCookies? = null

    var hid: String? = null

    val additionalDomains = HashSet<String>()
}
