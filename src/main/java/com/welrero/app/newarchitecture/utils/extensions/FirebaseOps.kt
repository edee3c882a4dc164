/*
 * String helpers that turn Turkish text into lowercase ASCII slugs, join lists with separators,
 * and split location text for event parameters. Most slug helpers lowercase with the Turkish
 * locale, swap Turkish letters for Latin ones, strip disallowed characters, trim, and turn
 * whitespace runs into hyphens.
 */
package com.welrero.app.newarchitecture.utils.extensions

import java.util.Locale

fun createDistance(distance: String?): String? {
    if (distance == null) return null
    val turkishChars = arrayOf("ç", "ğ", "ı", "ö", "ş", "ü", "Ç", "Ğ", "İ", "Ö", "Ş", "Ü")
    val latinChars = arrayOf("c", "g", "i", "o", "s", "u", "c", "g", "i", "o", "s", "u")

    var slug = distance.lowercase(Locale("tr", "TR"))
    for (i in turkishChars.indices) {
        slug = slug.replace(turkishChars[i], latinChars[i])
    }

    // Unlike createSlug, commas survive, so "Kadıköy, İstanbul" becomes "kadikoy,-istanbul".
    slug = slug.replace("[^a-z0-9,\\s]".toRegex(), "").trim()
    slug = slug.replace("\\s+".toRegex(), "-")
    return slug
}

fun createSlug(title: String?): String? {
    if (title == null) return null
    val turkishChars = arrayOf("ç", "ğ", "ı", "ö", "ş", "ü", "Ç", "Ğ", "İ", "Ö", "Ş", "Ü")
    val latinChars = arrayOf("c", "g", "i", "o", "s", "u", "c", "g", "i", "o", "s", "u")

    var slug = title.lowercase(Locale("tr", "TR"))
    for (i in turkishChars.indices) {
        slug = slug.replace(turkishChars[i], latinChars[i])
    }

    // Punctuation is removed before hyphenation, and whitespace runs collapse, so "Garson & Komi"
    // becomes "garson-komi".
    slug = slug.replace("[^a-z0-9\\s]".toRegex(), "").trim()
    slug = slug.replace("\\s+".toRegex(), "-")
    return slug
}

fun ArrayList<String>.getCombinedJobTypeText(): String {
    // An empty list returns a single space, and unmapped codes appear as the text "null".
    if (isEmpty()) return " "

    // Only codes 1, 2 and 4 are known; for example, ["1", "4"] gives "tam-zamanli||hizmet".
    val jobTypeMap = mapOf(
        "1" to "tam-zamanli",
        "2" to "part-time",
        "4" to "hizmet"
    )

    return joinToString("||") { jobTypeMap[it] ?: "null" } ?: "Bilinmeyen"
}

fun ArrayList<String>.joinWithPipe(): String {
    return  joinToString("||")
}

fun purifyTurkishLetter(value: String?): String? {
    val turkishChars = arrayOf("ç", "ğ", "ı", "í", "ö", "ş", "ü", "Ç", "Ğ", "İ", "Ö", "Ş", "Ü", "Í", " ")
    val latinChars = arrayOf("c", "g", "i", "i", "o", "s", "u", "C", "G", "I", "O", "S", "U", "I", "-")
    // Lowercases with the device default locale, then maps each space to a hyphen, so "Çay Ocağı"
    // gives "cay-ocagi".
    var resultValue: String? = value?.lowercase(Locale.getDefault())

    for (i in turkishChars.indices) {
        resultValue = resultValue?.replace(turkishChars[i], latinChars[i])
    }

    return resultValue
}

fun purifyTurkishLetterNoSpace(value: String?): String? {
    val turkishChars = arrayOf("ç", "ğ", "ı", "ö", "ş", "ü", "Ç", "Ğ", "İ", "Ö", "Ş", "Ü")
    val latinChars = arrayOf("c", "g", "i", "o", "s", "u", "C", "G", "I", "O", "S", "U")
    // Works like purifyTurkishLetter, but keeps spaces and has no mapping for í.
    var resultValue: String? = value?.lowercase(Locale.getDefault())

    for (i in turkishChars.indices) {
        resultValue = resultValue?.replace(turkishChars[i], latinChars[i])
    }

    return resultValue
}

fun locationIdOf(districtName: String?, cityName: String?): String {
    val turkishChars = arrayOf("ç", "ğ", "ı", "ö", "ş", "ü", "Ç", "Ğ", "İ", "Ö", "Ş", "Ü")
    val latinChars = arrayOf("c", "g", "i", "o", "s", "u", "c", "g", "i", "o", "s", "u")

    // Nulls are dropped and blank slugs filtered out, so ("Kadıköy", null) gives "kadikoy", and
    // both names present give "kadikoy/istanbul".
    return listOfNotNull(districtName, cityName)
        .map { text ->
            var slug = text.lowercase(Locale("tr", "TR"))
            for (i in turkishChars.indices) {
                slug = slug.replace(turkishChars[i], latinChars[i])
            }
            slug = slug.replace("[^a-z0-9\\s]".toRegex(), "").trim()
            slug = slug.replace("\\s+".toRegex(), "-")
            slug
        }
        .filter { it.isNotBlank() }
        .joinToString("/")
}

fun String.splitDistrictAndCity(): Pair<String, String>? {
    // Splits on a comma plus a space; "Kadıköy, İstanbul" gives (Kadıköy, İstanbul), any parts
    // beyond two are ignored, and text without the separator gives null.
    val parts = split(", ")
    return if (parts.size >= 2) {
        parts[0] to parts[1]
    } else null
}

fun List<String>.toFormattedBenefitsString(): String {
    // An empty list yields "not-selected"; otherwise items are lowercased with the default locale,
    // their Turkish letters replaced, and joined with +, so spaces are kept.
    if( isEmpty()) return "not-selected"
    return joinToString("+") { benefit ->
        benefit.lowercase()
            .replace("ı", "i")
            .replace("ğ", "g")
            .replace("ü", "u")
            .replace("ş", "s")
            .replace("ç", "c")
            .replace("ö", "o")
    }
}
