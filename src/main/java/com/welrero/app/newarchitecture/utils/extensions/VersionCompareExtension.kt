/*
 * Compares version strings numerically, segment by segment, and returns a negative, zero or
 * positive result.
 */
package com.welrero.app.newarchitecture.utils.extensions

import java.util.regex.Pattern

fun String.compareToVersion(version: String): Int {
    return try {
        // The strings are split on every non-digit. Empty segments are skipped. A segment missing
        // from the argument counts as 0.
        val pattern: Pattern = Pattern.compile("[^0-9]")
        val versionObj = version.split(pattern)
        split(pattern).mapIndexed { index, ss ->
            ss.toIntOrNull()?.let {
                val result = it.compareTo(versionObj.getOrNull(index)?.toIntOrNull() ?: 0)
                // This returns from the whole function at the first unequal number: "1.10" against
                // "1.9" gives positive.
                if (result != 0) return result
            }
        }
        // If no numbers differ, plain string comparison decides. "1.0" against "1" is positive.
        compareTo(version)
    } catch (e: Exception) {
        // Any exception is reported as equal.
        0
    }
}
