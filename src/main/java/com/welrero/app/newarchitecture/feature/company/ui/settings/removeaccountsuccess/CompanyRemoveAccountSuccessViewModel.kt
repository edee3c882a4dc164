/*
 * Reads the success screen's selection type, title and description from saved state arguments and
 * falls back to fixed values when a key is missing.
 */
package com.welrero.app.newarchitecture.feature.company.ui.settings.removeaccountsuccess

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class CompanyRemoveAccountSuccessViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing value becomes 1, which the fragment shows with the frozen-account background.
     */
    val selectionType = savedStateHandle.get<Int>("selectionType") ?: 1

    val title = savedStateHandle.get<String>("title") ?: "Hesabını Dondurdun"

    val description = savedStateHandle.get<String>("description") ?: "Gittiğin için üzgünüz. Hesabını istediğin zaman yeniden aktifleştirebileceğini bilmeni isteriz."
}
