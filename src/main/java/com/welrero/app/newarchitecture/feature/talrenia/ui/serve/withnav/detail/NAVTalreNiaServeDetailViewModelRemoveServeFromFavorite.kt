/*
 * Unmarks the shown job as a favorite, mirroring the add counterpart: the Hawk flag is stored as
 * false, the favorite-change event carries false as its second flag, and the UI state gets
 * removedFromFavoriteMessage instead of toastMessage.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.detail

import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.flow.update

internal class NAVTalreNiaServeDetailViewModelRemoveServeFromFavorite(
    private val isAfterLogin: Boolean,
    private val viewModel: NAVTalreNiaServeDetailViewModel
) {

    internal suspend fun removeFromFavorite(result: String) {
        Hawk.put("key_blue_collar_job_detail_add_favorite", false)

        // When isAfterLogin is false, _favoriteChangeState is replaced with a new event for
        // serveJobId; otherwise no event is emitted.
        if (!isAfterLogin) {
            viewModel._favoriteChangeState.value = FavoriteChangeState(
                true,
                false,
                viewModel.serveJobId
            )
        }

        viewModel._uiState.update { state ->
            state.jobDetailModel?.jobFavorite = false
            state.copy(
                jobDetailModel = state.jobDetailModel,
                toastUpdate = true,
                removedFromFavoriteMessage = "İlan kaydedilenlerden kaldırıldı."
            )
        }
    }
}
