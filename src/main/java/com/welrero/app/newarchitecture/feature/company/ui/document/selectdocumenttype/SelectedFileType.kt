/*
 * Three parcelable singleton choices of file source, returned as a navigation result by the
 * document-type bottom sheet.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.selectdocumenttype

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface SelectedFileType : Parcelable {
    @Parcelize
    object TakePhoto : SelectedFileType

    @Parcelize
    object SelectPhoto : SelectedFileType

    @Parcelize
    object SelectDocument : SelectedFileType
}
