/*
 * Turns company-document network responses into domain models, with orEmpty, orZero and orFalse
 * standing in for absent fields. The preview, remove and upload mappers each copy one or two
 * fields. The type-list mapper builds a tree of type, detail and other-type models.
 * mapOnCompanyUploadedDocuments takes a list of detail models of the same kind the type-list
 * mapper builds. It changes the matching entries in place with their upload status and a required
 * other document, then returns them inside a new model.
 */
package com.welrero.app.newarchitecture.feature.common.domain.mapper

import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.CompanyDocumentTypesResponse
import com.welrero.app.newarchitecture.feature.common.domain.model.document.CompanyDocumentOtherTypeModel
import com.welrero.app.newarchitecture.feature.common.domain.model.document.CompanyDocumentTypeModel
import com.welrero.app.newarchitecture.feature.common.domain.model.document.DocumentCurrentState
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyDocumentPreviewResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyRemoveDocumentResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyUploadDocumentResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyUploadedDocumentsResponse
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyDocumentPreviewResultModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyRemoveDocumentResultModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyUploadDocumentResultModel
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orFalse
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero

class DocumentMapper {

    /**
     * The base64 content is passed on as it is, never decoded here; a null content or content type
     * becomes an empty string.
     */
    fun mapOnCompanyDocumentPreview(
        response: CompanyDocumentPreviewResponse
    ): CompanyDocumentPreviewResultModel {
        return CompanyDocumentPreviewResultModel(
            base64File = response.base64File.orEmpty(),
            contentType = response.contentType.orEmpty()

        )
    }

    /**
     * Each response entry gives one type model, in response order, and an empty response gives an
     * empty list. A null detail list or other-type list becomes empty rather than failing. Each
     * detail list is copied into a new ArrayList.
     */
    fun mapOnCompanyDocumentsTypeList(response: ArrayList<CompanyDocumentTypesResponse>): List<CompanyDocumentTypeModel> {
        val result = ArrayList<CompanyDocumentTypeModel>()
        response.forEach {
            result.add(
                CompanyDocumentTypeModel(
                    enterpriseCompanyTypeId = orZero(it.enterpriseCompanyTypeId),
                    enterpriseCompanyTypeName = it.enterpriseCompanyTypeName.orEmpty(),
                    companyDocumentTypeDetailList = ArrayList(it.companyDocumentTypeDetailList.orEmpty()
                        .map {
                            CompanyDocumentTypeModel.CompanyDocumentTypeListModel(
                                documentTypeDetailId = orZero(it.documentTypeDetailId),
                                documentName = it.documentName.orEmpty(),
                                documentDescription = it.documentDescription.orEmpty(),
                                isOptional = orFalse(it.isOptional),
                                selectedFileName = "",
                                companyDocumentOtherTypeList = it.companyDocumentOtherTypeList.orEmpty()
                                    .map {
                                        CompanyDocumentOtherTypeModel(
                                            companyDocumentOtherTypeId = orZero(it.companyDocumentOtherTypeId),
                                            text = it.text.orEmpty()
                                        )
                                    }
                            )
                        })
                )
            )
        }

        return result
    }

    /**
     * Only the removed document's id is kept from the response.
     */
    fun mapOnCompanyRemoveDocument(response: CompanyRemoveDocumentResponse): CompanyRemoveDocumentResultModel {
        return CompanyRemoveDocumentResultModel(
            companyDocumentId = orZero(response.companyDocumentId)
        )
    }

    fun mapOnCompanyUploadDocument(response: CompanyUploadDocumentResponse): CompanyUploadDocumentResultModel {
        return CompanyUploadDocumentResultModel(
            companyDocumentId = orZero(response.companyDocumentId)
        )
    }

