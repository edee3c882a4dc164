/*
 * Marks the shown job as a favorite: it stores a Hawk flag, emits a favorite-change event unless
 * isAfterLogin is true, and updates the view model's UI state with the favorite flag and a toast
 * message.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.detail

import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.flow.update

internal class NAVTalreNiaServeDetailViewModelAddServeToFavorite(
    private val isAfterLogin: Boolean,
    private val viewModel: NAVTalreNiaServeDetailViewModel
) {

    internal suspend fun addToFavorite(result: String) {
        Hawk.put("key_blue_collar_job_detail_add_favorite", true)

        if (!isAfterLogin) {
            viewModel._favoriteChangeState.value = FavoriteChangeState(
                true,
                true,
                viewModel.serveJobId
            )
        }

        viewModel._uiState.update { state ->
            state.jobDetailModel?.jobFavorite = true
            state.copy(
                jobDetailModel = state.jobDetailModel,
                toastUpdate = true,
                toastMessage = "İlan kaydedildi."
            )
        }
    }
}
