/*
 * Implements the document repository by forwarding each call to one of two remote data sources
 * through apiCallNew, which BaseRepository provides and which yields the Flow of State that the
 * interface returns. Document types come from the common data source. Preview, the uploaded list,
 * removal, saving and uploading go to the company data source. The class holds no state beyond the
 * two injected data sources, and every argument is passed through unchanged.
 */
package com.welrero.app.newarchitecture.feature.company.data.repository

import com.welrero.app.newarchitecture.core.data.base.BaseRepository
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonDataSource
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.CompanyDocumentTypesResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyDataSource
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.SaveCompanyDocumentsRequest
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyDocumentPreviewResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyRemoveDocumentResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanySaveDocumentsResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyUploadDocumentResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyUploadedDocumentsResponse
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import java.util.ArrayList

/**
 * Both data sources come in through the constructor, so a test can supply its own instances.
 */
class DocumentRepositoryImp(
    private val commonDataSource: CommonDataSource,
    private val companyDataSource: CompanyDataSource,
) : BaseRepository(), DocumentRepository {
    override fun getCompanyDocumentLists(): Flow<State<GlobalResponseNew<ArrayList<CompanyDocumentTypesResponse>>>> {
        // The types list comes from the shared common data source, not the company one. The
        // repository method and the data source method also have different names, so a search for
        // one name will not find the other.
        return apiCallNew { commonDataSource.getCompanyDocumentTypes() }
    }

    override fun getDocumentPreview(
        documentId: Int
    ): Flow<State<GlobalResponseNew<CompanyDocumentPreviewResponse>>> {
        // The data source call sits inside a lambda. It is not made here, only when apiCallNew
        // invokes that lambda.
        return apiCallNew {
            companyDataSource.getDocumentPreview(
                documentId = documentId
            )
        }
    }

    override fun getUploadedDocuments(): Flow<State<GlobalResponseNew<CompanyUploadedDocumentsResponse>>> {
        return apiCallNew {
            companyDataSource.getUploadedDocuments()
        }
    }

    override fun removeDocument(
        companyDocumentId: Int
    ): Flow<State<GlobalResponseNew<CompanyRemoveDocumentResponse>>> {
        return apiCallNew {
            // The repository's companyDocumentId is passed under the data source's parameter name
            // documentId. Both names carry the same value.
            companyDataSource.removeDocument(
                documentId = companyDocumentId
            )
        }
    }

    override fun saveCompanyDocuments(
        saveCompanyDocumentsRequest: SaveCompanyDocumentsRequest
    ): Flow<State<GlobalResponseNew<CompanySaveDocumentsResponse>>> {
        return apiCallNew {
            // The request object is forwarded as it is, with no validation or copying in this
            // layer.
            companyDataSource.saveCompanyDocuments(
                request = saveCompanyDocumentsRequest
            )
        }
    }

    /**
     * This override repeats no default. When a caller leaves out companyDocumentOtherTypeId, the
     * interface default applies and null reaches the data source unchanged.
     */
    override fun uploadDocument(
        companyDocumentTypeDetailId: Int,
        companyDocumentOtherTypeId: Int?,
        file: MultipartBody.Part
    ): Flow<State<GlobalResponseNew<CompanyUploadDocumentResponse>>> {
        return apiCallNew {
            // The named arguments keep the two integer ids from being swapped, since they have the
            // same type.
            companyDataSource.uploadDocument(
                companyDocumentTypeDetailId = companyDocumentTypeDetailId,
                companyDocumentOtherTypeId = companyDocumentOtherTypeId,
                file = file
            )
        }
    }
}
