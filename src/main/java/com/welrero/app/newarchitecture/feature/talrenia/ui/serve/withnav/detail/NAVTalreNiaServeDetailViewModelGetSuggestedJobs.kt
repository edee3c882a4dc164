/*
 * Exposes a suspending getSuggestedJobs call that returns at once without doing any work.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.detail

internal class NAVTalreNiaServeDetailViewModelGetSuggestedJobs {

    // No-op callback.
    internal suspend fun getSuggestedJobs() {
    }
}