    /**
     * Entries of relatedDocumentDetailList are changed in place, not copied, so the caller's own
     * list sees every update. A detail that matches no uploaded document keeps the values it had.
     * A null companyDocuments list skips the upload pass entirely.
     */
    fun mapOnCompanyUploadedDocuments(
        relatedDocumentDetailList: List<CompanyDocumentTypeModel.CompanyDocumentTypeListModel>,
        response: CompanyUploadedDocumentsResponse
    ): CompanyDocumentTypeModel {
        val companyDocumentTypeModel = CompanyDocumentTypeModel()
        response.companyDocuments?.forEach {
            val companyDocumentTypeDetail = it.companyDocumentTypeDetail
            val relatedDocumentTypeDetail =
                relatedDocumentDetailList.firstOrNull { detailID -> detailID.documentTypeDetailId == orZero(companyDocumentTypeDetail?.companyDocumentTypeDetailId) }
            if (relatedDocumentTypeDetail != null) {
                relatedDocumentTypeDetail.documentTypeDetailId =
                    orZero(companyDocumentTypeDetail?.companyDocumentTypeDetailId)
                relatedDocumentTypeDetail.documentName = companyDocumentTypeDetail?.name.orEmpty()
                relatedDocumentTypeDetail.documentDescription = ""
                relatedDocumentTypeDetail.isOptional = orFalse(it.isOptional)
                relatedDocumentTypeDetail.selectedFileName = ""
                // Status 1 maps to Loaded, 2 to Pending, 3 to Accepted and 4 to Rejected; any
                // other value falls back to NotSelected. For example, a document with status 3 and
                // companyDocumentId 42 leaves its detail Accepted with loadedDocumentId 42.
                relatedDocumentTypeDetail.documentCurrentState = when (it.companyDocumentStatusType) {
                    1 -> {
                        DocumentCurrentState.Loaded.INSTANCE
                    }
                    2 -> {
                        DocumentCurrentState.Pending.INSTANCE
                    }
                    3 -> {
                        DocumentCurrentState.Accepted.INSTANCE
                    }
                    4 -> {
                        DocumentCurrentState.Rejected.INSTANCE
                    }
                    else -> {
                        DocumentCurrentState.NotSelected.INSTANCE
                    }
                }
                relatedDocumentTypeDetail.loadedDocumentId = orZero(it.companyDocumentId)
            }
        }

        // This pass runs after the upload pass and needs both the flag and a non-null DTO. If its
        // detail id matches one just marked as uploaded, that detail is overwritten. It is then
        // made mandatory and flagged requiredOtherDocument. It is also reset to NotSelected with
        // loadedDocumentId 0, and it takes the other-type id from the DTO.
        if (orFalse(response.isOtherDocumentRequired) && response.requiredOtherDocumentDto != null) {
            val requiredOtherDocumentDto = response.requiredOtherDocumentDto
            val relatedDocumentTypeDetail =
                relatedDocumentDetailList.firstOrNull { detailID -> detailID.documentTypeDetailId == orZero(requiredOtherDocumentDto?.companyDocumentTypeDetailId) }
            if (relatedDocumentTypeDetail != null) {
                relatedDocumentTypeDetail.documentTypeDetailId =
                    orZero(requiredOtherDocumentDto?.companyDocumentTypeDetailId)
                relatedDocumentTypeDetail.documentName = requiredOtherDocumentDto?.name.orEmpty()
                relatedDocumentTypeDetail.documentDescription =
                    requiredOtherDocumentDto?.documentDescription.orEmpty()
                relatedDocumentTypeDetail.companyDocumentOtherTypeId =
                    orZero(requiredOtherDocumentDto?.companyDocumentOtherTypeId)
                relatedDocumentTypeDetail.isOptional = false
                relatedDocumentTypeDetail.selectedFileName = ""
                relatedDocumentTypeDetail.documentCurrentState = DocumentCurrentState.NotSelected.INSTANCE
                relatedDocumentTypeDetail.loadedDocumentId = 0
                relatedDocumentTypeDetail.requiredOtherDocument = true
            }
        }

        // The same list object that was passed in is attached, so the returned model and the
        // caller share the changed entries. Other fields of the new model keep their defaults.
        companyDocumentTypeModel.companyDocumentTypeDetailList = relatedDocumentDetailList
        return companyDocumentTypeModel
    }
}
