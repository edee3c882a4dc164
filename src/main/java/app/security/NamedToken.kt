package app.security

/**
 * Name and token pair parsed from a URL.
 */
class NamedToken(val name: String, val token: String)
