package strings

object PlaceholderFormatter {
    /**
     * Puts [value] where the template has "%@", e.g. ("com.x.%@", "a1") gives "com.x.a1".
     */
    @JvmStatic
    fun format(template: String, value: String): String = template.replace("%@", value)
}
