/*
 * Collects stateless device and UI helpers: device facts (id, IPv4 address, maker, model,
 * carrier), network state, keyboard control, snackbars, e-mail checking, dp/px conversion and
 * Turkish-letter folding. The device-id, operator, connectivity and resource-id snackbar helpers
 * read the application through TalreNiaApp.instance, so they need the application object to exist
 * first. The other helpers use only the context, activity or view they are given.
 */
package com.welrero.app.newarchitecture.utils

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.snackbar.Snackbar
import com.welrero.app.newarchitecture.core.TalreNiaApp
import java.net.NetworkInterface
import java.util.Collections
import java.util.regex.Matcher
import java.util.regex.Pattern

object Tools {

    /**
     * Divides by the screen density, for example 48 px at density 3.0 gives 16 dp.
     */
    fun dpFromPx(context: Context, px: Float): Float {
        return px / context.resources.displayMetrics.density
    }

    fun getDeviceId(): String {
        // Reads through TalreNiaApp.instance, so the application must be created before this is
        // called.
        val context = TalreNiaApp.instance.baseContext
        // ANDROID_ID comes from the secure settings provider, so the value depends on the device
        // and the app's signing scope rather than on anything in this app.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Returns the first non-loopback address whose text has no colon, taking interfaces and
     * addresses in the order the system lists them. IPv6 text always contains colons, so only IPv4
     * addresses can match. It returns "" when no such address exists or when enumerating them
     * throws.
     */
    fun getDeviceIp(): String {
        try {
            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                val addrs = Collections.list(intf.inetAddresses)
                for (addr in addrs) {
                    if (!addr.isLoopbackAddress) {
                        val sAddr = addr.hostAddress
                        val isIPv4 = sAddr.indexOf(':') < 0

                        if (isIPv4) return sAddr
                    }
                }
            }
        } catch (ignored: Exception) {
        }
        return ""
    }

    /**
     * Passes Build.MANUFACTURER through capitalize, so for example "samsung" becomes "Samsung".
     */
    fun getDeviceManufacturer(): String {
        return capitalize(Build.MANUFACTURER)
    }

    fun getDeviceModel(): String {
        return capitalize(Build.MODEL)
    }

    fun getOperator(): String {
        val context = TalreNiaApp.instance.baseContext
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return manager.networkOperatorName
    }

    fun hideSoftKeyboard(activity: Activity) {
        val view = activity.currentFocus
        if (view != null) {
            val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Reads activeNetworkInfo. A null value (no active network) gives false, and a network that is
     * still connecting counts as true.
     */
    fun isConnectingToInternet(): Boolean {
        val app = TalreNiaApp.instance
        val connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting
    }

    fun isEmailValid(email: String?): Boolean {
        val pattern: Pattern = Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", Pattern.CASE_INSENSITIVE)
        val matcher: Matcher = pattern.matcher(email)
        return matcher.matches()
    }

    /**
     * Inverse of dpFromPx, for example 16 dp at density 3.0 gives 48 px.
     */
    fun pxFromDp(context: Context, dp: Float): Float {
        return dp * context.getResources().getDisplayMetrics().density
    }

    /**
     * Replaces only these twelve letters and leaves every other character as it is, for example
     * "Şişli Gölü" becomes "Sisli Golu". Dotless ı maps to i, and dotted İ maps to I.
     */
    fun replaceAllTurkishCharacters(text: String): String {
        var processingString = text
        processingString = processingString.replace("Ğ", "G")
        processingString = processingString.replace("Ü", "U")
        processingString = processingString.replace("Ş", "S")
        processingString = processingString.replace("İ", "I")
        processingString = processingString.replace("Ç", "C")
        processingString = processingString.replace("Ö", "O")

        processingString = processingString.replace("ğ", "g")
        processingString = processingString.replace("ü", "u")
        processingString = processingString.replace("ş", "s")
        processingString = processingString.replace("ı", "i")
        processingString = processingString.replace("ç", "c")
        processingString = processingString.replace("ö", "o")
        return processingString
    }

    /**
     * Does nothing when no view in the activity has focus.
     */
    fun showKeyboard(activity: Activity) {
        val view = activity.currentFocus
        if (view != null) {
            showKeyboard(view)
        }
    }

    /**
     * Resolves the string resource through the application context, so the text does not depend on
     * the view's context.
     */
    fun showSnackBar(v: View?, message: Int) {
        if (v != null) {
            val app = TalreNiaApp.instance
            Snackbar.make(v, app.getString(message), Snackbar.LENGTH_SHORT).show()
        }
    }

    fun showSnackBar(v: View?, message: String?) {
        if (v != null) {
            Snackbar.make(v, message!!, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns "" for null or empty input. It uppercases only the first character and leaves the
     * rest unchanged, and it returns the string as is when that character is already uppercase.
     */
    private fun capitalize(s: String?): String {
        if (s == null || s.length == 0) {
            return ""
        }
        val first = s[0]
        return if (Character.isUpperCase(first)) {
            s
        } else {
            Character.toUpperCase(first) + s.substring(1)
        }
    }

    fun showKeyboard(view: View) {
        // Skips the input method while the view is drawn in a layout editor preview.
        if (!view.isInEditMode) {
            val context = view.context
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, 0)
        }
    }
}
