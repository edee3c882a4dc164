package constants

/**
 * Separators of a query string: before the first parameter and between the others.
 */
enum class ParamKey(private val value: String) {
    FIRST_PARAM("?"),
    OTHER_PARAM("&");

    fun value() = value
}
