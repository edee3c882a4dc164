package app.session

/**
 * MANUAL: the app passed the blocked response itself; AUTOMATIC: the interceptor found it.
 */
enum class FetchMode {
    MANUAL,
    AUTOMATIC
}
