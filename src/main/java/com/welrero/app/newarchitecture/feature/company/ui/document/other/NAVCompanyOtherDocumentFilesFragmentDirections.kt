/*
 * Offers the single argument-free navigation action from the other-document screen to the
 * document-type selection screen, reached only through the companion.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.other

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.welrero.app.R

class NAVCompanyOtherDocumentFilesFragmentDirections private constructor() {
  companion object {
    fun fromOtherDocumentToSelectDocumentType(): NavDirections =
        ActionOnlyNavDirections(R.id.from_other_document_to_select_document_type)
  }
}
