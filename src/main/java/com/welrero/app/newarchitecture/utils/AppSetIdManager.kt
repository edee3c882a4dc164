package com.welrero.app.newarchitecture.utils

import android.content.Context
import android.provider.Settings
import com.google.android.gms.appset.AppSet
import com.google.android.gms.appset.AppSetIdInfo
import com.welrero.app.newarchitecture.core.TalreNiaApp
import com.welrero.app.newarchitecture.utils.extensions.isGooglePlayAvailable
import com.orhanobut.hawk.Hawk
import timber.log.Timber

/**
 * Google Play Services App Set ID Manager
 *
 * Scope değerleri:
 * - SCOPE_APP (1): Sadece bu uygulama için benzersiz
 * - SCOPE_DEVELOPER (2): Aynı developer'ın tüm uygulamalarında aynı
 */
object AppSetIdManager {

    private const val KEY_APP_SET_ID = "key_app_set_id"
    private const val KEY_APP_SET_SCOPE = "key_app_set_scope"
    /**
     * Stays null until a saved id is read or initialize runs. It never holds an empty string from
     * Hawk.
     */
    private var cachedAppSetId: String? = null
    private var cachedScope: Int = AppSetIdInfo.SCOPE_APP

    /**
     * App Set ID'yi al veya cache'den getir
     * @return App Set ID veya ANDROID_ID fallback
     */
    fun getAppSetId(): String {
        // Önce memory cache'den kontrol et
        cachedAppSetId?.let { return it }

        // Hawk'tan kontrol et
        val savedId: String? = Hawk.get(KEY_APP_SET_ID)
        // An empty saved id counts as missing. The ANDROID_ID returned then is not cached, so each
        // call reads Settings again.
        if (!savedId.isNullOrEmpty()) {
            cachedAppSetId = savedId
            // The scope is loaded together with the id so getScope matches the persisted id. It
            // defaults to SCOPE_APP.
            cachedScope = Hawk.get(KEY_APP_SET_SCOPE, AppSetIdInfo.SCOPE_APP)
            return savedId
        }

        // Fallback: ANDROID_ID kullan
        return getAndroidId()
    }

    /**
     * ANDROID_ID'yi al (fallback için)
     */
    private fun getAndroidId(): String {
        return Settings.Secure.getString(
            TalreNiaApp.instance.baseContext.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }


    /**
     * App Set ID'yi başlat ve al
     *
     * @param context Context
     * @param onSuccess Başarı callback'i (appSetId, scope)
     * @param onFailure Hata callback'i (exception)
     */
    fun initialize(
        context: Context,
        onSuccess: ((String, Int) -> Unit)? = null,
        onFailure: ((Exception) -> Unit)? = null
    ) {
        // Only synchronous errors, such as from getClient, land in catch. Task failures arrive in
        // the failure listener instead.
        try {
            // Önce Google Play Services'in varlığını kontrol et
            if (!context.isGooglePlayAvailable()) {
                Timber.w("AppSetIdManager: Google Play Services mevcut değil, ANDROID_ID kullanılacak")
                // The fallback is kept in memory only and never written to Hawk, so the next
                // launch asks for the App Set ID again.
                cachedAppSetId = getAndroidId()
                onFailure?.invoke(Exception("Google Play Services not available"))
                return
            }

            val client = AppSet.getClient(context)
            // The listeners fire later. Until then getAppSetId may return a saved id or
            // ANDROID_ID.
            client.appSetIdInfo
                .addOnSuccessListener { appSetIdInfo ->
                    val id = appSetIdInfo.id
                    val scope = appSetIdInfo.scope

                    // Persisting both values lets later launches answer getAppSetId without a new
                    // request.
                    cachedAppSetId = id
                    cachedScope = scope

                    // Hawk'a kaydet
                    Hawk.put(KEY_APP_SET_ID, id)
                    Hawk.put(KEY_APP_SET_SCOPE, scope)

                    Timber.d("AppSetIdManager: ID alındı - Scope: ${if (scope == AppSetIdInfo.SCOPE_DEVELOPER) "DEVELOPER" else "APP"}")

                    onSuccess?.invoke(id, scope)
                }
                .addOnFailureListener { exception ->
                    Timber.e(exception, "AppSetIdManager: App Set ID alınamadı")
                    // Fallback olarak ANDROID_ID kullan
                    cachedAppSetId = getAndroidId()
                    onFailure?.invoke(exception)
                }
        } catch (e: Exception) {
            Timber.e(e, "AppSetIdManager: Beklenmeyen hata")
            cachedAppSetId = getAndroidId()
            onFailure?.invoke(e)
        }
    }

    /**
     * Debug için App Set ID bilgisini döndür
     */
    fun getDebugInfo(): String {
        val scopeText = when (cachedScope) {
            AppSetIdInfo.SCOPE_APP -> "APP (Sadece Örnek Uygulama)"
            AppSetIdInfo.SCOPE_DEVELOPER -> "DEVELOPER (Örnek Şirket ile paylaşılıyor)"
            else -> "UNKNOWN"
        }
        return """
            App Set ID: ${cachedAppSetId ?: "Henüz alınmadı"}
            Scope: $scopeText
            Is Available: ${isAppSetIdAvailable()}
            Fallback (ANDROID_ID): ${getAndroidId()}
        """.trimIndent()
    }

    /**
     * App Set ID'nin mevcut olup olmadığını kontrol et
     */
    fun isAppSetIdAvailable(): Boolean {
        // This is true once any id is cached, including the ANDROID_ID fallback set by initialize.
        return cachedAppSetId != null
    }

    /**
     * Mevcut scope'u döndür
     */
    fun getScope(): Int = cachedScope

    /**
     * Developer scope'da mı?
     */
    fun isDeveloperScope(): Boolean {
        return cachedScope == AppSetIdInfo.SCOPE_DEVELOPER
    }
}
