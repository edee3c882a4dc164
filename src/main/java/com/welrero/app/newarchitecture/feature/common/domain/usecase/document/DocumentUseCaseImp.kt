/*
 * Turns company document repository calls into flows of domain models for callers. Each method
 * forwards its arguments to the matching DocumentRepository call and maps every emitted State
 * through mapOnState, handing the response's result field to a DocumentMapper function. The class
 * keeps no state beyond its two injected collaborators, so its methods can be called in any order.
 * Saving is the exception: it reduces the response to a Boolean instead of mapping it to a model.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.document

import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.domain.mapper.DocumentMapper
import com.welrero.app.newarchitecture.feature.common.domain.model.document.CompanyDocumentTypeModel
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.SaveCompanyDocumentsRequest
import com.welrero.app.newarchitecture.feature.company.data.repository.DocumentRepository
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyDocumentPreviewResultModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyRemoveDocumentResultModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyUploadDocumentResultModel
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.MultipartBody

class DocumentUseCaseImp(
    private val documentRepository: DocumentRepository,
    private val documentMapper: DocumentMapper,
) : DocumentUseCase {

    /**
     * The mapping is applied as each State from the repository flow is collected, and the mapper
     * sees only it.result, never the surrounding response wrapper.
     */
    override fun fetchCompanyDocumentLists(): Flow<State<List<CompanyDocumentTypeModel>>> =
        documentRepository.getCompanyDocumentLists().map { result ->
            result.mapOnState {
                documentMapper.mapOnCompanyDocumentsTypeList(it.result)
            }
        }


    override fun getDocumentPreview(documentId: Int): Flow<State<CompanyDocumentPreviewResultModel>> =
        documentRepository.getDocumentPreview(documentId).map { result ->
            result.mapOnState {
                documentMapper.mapOnCompanyDocumentPreview(it.result)
            }
        }


    /**
     * This use case does not fetch the type list; it passes the caller's list to the mapper
     * together with the fetched uploaded documents, so both feed one CompanyDocumentTypeModel.
     */
    override fun getUploadedDocuments(relatedDocumentDetailList: List<CompanyDocumentTypeModel.CompanyDocumentTypeListModel>): Flow<State<CompanyDocumentTypeModel>> =
        documentRepository.getUploadedDocuments().map { result ->
            result.mapOnState {
                documentMapper.mapOnCompanyUploadedDocuments(relatedDocumentDetailList, it.result)
            }
        }

    override fun removeDocument(documentId: Int): Flow<State<CompanyRemoveDocumentResultModel>> =
        documentRepository.removeDocument(documentId).map { result ->
            result.mapOnState {
                documentMapper.mapOnCompanyRemoveDocument(it.result)
            }
        }

    /**
     * The result is true only when orZero of the returned companyId differs from zero; for
     * example, a companyId of 57 gives true and 0 gives false.
     */
    override fun saveCompanyDocuments(saveCompanyDocumentsRequest: SaveCompanyDocumentsRequest): Flow<State<Boolean>> =
        documentRepository.saveCompanyDocuments(saveCompanyDocumentsRequest).map { result ->
            result.mapOnState {
                (orZero(it.result.companyId) != 0)
            }
        }

    /**
     * relatedId may be null and is forwarded unchanged together with the multipart file part, with
     * no checks added here.
     */
    override fun uploadDocument(
        documentTypeId: Int,
        relatedId: Int?,
        file: MultipartBody.Part,
    ): Flow<State<CompanyUploadDocumentResultModel>> =
        documentRepository.uploadDocument(documentTypeId, relatedId, file).map { result ->
            result.mapOnState {
                documentMapper.mapOnCompanyUploadDocument(it.result)
            }
        }
}
