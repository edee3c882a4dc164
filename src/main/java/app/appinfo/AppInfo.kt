/*
 * Read-only holder for the application details that AppInfoProvider gathers.
 */
package app.appinfo

class AppInfo(
    val packageName: String,
    val appName: String,
    val appVersion: String,
    val pxSDKVersion: String,
    val isInstantApp: Boolean
)
