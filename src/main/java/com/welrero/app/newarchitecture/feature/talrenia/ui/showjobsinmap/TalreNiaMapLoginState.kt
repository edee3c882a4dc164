/*
 * Login state for the map; a null enumTypeForLogin is the default, unset state.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.showjobsinmap

import com.welrero.app.enums.TalreNiaInfoDialogTypeEnum

data class TalreNiaMapLoginState(
    val enumTypeForLogin: TalreNiaInfoDialogTypeEnum? = null
)
