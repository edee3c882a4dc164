/*
 * Image helpers: an extension check that routes to one of two callbacks, and a factory for a Coil
 * ImageLoader with crossfade and both caches enabled.
 */
package com.welrero.app.newarchitecture.utils

import android.content.Context
import coil.ImageLoader
import java.io.File
import java.util.Locale
import okhttp3.OkHttpClient
import coil.request.CachePolicy

object ImageUtils {

    fun checkImageExtension(imageFile: File, isSuccess: () -> Unit, isError: () -> Unit) {
        // Takes the text after the last dot of the whole path and lowercases it, so "/a/IMG.JPG"
        // gives "jpg" and the success callback runs. With no dot, lastIndexOf is -1, the whole
        // path is kept, and the error callback runs.
        val fileExtension =
            imageFile.path.substring(imageFile.path.lastIndexOf(".") + 1).lowercase(Locale.ROOT)
        when (fileExtension) {
            "jpg", "jpeg", "png" -> {
                isSuccess.invoke()
            }
            else -> {
                isError.invoke()
            }
        }
    }



    fun createCustomImageLoader(context: Context): ImageLoader {
        // Each call builds a new client and loader; nothing is shared between calls.
        val okHttpClient: OkHttpClient = OkHttpClient.Builder().build()
        return ImageLoader.Builder(context)
            .okHttpClient(okHttpClient)
            .crossfade(true)
            .diskCachePolicy(CachePolicy.ENABLED)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .components(
                coil.ComponentRegistry.Builder()
                    .build()
            )
            .build()
    }
}
