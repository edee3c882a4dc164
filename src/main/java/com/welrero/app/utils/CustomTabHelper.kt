/*
 * Picks a browser package for Custom Tabs. getPackageNameToUse gathers the apps that both handle
 * ACTION_VIEW for the URL and expose the custom tabs service, then chooses one by a fixed
 * preference order. getBuilder supplies a builder with the primary toolbar color, a share item and
 * the page title. The chosen package is cached in the companion's sPackageNameToUse, which all
 * instances share, so once a package is found, later URLs reuse it without another lookup.
 */
package com.welrero.app.utils

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.TextUtils

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import com.welrero.app.R

class CustomTabHelper {

    /**
     * True when some handler's filter declares both data authorities and data paths, meaning an
     * app registered for specific links rather than any URL. A RuntimeException from the package
     * manager yields false.
     */
    private fun hasSpecializedHandlerIntents(context: Context,
                                             intent: Intent): Boolean {
        try {
            val pm: PackageManager = context.packageManager
            val handlers = pm.queryIntentActivities(
                intent,
                PackageManager.GET_RESOLVED_FILTER
            )
            if (handlers == null || handlers.size == 0) {
                return false
            }
            for (resolveInfo in handlers) {
                val filter: IntentFilter = resolveInfo.filter ?: continue
                if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) continue
                if (resolveInfo.activityInfo == null) continue
                return true
            }
        } catch (e: RuntimeException) {
        }
        return false
    }

    fun getBuilder(context: Context): CustomTabsIntent.Builder {
        val builder = CustomTabsIntent.Builder()
        builder.setToolbarColor(
            ContextCompat.getColor(
                context,
                R.color.color_primary
            )
        )
        builder.addDefaultShareMenuItem()
        builder.setShowTitle(true)
        return builder

    }

    fun getPackageNameToUse(context: Context,
                            url: String): String? {
        // A null cache is not remembered as a result, so when no package was found the lookup runs
        // again on the next call.
        if (sPackageNameToUse != null) return sPackageNameToUse

        val pm: PackageManager = context.packageManager

        val activityIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(
                url
            )
        )
        val defaultViewHandlerInfo: ResolveInfo? =
            pm.resolveActivity(activityIntent, 0)
        var defaultViewHandlerPackageName: String? = null
        if (defaultViewHandlerInfo != null) {
            defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName
        }

        val resolvedActivityList: MutableList<ResolveInfo> =
            pm.queryIntentActivities(activityIntent, 0)
        val packagesSupportingCustomTabs: MutableList<String> = ArrayList()
        for (info in resolvedActivityList) {
            val serviceIntent = Intent()
            // A package counts as a candidate only if it also resolves this service action.
            serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
            serviceIntent.setPackage(info.activityInfo.packageName)
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(
                    info.activityInfo.packageName
                )
            }
        }
        // Now packagesSupportingCustomTabs contains all the packages that can handle
        // both ACTION_VIEW and the custom tabs service action.
        when {
            packagesSupportingCustomTabs.isEmpty() -> {
                sPackageNameToUse = null
            }
            // A single candidate wins regardless of which app is the default handler.
            packagesSupportingCustomTabs.size == 1 -> {
                sPackageNameToUse = packagesSupportingCustomTabs[0]
            }
            // The default handler is used only if no app has specialized filters for this URL and
            // the default supports custom tabs; for example, default X with candidates [X,
            // com.android.chrome] picks X.
            !TextUtils.isEmpty(defaultViewHandlerPackageName)
                    && !hasSpecializedHandlerIntents(
                context,
                activityIntent
            )
                    && packagesSupportingCustomTabs.contains(
                defaultViewHandlerPackageName
            ) -> {
                sPackageNameToUse = defaultViewHandlerPackageName
            }
            // Otherwise the Chrome channels are tried in order: stable, beta, dev, then local.
            // With several candidates and none of these present, the result stays null.
            packagesSupportingCustomTabs.contains(
                STABLE_PACKAGE
            ) -> {
                sPackageNameToUse = STABLE_PACKAGE
            }
            packagesSupportingCustomTabs.contains(
                BETA_PACKAGE
            ) -> {
                sPackageNameToUse = BETA_PACKAGE
            }
            packagesSupportingCustomTabs.contains(
                DEV_PACKAGE
            ) -> {
                sPackageNameToUse = DEV_PACKAGE
            }
            packagesSupportingCustomTabs.contains(
                LOCAL_PACKAGE
            ) -> {
                sPackageNameToUse = LOCAL_PACKAGE
            }
        }
        return sPackageNameToUse
    }

    companion object {

        val STABLE_PACKAGE = "com.android.chrome"
        val BETA_PACKAGE = "com.chrome.beta"
        val DEV_PACKAGE = "com.chrome.dev"
        val LOCAL_PACKAGE = "com.google.android.apps.chrome"

        /**
         * Shared by every CustomTabHelper for the whole process. It is set to null only when it is
         * already null, so the first package picked stays for the process lifetime.
         */
        var sPackageNameToUse: String? = null


    }
}
