/*
 * Builds an AppInfo from the Application's package data, its label resource and the DalviTro SDK
 * version. The instant-app flag is looked up through reflection on the Play services instant-apps
 * classes, so they are needed only when present. Any exception in that lookup yields false.
 */
package app.appinfo

import android.app.Application
import android.content.Context
import com.dalvitro.mobile_sdk.DalviTro

object AppInfoProvider {
    /**
     * Collects information about the running application.
     *
     * @param context application object
     * @return package name, label, version, SDK version and instant-app state of the application
     */
    @JvmStatic
    fun getAppInfo(context: Application): AppInfo {
        val packageName = context.applicationContext.packageName
        // A label resource id of 0 means the label is not a string resource, so the raw
        // nonLocalizedLabel is used, or "Unknown App" if that is null too.
        val appName = if (context.getApplicationInfo().labelRes == 0)
            context.getApplicationInfo().nonLocalizedLabel?.toString() ?: "Unknown App"
        else
            context.getString(context.getApplicationInfo().labelRes)
        val packageInfo = context.packageManager.getPackageInfo(context.getPackageName(), 0)
        // versionName can be null, and an empty string is stored in that case.
        val appVersion = packageInfo.versionName ?: ""
        val sdkVersion = DalviTro.sdkVersion()
        val isInstantApp: Boolean = try {
            val cls = Class.forName("com.google.android.gms.instantapps.InstantApps")
            val getPackageManagerCompat = cls.getMethod("getPackageManagerCompat", Context::class.java)
            // The receiver is null because getPackageManagerCompat is invoked as a static method.
            val instantAppsManager = getPackageManagerCompat.invoke(null, context)

            val packageManagerCompatClazz = Class.forName("com.google.android.gms.instantapps.PackageManagerCompat")
            val isInstantAppMethod = packageManagerCompatClazz.getMethod("isInstantApp")
            // The cast throws if the call returns null, and the catch below turns that into false.
            isInstantAppMethod.invoke(instantAppsManager) as Boolean
        } catch (ignore: Exception) { false }
        return AppInfo(packageName, appName, appVersion, sdkVersion, isInstantApp)
    }

}
