/*
 * Describes one job image: regular and large URLs, a cover flag defaulting to false, and a sort
 * number.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.job

data class ServeJobImage(
    val imageUrl: String? = null,
    val largeImageUrl: String? = null,
    val isCoverImage: Boolean? = false,
    val sortOrderNumber: Int? = null,
)
