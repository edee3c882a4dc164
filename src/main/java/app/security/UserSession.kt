package app.security

/**
 * Holds a user id with an optional display name and entry list.
 */
class UserSession(
    val userId: String,
    val displayName: String?,
    val entries: List<String>?
)
