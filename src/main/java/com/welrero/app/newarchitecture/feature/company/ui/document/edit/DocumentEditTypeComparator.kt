/*
 * Tells ListAdapter how to diff document-type rows: two rows are the same item only when both
 * documentTypeDetailId and documentCurrentState match, and their contents are compared with the
 * model's equals.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.edit

import androidx.recyclerview.widget.DiffUtil

import com.welrero.app.newarchitecture.feature.common.domain.model.document.CompanyDocumentTypeModel

internal class DocumentEditTypeComparator : DiffUtil.ItemCallback<CompanyDocumentTypeModel.CompanyDocumentTypeListModel>() {
    override fun areItemsTheSame(
        oldItem: CompanyDocumentTypeModel.CompanyDocumentTypeListModel,
        newItem: CompanyDocumentTypeModel.CompanyDocumentTypeListModel
    ) =
        oldItem.documentTypeDetailId == newItem.documentTypeDetailId && oldItem.documentCurrentState == newItem.documentCurrentState

    override fun areContentsTheSame(
        oldItem: CompanyDocumentTypeModel.CompanyDocumentTypeListModel,
        newItem: CompanyDocumentTypeModel.CompanyDocumentTypeListModel
    ) =
        oldItem == newItem

}
