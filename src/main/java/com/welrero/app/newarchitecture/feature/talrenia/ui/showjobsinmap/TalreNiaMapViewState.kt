/*
 * Carries map screen updates: a favorite-added message and a refreshed job model, both null by
 * default.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.showjobsinmap

import com.welrero.app.newarchitecture.feature.talrenia.domain.model.job.JobMapModel

data class TalreNiaMapViewState(
    val favoriteAddedMessage: String? = null,
    val updatedJobMapModel: JobMapModel? = null
)
