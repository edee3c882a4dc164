/*
 * Immutable image entry with sort order, file name, and cover and new flags.
 */
package com.welrero.app.model.raw

data class ImageInfoList(
    val sortOrderNumber: Int,
    val imageFileName: String,
    val isCoverImage: Boolean,
    val isNewImage: Boolean
)
