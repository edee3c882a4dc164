/*
 * Renders company document types as a list of cards whose icons, colors and clicks follow each
 * item's upload state and selected file name. Items arrive through ListAdapter list submissions
 * and are diffed by DocumentTypeComparator. Each bind reads one model and sends clicks to the
 * DocumentTypeClickListener supplied by the host, which handles every navigation and deletion. An
 * item whose other-type list is non-empty opens the other-documents flow instead of the add flow.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.upload

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.welrero.app.R
import com.welrero.app.newarchitecture.feature.common.domain.model.document.CompanyDocumentTypeModel
import com.welrero.app.newarchitecture.feature.common.domain.model.document.DocumentCurrentState
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero
import com.welrero.app.newarchitecture.utils.extensions.getColorRes
import com.welrero.app.newarchitecture.utils.extensions.getCompatDrawable

import app.databinding.CompanyDocumentBinding

class CompanyUploadDocumentsAdapter(
    private val documentTypeClickListener: DocumentTypeClickListener,
) :
    ListAdapter<CompanyDocumentTypeModel.CompanyDocumentTypeListModel, RecyclerView.ViewHolder>(
        DocumentTypeComparator(),
    ) {

    /**
     * The host implements these callbacks, and the adapter never changes its own list, so a state
     * change only shows after the host submits a new list.
     */
    interface DocumentTypeClickListener {
        fun onOtherDocumentsClick(model: CompanyDocumentTypeModel.CompanyDocumentTypeListModel)

        fun onAddDocumentClick(model: CompanyDocumentTypeModel.CompanyDocumentTypeListModel)

        fun onDeleteDocumentClick(
            documentTypeDetailId: Int,
            loadedDocumentId: Int,
        )

        fun onDocumentClick(documentId: Int)
    }

    inner class CompanyDocumentTypeViewHolder(
        private val binding: CompanyDocumentBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Binding runs in a fixed order: icon visibility from the state, then text, colors,
         * background and container click from the file name, then the red ShouldSelect override,
         * then the icon listeners. Every listener is set again on each call, so a recycled view
         * never keeps the previous item's callbacks.
         */
        fun bind(companyDocumentTypeListResponse: CompanyDocumentTypeModel.CompanyDocumentTypeListModel) {
            binding.apply {
                // A non-empty other-type list marks the entry as a group of other documents
                val isOtherDocumentType = companyDocumentTypeListResponse.companyDocumentOtherTypeList.isNotEmpty()

                android.util.Log.d("CompanyDocAdapter", "Document: ${companyDocumentTypeListResponse.documentName}")
                android.util.Log.d("CompanyDocAdapter", "isOtherDocumentType: $isOtherDocumentType")
                android.util.Log.d("CompanyDocAdapter", "Other list size: ${companyDocumentTypeListResponse.companyDocumentOtherTypeList.size}")

                // Each known state shows exactly one of add, progress and delete. NotSelected and
                // ShouldSelect look the same here and differ only in the background and error
                // layout set further down.
                when (companyDocumentTypeListResponse.documentCurrentState) {
                    DocumentCurrentState.NotSelected.INSTANCE -> {
                        addIcon.isVisible = true
                        progressBar.isVisible = false
                        deleteIcon.isVisible = false
                    }

                    DocumentCurrentState.Loading.INSTANCE -> {
                        addIcon.isVisible = false
                        progressBar.isVisible = true
                        deleteIcon.isVisible = false
                    }

                    DocumentCurrentState.Loaded.INSTANCE -> {
                        addIcon.isVisible = false
                        progressBar.isVisible = false
                        deleteIcon.isVisible = true
                    }

                    DocumentCurrentState.ShouldSelect.INSTANCE -> {
                        addIcon.isVisible = true
                        progressBar.isVisible = false
                        deleteIcon.isVisible = false
                    }

                    else -> {
                    }
                }

                // A non-empty file name means a file is attached, so the card gets darker text and
                // the grey bordered background, and the file name replaces the description.
                if (companyDocumentTypeListResponse.selectedFileName.isNotEmpty()) {
                    documentHeaderText.setTextColor(root.context.getColorRes(R.color.title_header_color))
                    documentText.setTextColor(root.context.getColorRes(R.color.title_primary_color))
                    documentHeaderText.text = companyDocumentTypeListResponse.documentName
                    documentText.text =
                        "Dosya ismi: ${companyDocumentTypeListResponse.selectedFileName}"
                    documentContainer.background =
                        root.context.getCompatDrawable(R.drawable.background_grey_border_all_radious)
                    
                    // ✅ Açık dosya için tıklanabilirlik
                    documentContainer.setOnClickListener {
                        // Tapping an attached card opens it only in the Loaded state, and in every
                        // other state the tap does nothing.
                        if (companyDocumentTypeListResponse.documentCurrentState == DocumentCurrentState.Loaded.INSTANCE) {
                            documentTypeClickListener.onDocumentClick(companyDocumentTypeListResponse.loadedDocumentId)
                        }
                    }
                } else {
                    documentHeaderText.setTextColor(root.context.getColorRes(R.color.title_secondary_color))
                    documentText.setTextColor(root.context.getColorRes(R.color.title_secondary_color))
                    documentContainer.background =
                        root.context.getCompatDrawable(R.drawable.bg_blue_cutted_edge)
                    documentHeaderText.text = companyDocumentTypeListResponse.documentName
                    documentText.text = companyDocumentTypeListResponse.documentDescription

                    documentContainer.setOnClickListener {
                        android.util.Log.d("CompanyDocAdapter", "Click! isOtherDocumentType: $isOtherDocumentType")
                        when {
                            // While Loading the tap is swallowed. Every other state, including
                            // Loaded and ShouldSelect, opens either the other-documents flow or
                            // the add flow.
                            companyDocumentTypeListResponse.documentCurrentState == DocumentCurrentState.Loading.INSTANCE -> {
                                // Do nothing
                            }
                            else -> {
                                if (isOtherDocumentType) {
                                    android.util.Log.d("CompanyDocAdapter", "Opening Other Documents Screen...")
                                    documentTypeClickListener.onOtherDocumentsClick(companyDocumentTypeListResponse)
                                } else {
                                    android.util.Log.d("CompanyDocAdapter", "Opening Document Type Selector...")
                                    documentTypeClickListener.onAddDocumentClick(companyDocumentTypeListResponse)
                                }
                            }
                        }
                    }
                }

                // This runs after the file-name branch so the red background replaces either the
                // grey or the blue one. For example, a ShouldSelect card that has a file name
                // still ends up red.
                if (companyDocumentTypeListResponse.documentCurrentState is DocumentCurrentState.ShouldSelect) {
                    documentContainer.background =
                        root.context.getCompatDrawable(R.drawable.bg_red_cutted_edge)
                }

                errorLayout.isVisible =
                    companyDocumentTypeListResponse.documentCurrentState is DocumentCurrentState.ShouldSelect

                // Unlike the container tap, this listener has no Loading check and relies on the
                // switch above hiding the icon in that state.
                addIcon.setOnClickListener {
                    android.util.Log.d("CompanyDocAdapter", "Add Icon Click! isOtherDocumentType: $isOtherDocumentType")
                    if (isOtherDocumentType) {
                        documentTypeClickListener.onOtherDocumentsClick(companyDocumentTypeListResponse)
                    } else {
                        documentTypeClickListener.onAddDocumentClick(companyDocumentTypeListResponse)
                    }
                }

                deleteIcon.setOnClickListener {
                    // Sends the type detail id, passed through orZero, together with the loaded
                    // document id, so the host knows both the slot and the uploaded file to
                    // remove.
                    documentTypeClickListener.onDeleteDocumentClick(
                        orZero(companyDocumentTypeListResponse
                            .documentTypeDetailId),
                        companyDocumentTypeListResponse.loadedDocumentId,
                    )
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The cast holds because onCreateViewHolder only builds CompanyDocumentTypeViewHolder, and
        // a null item is skipped, which leaves the holder as it was.
        getItem(position)?.let { data ->
            (holder as CompanyDocumentTypeViewHolder).bind(data)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CompanyDocumentTypeViewHolder =
        CompanyDocumentTypeViewHolder(
            CompanyDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )
}
