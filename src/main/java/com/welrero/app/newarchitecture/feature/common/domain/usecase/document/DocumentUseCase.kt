/*
 * Declares the document operations for company documents: building a document-type model from
 * uploaded entries, fetching document-type lists, uploading, previewing, removing and saving.
 * Every operation returns a Flow of State, so callers collect the flow to get the result wrapped
 * in State rather than as a plain value.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.document

import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.domain.model.document.CompanyDocumentTypeModel
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.SaveCompanyDocumentsRequest
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyDocumentPreviewResultModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyRemoveDocumentResultModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyUploadDocumentResultModel
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody

interface DocumentUseCase {
    fun getUploadedDocuments(uploadedDocuments: List<CompanyDocumentTypeModel.CompanyDocumentTypeListModel>): Flow<State<CompanyDocumentTypeModel>>

    fun saveCompanyDocuments(companyDocumentRequest: SaveCompanyDocumentsRequest): Flow<State<Boolean>>

    fun fetchCompanyDocumentLists(): Flow<State<List<CompanyDocumentTypeModel>>>

    /**
     * The document to remove is named by an Int position, not by an id as in getDocumentPreview.
     */
    fun removeDocument(position: Int): Flow<State<CompanyRemoveDocumentResultModel>>

    /**
     * previousDocumentId defaults to null, so callers may leave it out; part carries the file as a
     * multipart form part.
     */
    fun uploadDocument(
        companyDocumentType: Int,
        previousDocumentId: Int? = null,
        part: MultipartBody.Part,
    ): Flow<State<CompanyUploadDocumentResultModel>>

    fun getDocumentPreview(id: Int): Flow<State<CompanyDocumentPreviewResultModel>>
}
