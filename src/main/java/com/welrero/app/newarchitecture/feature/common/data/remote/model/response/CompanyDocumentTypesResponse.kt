/*
 * Gson-mapped description of one enterprise company type and the documents it lists, each document
 * possibly carrying its own sub-list of id-and-text options. Every property is nullable and
 * defaults to null, so absent JSON keys come through as null.
 */
package com.welrero.app.newarchitecture.feature.common.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class CompanyDocumentTypesResponse(

    @field:SerializedName("enterpriseCompanyTypeId")
    val enterpriseCompanyTypeId: Int? = null,

    @field:SerializedName("enterpriseCompanyTypeName")
    val enterpriseCompanyTypeName: String? = null,

    @field:SerializedName("companyDocumentTypeDetailList")
    val companyDocumentTypeDetailList: List<CompanyDocumentTypeListResponse>? = null
) {
    /**
     * A single document entry; isOptional may be null, which callers must handle.
     */
    data class CompanyDocumentTypeListResponse(

        @field:SerializedName("documentTypeDetailId")
        val documentTypeDetailId: Int? = null,

        @field:SerializedName("documentName")
        val documentName: String? = null,

        @field:SerializedName("documentDescription")
        val documentDescription: String? = null,

        @field:SerializedName("isOptional")
        val isOptional: Boolean? = null,

        @field:SerializedName("companyDocumentOtherTypeList")
        val companyDocumentOtherTypeList: List<CompanyDocumentOtherTypeResponse>? = null
    )

    /**
     * Id and text pair nested under a document entry.
     */
    data class CompanyDocumentOtherTypeResponse(

        @field:SerializedName("companyDocumentOtherTypeId")
        val companyDocumentOtherTypeId: Int? = null,

        @field:SerializedName("text")
        val text: String? = null
    )
}
