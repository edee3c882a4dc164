/*
 * Starts the push SDK with a Firebase key and a Huawei key, both chosen from the build flavor. It
 * then turns off SDK logging and development mode, sets the in-app link scheme and reports whether
 * notifications are currently allowed. Flavor checks use substring matching in a fixed order
 * (alfa, stage, production), so a flavor name containing both alfa and stage resolves as alfa.
 */
package com.welrero.app.newarchitecture.utils.push

import android.content.Context

import com.dengage.sdk.Dengage
import com.welrero.app.BuildConfig
import com.welrero.app.newarchitecture.utils.SecretKeys
import com.welrero.app.newarchitecture.utils.Tools
import com.welrero.app.newarchitecture.utils.extensions.isNotificationAllowed

object DengageInitializer {

    fun initializeDengageManager(context: Context, isSandbox: Boolean = false) {

        Dengage.init(context,
            // Firebase Integration Key
            if (BuildConfig.FLAVOR.contains("alfa")) {
                SecretKeys.getInstance().getDengageFirebaseTestIntegrationKey()
            } else if (BuildConfig.FLAVOR.contains("stage")) {
                SecretKeys.getInstance().getDengageFirebaseStageIntegrationKey()
            } else if (BuildConfig.FLAVOR.contains("production")) {
                // isSandbox only matters for production flavors; alfa and stage ignore it, so
                // stage with isSandbox = true still gets the stage key.
                if (isSandbox) {
                    SecretKeys.getInstance().getDengageFirebaseSandboxIntegrationKey()
                } else {
                    SecretKeys.getInstance().getDengageFirebaseProdIntegrationKey()
                }
            } else {
                // A flavor matching none of the three names falls back to the sandbox key whatever
                // isSandbox says.
                SecretKeys.getInstance().getDengageFirebaseSandboxIntegrationKey()
            },

            // Huawei Integration Key
            if (BuildConfig.FLAVOR.contains("alfa")) {
                SecretKeys.getInstance().getDengageHuaweiTestIntegrationKey()
            } else if (BuildConfig.FLAVOR.contains("stage")) {
                SecretKeys.getInstance().getDengageHuaweiStageIntegrationKey()
            } else if (BuildConfig.FLAVOR.contains("production")) {
                if (isSandbox) {
                    SecretKeys.getInstance().getDengageHuaweiSandboxIntegrationKey()
                } else {
                    SecretKeys.getInstance().getDengageHuaweiProdIntegrationKey()
                }
            } else {
                SecretKeys.getInstance().getDengageHuaweiSandboxIntegrationKey()
            },

            null,

            deviceId = Tools.getDeviceId()
        )

        // Logging and development status are fixed to off for every flavor.
        Dengage.setLogStatus(false)

        Dengage.setDevelopmentStatus(false)



        // Configure In-App Links
        Dengage.inAppLinkConfiguration("welrero://")

        // Set the initial user permission.
        Dengage.setUserPermission(context.isNotificationAllowed())

    }
}
