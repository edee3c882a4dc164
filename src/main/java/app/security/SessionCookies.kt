package app.security

/**
 * Holds sid, vid and cookie values.
 */
class SessionCookies(
    val sid: String,
    val vid: String,
    val cookies: ArrayList<NamedToken>
)
