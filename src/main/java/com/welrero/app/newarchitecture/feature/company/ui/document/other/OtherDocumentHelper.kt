/*
 * Holds process-wide references to the current upload and edit view models, so the other-document
 * screen can reach them. Each call goes to whichever of the two is set, and one that is null is
 * skipped.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.other

import com.welrero.app.newarchitecture.feature.company.ui.document.edit.NAVCompanyEditDocumentFilesViewModel
import com.welrero.app.newarchitecture.feature.company.ui.document.upload.NAVCompanyUploadDocumentFilesViewModel

object OtherDocumentHelper {
    /**
     * Assigned outside this object; while both are null, every call here does nothing.
     */
    var uploadViewModel: NAVCompanyUploadDocumentFilesViewModel? = null
    var editViewModel: NAVCompanyEditDocumentFilesViewModel? = null

    fun updateOtherDocument(
        fileName: String,
        documentText: String
    ) {
        uploadViewModel?.setSelectedOtherFileDetails(fileName, documentText)
        editViewModel?.setSelectedOtherFileDetails(fileName, documentText)
    }

    /**
     * Asks each registered view model to upload its other documents; when both are set, both are
     * called.
     */
    fun uploadOtherDocument() {
        uploadViewModel?.uploadOtherDocumentsNow()
        editViewModel?.uploadOtherDocumentsNow()
    }
}
