/*
 * Declares the company document operations. Each function returns a Flow of State wrapping a
 * GlobalResponseNew payload, so callers collect results instead of receiving them directly.
 * Listing document types and listing uploaded documents take no arguments. Preview and removal
 * each take a single id, saving takes one request object, and uploading takes a multipart file
 * part plus the type ids it belongs to.
 */
package com.welrero.app.newarchitecture.feature.company.data.repository

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.CompanyDocumentTypesResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.SaveCompanyDocumentsRequest
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyDocumentPreviewResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyRemoveDocumentResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanySaveDocumentsResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyUploadDocumentResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyUploadedDocumentsResponse
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import java.util.ArrayList

interface DocumentRepository {
    fun getCompanyDocumentLists(): Flow<State<GlobalResponseNew<ArrayList<CompanyDocumentTypesResponse>>>>
    fun getDocumentPreview(
        documentId: Int
    ): Flow<State<GlobalResponseNew<CompanyDocumentPreviewResponse>>>

    fun getUploadedDocuments(): Flow<State<GlobalResponseNew<CompanyUploadedDocumentsResponse>>>
    /**
     * The id passed here identifies the company's uploaded document and is the one to remove.
     */
    fun removeDocument(
        companyDocumentId: Int
    ): Flow<State<GlobalResponseNew<CompanyRemoveDocumentResponse>>>

    fun saveCompanyDocuments(
        saveCompanyDocumentsRequest: SaveCompanyDocumentsRequest
    ): Flow<State<GlobalResponseNew<CompanySaveDocumentsResponse>>>

    /**
     * companyDocumentOtherTypeId defaults to null, so callers may omit it. The implementation's
     * override inherits this default, because Kotlin does not let an override declare its own.
     */
    fun uploadDocument(
        companyDocumentTypeDetailId: Int,
        companyDocumentOtherTypeId: Int? = null,
        file: MultipartBody.Part
    ): Flow<State<GlobalResponseNew<CompanyUploadDocumentResponse>>>
}
