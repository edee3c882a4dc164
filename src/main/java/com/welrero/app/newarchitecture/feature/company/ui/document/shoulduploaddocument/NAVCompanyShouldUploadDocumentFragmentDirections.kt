/*
 * Wraps the should-upload-to-upload action id in NavDirections that carry no arguments, and the
 * private constructor leaves the companion function as the only entry point.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.shoulduploaddocument

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.welrero.app.R

class NAVCompanyShouldUploadDocumentFragmentDirections private constructor() {
    companion object {
        fun shouldUploadDocumentToUploadDocument(): NavDirections = ActionOnlyNavDirections(R.id.should_upload_document_to_upload_document)
    }
}
