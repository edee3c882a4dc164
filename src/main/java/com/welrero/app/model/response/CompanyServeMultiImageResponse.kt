/*
 * Holds one image entry: its Uri, local File, optional multipart part, holder flag and remote URL.
 */
package com.welrero.app.model.response

import android.net.Uri
import java.io.File
import okhttp3.MultipartBody

data class CompanyServeMultiImageResponse(
        val uri: Uri,
        var file: MultipartBody.Part? = null,
        val isHolder: Boolean,
        val fileReal: File,
        var isNewImage: Boolean,
        var imageUrl: String
)
