/*
 * Carries a job's favorite flag and whether it changed; the defaults describe no change.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.detail

data class FavoriteChangeState(
    val isStateChanged: Boolean = false,
    val isFavorite: Boolean = false,
    val jobId: String = "",
)
