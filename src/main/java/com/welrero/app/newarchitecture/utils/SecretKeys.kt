/*
 * Exposes string values held in the native library keys-lib through one lazily created instance;
 * every getter is an external function implemented in that library.
 */
package com.welrero.app.newarchitecture.utils

class SecretKeys private constructor() {

    companion object {
        private var instance: SecretKeys? = null

        /**
         * Runs when the companion is first initialised, so the library is loaded before any
         * instance can make an external call.
         */
        init {
            System.loadLibrary("keys-lib")
        }

        @JvmStatic
        fun getInstance(): SecretKeys {
            // Outer check skips locking once the instance exists; the inner check stops two
            // threads that both saw null from each creating one.
            return instance ?: synchronized(this) {
                instance ?: SecretKeys().also { instance = it }
            }
        }
    }

    /**
     * Each getter crosses into native code, and the returned string comes from there.
     */
    external fun getPublicClientId(): String
    external fun getPublicClientSecret(): String
    external fun getClientId(): String
    external fun getClientSecret(): String
    external fun getYandexMapApiKey(): String
    external fun getWisCompanyId(): String
    external fun getWisCompanyDomain(): String
    external fun getDengageHuaweiProdIntegrationKey(): String
    external fun getDengageFirebaseProdIntegrationKey(): String
    external fun getDengageHuaweiSandboxIntegrationKey(): String
    external fun getDengageFirebaseSandboxIntegrationKey(): String
    external fun getAppIDProd(): String
    external fun getDengageFirebaseTestIntegrationKey(): String
    external fun getDengageFirebaseStageIntegrationKey(): String
    external fun getDengageHuaweiTestIntegrationKey(): String
    external fun getDengageHuaweiStageIntegrationKey(): String
    external fun getAppIDStage(): String
}
