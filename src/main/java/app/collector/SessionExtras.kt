package app.collector

/**
 * Session values sent with a report: the session and visitor ids, the cookie strings and the
 * additional data the app set.
 */
class SessionExtras(
    val sid: String?,
    val vid: String?,
    val cookies: List<String>?,
    val map: Map<String, String>?
)
