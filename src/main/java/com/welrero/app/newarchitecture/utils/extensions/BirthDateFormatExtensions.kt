/*
 * Reformats a timestamp-style birth date string for display, and returns an empty string for null
 * or unparseable input.
 */
package com.welrero.app.newarchitecture.utils.extensions

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat

fun birthDayUiFormatted(birthDay: String?): String {
    birthDay?.let { strBirthDate ->
        val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        try {
            val date = inputFormat.parse(strBirthDate)
            val outPutFormat = SimpleDateFormat("dd.MM.yyyy")
            // For example "1990-05-17T00:00:00" becomes "17.05.1990"; parse reads from the start
            // and ignores trailing text after the seconds.
            return outPutFormat.format(date)
        } catch (e: ParseException) {
            return ""
        }
    }
    return ""
}
