/*
 * Holds one company type and its document types; each document entry starts unselected, with an
 * empty file name and a loaded document id of 0.
 */
package com.welrero.app.newarchitecture.feature.common.domain.model.document

/**
 * The type id and name are read-only, but the detail list is a var and can be replaced after
 * construction.
 */
data class CompanyDocumentTypeModel(
    val enterpriseCompanyTypeId: Int? = null,
    val enterpriseCompanyTypeName: String? = null,
    var companyDocumentTypeDetailList: List<CompanyDocumentTypeListModel>? = null
) {

    /**
     * Every field is a var, so an entry's selection and edit state can be changed in place.
     */
    data class CompanyDocumentTypeListModel(
        var documentTypeDetailId: Int? = null,
        var companyDocumentOtherTypeId: Int? = null,
        var documentName: String? = null,
        var documentDescription: String? = null,
        var isOptional: Boolean? = null,
        var selectedFileName: String = "",
        var documentCurrentState: DocumentCurrentState = DocumentCurrentState.NotSelected.INSTANCE,
        var loadedDocumentId: Int = 0,
        var isOnEdit: Boolean = false,
        var requiredOtherDocument: Boolean = false,
        var companyDocumentOtherTypeList: List<CompanyDocumentOtherTypeModel> = listOf()
    )
}
