/*
 * Collects the OS, SDK and device fingerprint values into a JSON object and adds the optional vid
 * and hid objects when their fields are present. It returns the JSON as single-line Base64 text,
 * or an empty string when anything throws.
 */
package app.security

import android.os.Build

import com.dalvitro.mobile_sdk.DalviTro

import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.TimeZone

import org.json.JSONObject

/**
 * Builds a Base64-encoded JSON payload from device and token fingerprint data.
 */
class DeviceFingerprintPayload(
    val osVersion: String,
    val mobileDeviceFp: String,
    val deviceAuthentic: Boolean,
    val vidValue: String?,
    val vidTimestamp: Long?,
    val vidFlag: Boolean?,
    val hidValue: String?,
    val hidFlag: Boolean?,
) {

    /**
     * Read once per instance, when the instance is constructed.
     */
    val sdkVersion: String = DalviTro.sdkVersion()
    val platform: String = "android"

    fun buildPayload(): String {
        return try {
            // putOpt skips null values. Each Boolean is stored as compareTo(false), which is 1 for
            // true and 0 for false.
            val root =
                JSONObject()
                    .putOpt("sv", "2")
                    .putOpt("sdkv", sdkVersion)
                    .putOpt("p", platform)
                    .putOpt("osv", osVersion)
                    .putOpt("dfp", mobileDeviceFp)
                    .putOpt("da", deviceAuthentic.compareTo(false))

            // vid is added only when value, timestamp and flag are all non-null. The timestamp, in
            // epoch milliseconds, is formatted in UTC with the default locale's day and month
            // names and an unpadded hour, so 9 a.m. prints as "9:".
            if (vidValue != null && vidTimestamp != null && vidFlag != null) {
                val vid =
                    JSONObject()
                        .putOpt("v", vidValue)
                        .putOpt("d", vidFlag.compareTo(false))
                        .putOpt(
                            "e",
                            SimpleDateFormat("EEE, dd MMM yyyy H:mm:ss 'UTC'")
                                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                                .format(Date(vidTimestamp)),
                        )
                root.putOpt("vid", vid)
            }

            // hid is added only when both its value and its flag are non-null.
            if (hidValue != null && hidFlag != null) {
                val hid =
                    JSONObject()
                        .putOpt("v", hidValue)
                        .putOpt("d", hidFlag.compareTo(false))
                root.putOpt("hid", hid)
            }

            // java.util.Base64 exists from API 26, and older devices use android.util.Base64. Both
            // paths encode the JSON's UTF-8 bytes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Base64.getEncoder().encodeToString(root.toString().toByteArray())
            } else {
                String(
                    android.util.Base64.encode(
                        root.toString().toByteArray(),
                        // NO_WRAP keeps the output on a single line.
                        android.util.Base64.NO_WRAP,
                    ),
                )
            }
        } catch (_: Exception) {
            ""
        }
    }
}
