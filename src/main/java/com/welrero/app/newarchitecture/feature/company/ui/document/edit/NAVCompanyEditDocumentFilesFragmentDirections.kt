/*
 * Builds the navigation actions that leave the document-editing screen for a NavController. Each
 * one wraps only an action id from R and carries no arguments.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.edit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.welrero.app.R

/**
 * The private constructor leaves the companion's factory functions as the only way to get these
 * directions.
 */
class NAVCompanyEditDocumentFilesFragmentDirections private constructor() {
  companion object {
    fun fromEditDocumentToSelectDocumentType(): NavDirections = ActionOnlyNavDirections(R.id.from_edit_document_to_select_document_type)

    fun fromEditToOtherDocuments(): NavDirections = ActionOnlyNavDirections(R.id.from_edit_to_other_documents)

    fun fromEditAndSaveToResult(): NavDirections = ActionOnlyNavDirections(R.id.from_edit_and_save_to_result)
  }
}
