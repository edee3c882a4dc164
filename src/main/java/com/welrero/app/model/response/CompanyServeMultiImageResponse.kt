package com.welrero.app.model.response

import android.net.Uri
import java.io.File
import xp.y_2

/**
 * file, isNewImage and imageUrl are mutable, so equals and hashCode change when they do.
 */
data class CompanyServeMultiImageResponse(
        val uri: Uri,
        var file: y_2.c_2? = null,
        val isHolder: Boolean,
        val fileReal: File,
        var isNewImage: Boolean,
        var imageUrl: String
)
