/*
 * Shows a company's document types as RecyclerView rows, each drawn from one
 * CompanyDocumentTypeListModel, and forwards taps to a DocumentTypeClickListener supplied by the
 * host. The list is fed through ListAdapter's submitList and diffed with
 * DocumentEditTypeComparator, while setReadOnlyMode flips a shared flag and rebinds every row.
 * bind first sets icon visibility from documentCurrentState. It then picks one of three row styles
 * from selectedFileName, loadedDocumentId and state, and wires the container, add and delete taps
 * to the matching callbacks. Rows are recycled, so every branch sets its own colors, texts,
 * background and container listener.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CompanyDocumentBinding
import com.welrero.app.R
import com.welrero.app.newarchitecture.feature.common.domain.model.document.CompanyDocumentTypeModel
import com.welrero.app.newarchitecture.feature.common.domain.model.document.DocumentCurrentState
import com.welrero.app.newarchitecture.utils.extensions.getColorRes
import com.welrero.app.newarchitecture.utils.extensions.getCompatDrawable
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero

/**
 * Rows hold CompanyDocumentTypeListModel items. The holder type is declared as the base
 * RecyclerView.ViewHolder, so onBindViewHolder casts it back.
 */
class CompanyEditDocumentsAdapter(
    private val documentTypeClickListener: DocumentTypeClickListener
) :
    ListAdapter<CompanyDocumentTypeModel.CompanyDocumentTypeListModel, RecyclerView.ViewHolder>(
        DocumentEditTypeComparator()
    ) {

    /**
     * Callbacks the host implements. The adapter only decides which one a tap fires and with which
     * values; it does no navigation or deletion itself.
     */
    interface DocumentTypeClickListener{
        fun onAddDocumentClick(companyDocumentTypeListModel: CompanyDocumentTypeModel.CompanyDocumentTypeListModel)
        fun onOtherDocumentsClick(companyDocumentTypeListModel: CompanyDocumentTypeModel.CompanyDocumentTypeListModel)
        fun onEditDocumentClick(companyDocumentTypeListModel: CompanyDocumentTypeModel.CompanyDocumentTypeListModel)
        /**
         * Receives the row's loadedDocumentId, not its documentTypeDetailId.
         */
        fun onDocumentClick(documentId: Int)
        /**
         * The first argument is documentTypeDetailId passed through orZero; the second is
         * loadedDocumentId as stored on the row.
         */
        fun onDeleteDocumentClick(documentTypeDetailId: Int, loadedDocumentId: Int)
    }

    /**
     * Read inside click listeners when a tap happens, not when the row is bound, so a change also
     * affects rows already on screen.
     */
    private var isReadOnly = false

    /**
     * notifyDataSetChanged rebinds every row, because the flag is not part of any item and the
     * diff callback cannot see it.
     */
    fun setReadOnlyMode(isReadOnly: Boolean){
        this.isReadOnly = isReadOnly
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CompanyDocumentTypeViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself. Every row uses
        // the same CompanyDocumentBinding layout whatever the viewType.
        val rowBinding = CompanyDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CompanyDocumentTypeViewHolder(rowBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The cast below holds because onCreateViewHolder only creates
        // CompanyDocumentTypeViewHolder. A null item leaves the holder showing whatever it last
        // bound.
        if (item != null)
            (holder as CompanyDocumentTypeViewHolder).bind(item)
    }

    /**
     * Inner so its listeners can read the adapter's isReadOnly and documentTypeClickListener.
     */
    inner class CompanyDocumentTypeViewHolder(private val binding: CompanyDocumentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(companyDocumentTypeListResponse: CompanyDocumentTypeModel.CompanyDocumentTypeListModel) {
            binding.run {
                // When the row has other document types, the add path fires the other-documents
                // callback instead of adding directly.
                val hasExtraDocument = companyDocumentTypeListResponse.companyDocumentOtherTypeList.isNotEmpty()
                // The message text depends only on requiredOtherDocument. Whether errorLayout
                // shows is decided later, in the unfilled branch.
                errorEmailText.text = if(companyDocumentTypeListResponse.requiredOtherDocument){
                    "Gerekli evrağı eklemelisin"
                }else{
                    "Bu evrağı düzenlemelisin"
                }

                // Icon visibility by state: NotSelected and ShouldSelect show addIcon, Loading
                // shows progressBar, Loaded shows deleteIcon and Accepted shows acceptedIcon.
                // Pending and Rejected hide all four. Any other state leaves the icons as the
                // recycled view last had them.
                when (companyDocumentTypeListResponse.documentCurrentState) {
                    DocumentCurrentState.NotSelected.INSTANCE -> {
                        addIcon.visibility = View.VISIBLE
                        progressBar.visibility = View.GONE
                        deleteIcon.visibility = View.GONE
                        acceptedIcon.visibility = View.GONE
                    }
                    DocumentCurrentState.Loading.INSTANCE -> {
                        addIcon.visibility = View.GONE
                        progressBar.visibility = View.VISIBLE
                        deleteIcon.visibility = View.GONE
                        acceptedIcon.visibility = View.GONE
                    }
                    DocumentCurrentState.Loaded.INSTANCE -> {
                        addIcon.visibility = View.GONE
                        progressBar.visibility = View.GONE
                        deleteIcon.visibility = View.VISIBLE
                        acceptedIcon.visibility = View.GONE
                    }
                    DocumentCurrentState.Accepted.INSTANCE -> {
                        addIcon.visibility = View.GONE
                        progressBar.visibility = View.GONE
                        deleteIcon.visibility = View.GONE
                        acceptedIcon.visibility = View.VISIBLE
                    }
                    DocumentCurrentState.Pending.INSTANCE -> {
                        addIcon.visibility = View.GONE
                        progressBar.visibility = View.GONE
                        deleteIcon.visibility = View.GONE
                        acceptedIcon.visibility = View.GONE
                    }
                    DocumentCurrentState.Rejected.INSTANCE -> {
                        addIcon.visibility = View.GONE
                        progressBar.visibility = View.GONE
                        deleteIcon.visibility = View.GONE
                        acceptedIcon.visibility = View.GONE
                    }
                    is DocumentCurrentState.ShouldSelect -> {
                        addIcon.visibility = View.VISIBLE
                        progressBar.visibility = View.GONE
                        deleteIcon.visibility = View.GONE
                        acceptedIcon.visibility = View.GONE
                    }
                    else -> {}
                }

                // Reset for recycled views; only the last branch below may show it again.
                errorLayout.visibility = View.GONE
                // Set for every row. Rows that reach the last branch get an identical listener
                // again further down.
                deleteIcon.setOnClickListener {
                    documentTypeClickListener.onDeleteDocumentClick(orZero(companyDocumentTypeListResponse.documentTypeDetailId), companyDocumentTypeListResponse.loadedDocumentId)
                }

                // Three row styles are tried in order: a file was just picked (selectedFileName
                // not empty), a document already exists in an uploaded state, or neither. Example:
                // a row with selectedFileName set and state Loading takes this first branch even
                // if loadedDocumentId is 0.
                if (companyDocumentTypeListResponse.selectedFileName.isNotEmpty()){
                    documentHeaderText.setTextColor(binding.root.context.getColorRes(R.color.title_header_color))
                    documentText.setTextColor(binding.root.context.getColorRes(R.color.title_primary_color))
                    documentHeaderText.text = companyDocumentTypeListResponse.documentName
                    // Shows the picked file's name, while the other branches put documentName
                    // after the same prefix.
                    documentText.text = "Dosya ismi: ${companyDocumentTypeListResponse.selectedFileName}"
                    documentContainer.background = binding.root.context.getCompatDrawable(R.drawable.background_grey_border_all_radious)
                    // The tap opens the document only once the state is Loaded. In Loading or any
                    // other state the tap does nothing.
                    documentContainer.setOnClickListener {
                        if (companyDocumentTypeListResponse.documentCurrentState == DocumentCurrentState.Loaded.INSTANCE){
                            documentTypeClickListener.onDocumentClick(companyDocumentTypeListResponse.loadedDocumentId)
                        }
                    }
                }
                else if (companyDocumentTypeListResponse.loadedDocumentId != 0 && (companyDocumentTypeListResponse.documentCurrentState is DocumentCurrentState.Loaded || companyDocumentTypeListResponse.documentCurrentState is DocumentCurrentState.Pending || companyDocumentTypeListResponse.documentCurrentState is DocumentCurrentState.Accepted)){
                    documentHeaderText.setTextColor(binding.root.context.getColorRes(R.color.title_header_color))
                    documentText.setTextColor(binding.root.context.getColorRes(R.color.title_primary_color))
                    documentHeaderText.text = companyDocumentTypeListResponse.documentName
                    documentText.text = "Dosya ismi: ${companyDocumentTypeListResponse.documentName}"
                    documentContainer.background = binding.root.context.getCompatDrawable(R.drawable.background_grey_border_all_radious)
                    documentContainer.setOnClickListener {
                        documentTypeClickListener.onDocumentClick(companyDocumentTypeListResponse.loadedDocumentId)
                    }
                }else{
                    // Unfilled style: secondary text color and the blue cut-edge background, which
                    // the error check further down may replace with a red border.
                    documentHeaderText.setTextColor(binding.root.context.getColorRes(R.color.title_secondary_color))
                    documentText.setTextColor(binding.root.context.getColorRes(R.color.title_secondary_color))
                    documentContainer.background =
                        binding.root.context.getCompatDrawable(R.drawable.bg_blue_cutted_edge)
                    documentHeaderText.text = companyDocumentTypeListResponse.documentName
                    // A nonzero loadedDocumentId here means a document exists in some other state,
                    // for example Rejected, so its name is shown instead of the description.
                    if (companyDocumentTypeListResponse.loadedDocumentId != 0){
                        documentText.text = "Dosya ismi: ${companyDocumentTypeListResponse.documentName}"
                    }else{
                        documentText.text = companyDocumentTypeListResponse.documentDescription
                    }
                    if (companyDocumentTypeListResponse.loadedDocumentId != 0 && (companyDocumentTypeListResponse.documentCurrentState is DocumentCurrentState.Loaded || companyDocumentTypeListResponse.documentCurrentState is DocumentCurrentState.Pending || companyDocumentTypeListResponse.documentCurrentState is DocumentCurrentState.Accepted)){
                        documentHeaderText.setTextColor(binding.root.context.getColorRes(R.color.title_header_color))
                        documentText.setTextColor(binding.root.context.getColorRes(R.color.title_primary_color))
                        documentHeaderText.text = companyDocumentTypeListResponse.documentName
                        documentText.text = "Dosya ismi: ${companyDocumentTypeListResponse.documentName}"
                        documentContainer.background = binding.root.context.getCompatDrawable(R.drawable.background_grey_border_all_radious)
                        documentContainer.setOnClickListener {
                            if (isReadOnly) return@setOnClickListener
                            documentTypeClickListener.onDocumentClick(companyDocumentTypeListResponse.loadedDocumentId)
                        }
                        documentContainer.setOnClickListener {
                            documentTypeClickListener.onDocumentClick(companyDocumentTypeListResponse.loadedDocumentId)
                        }
                    }else{
                        documentHeaderText.setTextColor(binding.root.context.getColorRes(R.color.title_secondary_color))
                        documentText.setTextColor(binding.root.context.getColorRes(R.color.title_secondary_color))
                        documentContainer.background =
                            binding.root.context.getCompatDrawable(R.drawable.bg_blue_cutted_edge)
                        documentHeaderText.text = companyDocumentTypeListResponse.documentName
                        if (companyDocumentTypeListResponse.loadedDocumentId != 0){
                            documentText.text = "Dosya ismi: ${companyDocumentTypeListResponse.documentName}"
                        }else{
                            documentText.text = companyDocumentTypeListResponse.documentDescription
                        }
                        // First-tap routing, checked in order. Read-only mode and Loading ignore
                        // the tap. A nonzero loadedDocumentId opens editing and keeps this
                        // listener. Otherwise hasExtraDocument picks other documents over adding.
                        // Example: loadedDocumentId 0 with an empty other-type list fires
                        // onAddDocumentClick, then swaps in the listener below.
                        documentContainer.setOnClickListener {
                            if (isReadOnly) return@setOnClickListener
                            if (companyDocumentTypeListResponse.documentCurrentState == DocumentCurrentState.Loading.INSTANCE){
                                return@setOnClickListener
                            }
                            if (companyDocumentTypeListResponse.loadedDocumentId != 0){
                                documentTypeClickListener.onEditDocumentClick(companyDocumentTypeListResponse)
                                return@setOnClickListener
                            }else{
                                if(hasExtraDocument){
                                    documentTypeClickListener.onOtherDocumentsClick(companyDocumentTypeListResponse)
                                }else{
                                    documentTypeClickListener.onAddDocumentClick(companyDocumentTypeListResponse)
                                }
                            }

                            // Later clicks on the container go through this listener
                            documentContainer.setOnClickListener {
                                // Unlike the first tap, this one checks hasExtraDocument before
                                // loadedDocumentId and has no read-only check. The row keeps it
                                // until it is bound again.
                                if (companyDocumentTypeListResponse.documentCurrentState == DocumentCurrentState.Loading.INSTANCE){
                                    return@setOnClickListener
                                }
                                if (hasExtraDocument){
                                    documentTypeClickListener.onOtherDocumentsClick(companyDocumentTypeListResponse)
                                    return@setOnClickListener
                                }
                                if (companyDocumentTypeListResponse.loadedDocumentId != 0){
                                    documentTypeClickListener.onEditDocumentClick(companyDocumentTypeListResponse)
                                    return@setOnClickListener
                                }else{
                                    documentTypeClickListener.onAddDocumentClick(companyDocumentTypeListResponse)
                                }
                            }
                        }
                    }

                    // Rejected and ShouldSelect always count as errors. NotSelected counts only
                    // when requiredOtherDocument is true.
                    var documentError =
                        (companyDocumentTypeListResponse.documentCurrentState is DocumentCurrentState.Rejected ||
                                companyDocumentTypeListResponse.documentCurrentState is DocumentCurrentState.ShouldSelect)
                    if (companyDocumentTypeListResponse.requiredOtherDocument && companyDocumentTypeListResponse.documentCurrentState is DocumentCurrentState.NotSelected){
                        documentError = true
                    }
                    // Applied after the background chosen above, so the red border wins for error
                    // rows.
                    if (documentError){
                        documentContainer.background = binding.root.context.getCompatDrawable(R.drawable.bg_red_borders)
                    }
                    errorLayout.visibility =
                        if (documentError)
                            View.VISIBLE
                        else
                            View.GONE


                    // The add icon listener is attached only for rows in this branch. The add icon
                    // routes like the first tap but without the Loading or read-only checks.
                    addIcon.setOnClickListener {
                        if (hasExtraDocument){
                            documentTypeClickListener.onOtherDocumentsClick(companyDocumentTypeListResponse)
                        }else{
                            documentTypeClickListener.onAddDocumentClick(companyDocumentTypeListResponse)
                        }
                    }
                    deleteIcon.setOnClickListener {
                        documentTypeClickListener.onDeleteDocumentClick(orZero(companyDocumentTypeListResponse.documentTypeDetailId), companyDocumentTypeListResponse.loadedDocumentId)
                    }
                }
            }
        }
    }
}
