/*
 * Replaces each Arabic-Indic digit with its ASCII digit and keeps all other characters. A string
 * with no such digit is returned as it is, not rebuilt.
 */
package com.welrero.app.newarchitecture.utils.extensions

/**
 * Used to convert `٩ يوليو ١٩٩٩` to `9 يوليو 1999`
 */
fun String.convertArabicToLatinDate(): String {
    val arabicNumbersMap = mapOf(
        '٠' to '0',
        '١' to '1',
        '٢' to '2',
        '٣' to '3',
        '٤' to '4',
        '٥' to '5',
        '٦' to '6',
        '٧' to '7',
        '٨' to '8',
        '٩' to '9'
    )

    for (char in this) {
        if (arabicNumbersMap.keys.contains(char)) {
            return this.map { arabicNumbersMap[it] ?: it }.joinToString("")
        }
    }

    return this
}
