/*
 * Wraps the three action ids that leave the upload screen, to the type picker, to other documents
 * and to the result, as NavDirections with no arguments.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.upload

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.welrero.app.R

class NAVCompanyUploadDocumentFilesFragmentDirections private constructor() {
    companion object {
        fun fromUploadDocumentToSelectDocumentType(): NavDirections = ActionOnlyNavDirections(R.id.from_upload_document_to_select_document_type)

        fun fromUploadToOtherDocuments(): NavDirections = ActionOnlyNavDirections(R.id.from_upload_to_other_documents)

        fun fromUploadAndSaveToResult(): NavDirections = ActionOnlyNavDirections(R.id.from_upload_and_save_to_result)
    }
}
