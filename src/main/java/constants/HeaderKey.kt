/*
 * HTTP header names, each read through value().
 */
package constants

enum class HeaderKey(private val value: String) {
    USER_AGENT("User-Agent"),
    CONTENT_TYPE("Content-Type");

    fun value() = value
}
