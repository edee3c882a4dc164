/*
 * Two keys, each mapped to a lowercase string that value() returns.
 */
package logging

enum class UserInfoKey(private val value: String) {
    USER_INFO("user_info"),
    ERROR("error");

    fun value() = value
}
