package com.welrero.app.newarchitecture.utils

import android.content.Context
import i6.g_2
import java.io.File
import java.util.Locale
import okhttp3.OkHttpClient
import s6.b_2

object ImageUtils {

    fun checkImageExtension(imageFile: File, isSuccess: () -> Unit, isError: () -> Unit) {
        // This takes the text after the last dot. With no dot, lastIndexOf gives -1, so the whole
        // path is compared and isError runs. For example, "/a/Photo.JPG" becomes "jpg" and
        // isSuccess runs.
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



    /**
     * Each call builds a fresh OkHttpClient and loader.
     */
    fun createCustomImageLoader(context: Context): g_2 {
        val okHttpClient: OkHttpClient = OkHttpClient.Builder().build()
        return g_2.a_2(context)
            .i(okHttpClient)
            .f(true)
            .g(b_2.ENABLED)
            .h(b_2.ENABLED)
            .d(
                i6.b_2.a_2()
                    .e()
            )
            .b()
    }
}
