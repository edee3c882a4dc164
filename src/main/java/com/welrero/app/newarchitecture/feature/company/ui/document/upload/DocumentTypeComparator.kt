/*
 * Lets DiffUtil treat two rows as the same slot when documentTypeDetailId matches, and as
 * unchanged only when the whole models are equal. For example, an item going from Loading to
 * Loaded keeps its id and is rebound in place.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.upload

import androidx.recyclerview.widget.DiffUtil

import com.welrero.app.newarchitecture.feature.common.domain.model.document.CompanyDocumentTypeModel

internal class DocumentTypeComparator : DiffUtil.ItemCallback<CompanyDocumentTypeModel.CompanyDocumentTypeListModel>() {
    override fun areItemsTheSame(
        oldItem: CompanyDocumentTypeModel.CompanyDocumentTypeListModel,
        newItem: CompanyDocumentTypeModel.CompanyDocumentTypeListModel,
    ): Boolean = oldItem.documentTypeDetailId == newItem.documentTypeDetailId

    override fun areContentsTheSame(
        oldItem: CompanyDocumentTypeModel.CompanyDocumentTypeListModel,
        newItem: CompanyDocumentTypeModel.CompanyDocumentTypeListModel,
    ): Boolean = oldItem == newItem
}
