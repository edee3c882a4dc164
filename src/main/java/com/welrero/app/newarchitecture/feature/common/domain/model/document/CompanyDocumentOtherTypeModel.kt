/*
 * Pairs a fixed type id and text with a mutable file name, loaded document id and state, which
 * starts as NotSelected.
 */
package com.welrero.app.newarchitecture.feature.common.domain.model.document

data class CompanyDocumentOtherTypeModel(
		val companyDocumentOtherTypeId: Int,
		val text: String,
		var selectedFileName: String = "",
		var loadedDocumentId: Int = 0,
		var documentCurrentState: DocumentCurrentState = DocumentCurrentState.NotSelected.INSTANCE
)
