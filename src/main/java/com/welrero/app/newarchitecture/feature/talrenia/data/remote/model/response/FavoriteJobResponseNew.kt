/*
 * Holds a single job id string, which is null unless one is supplied.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response

data class FavoriteJobResponseNew(
    val jobId: String? = null
)
