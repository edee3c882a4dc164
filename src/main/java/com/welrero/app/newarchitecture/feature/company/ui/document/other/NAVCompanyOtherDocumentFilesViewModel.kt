/*
 * Backs the other-document selection screen. It keeps the offered document types and the chosen
 * radio id, and it enables the continue button once a choice exists. When a file is picked, the
 * matching type is found by id, and the file name, multipart body and type are handed both to
 * OtherDocumentHelper and to the static setters of the upload and edit view models. The upload is
 * triggered last, and the screen is told to close.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.other

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.common.domain.model.document.CompanyDocumentOtherTypeModel
import com.welrero.app.newarchitecture.feature.common.domain.usecase.document.DocumentUseCase
import com.welrero.app.newarchitecture.feature.company.ui.document.edit.NAVCompanyEditDocumentFilesViewModel
import com.welrero.app.newarchitecture.feature.company.ui.document.upload.NAVCompanyUploadDocumentFilesViewModel
import com.welrero.app.newarchitecture.utils.SingleLiveEvent

import okhttp3.MultipartBody

class NAVCompanyOtherDocumentFilesViewModel constructor(
    private val documentUseCase: DocumentUseCase
) : ViewModel() {

    private val layoutViewStateLiveData = MutableLiveData<LayoutViewState>()

    fun getLayoutViewStateLiveData(): LiveData<LayoutViewState> = layoutViewStateLiveData

    private val _imageDocumentPreviewBase64LiveData = SingleLiveEvent<String>()
    val imageDocumentPreviewBase64LiveData: SingleLiveEvent<String>
        get() = _imageDocumentPreviewBase64LiveData

    private val _pdfDocumentPreviewBase64LiveData = SingleLiveEvent<String>()
    val pdfDocumentPreviewBase64LiveData: SingleLiveEvent<String>
        get() = _pdfDocumentPreviewBase64LiveData

    private val otherDocumentsLiveData = MutableLiveData<List<CompanyDocumentOtherTypeModel>>()
    val otherDocumentsObservable: LiveData<List<CompanyDocumentOtherTypeModel>>
        get() = otherDocumentsLiveData

    /**
     * Kept apart from the LiveData value so onFileSelected can search the list without reading
     * LiveData.
     */
    private var currentOtherDocumentList: List<CompanyDocumentOtherTypeModel> = arrayListOf()

    private val _closeScreenEvent = SingleLiveEvent<Boolean>()
    val closeScreenEvent: SingleLiveEvent<Boolean>
        get() = _closeScreenEvent

    private val _selectedRadioId = MutableLiveData<Int>()
    val selectedRadioId: LiveData<Int>
        get() = _selectedRadioId

    private val _continueButtonEnabled = MutableLiveData<Boolean>(false)
    val continueButtonEnabled: LiveData<Boolean>
        get() = _continueButtonEnabled

    fun setOtherDocumentList(otherDocumentList: List<CompanyDocumentOtherTypeModel>) {
        // Stores a copy, so later changes to the caller's list do not affect lookups here.
        currentOtherDocumentList = otherDocumentList.toMutableList()
        otherDocumentsLiveData.value = currentOtherDocumentList
    }

    /**
     * Continue becomes enabled on the first selection and nothing here turns it off again.
     */
    fun onRadioSelected(selectedId: Int) {
        _selectedRadioId.value = selectedId

        _continueButtonEnabled.value = true
    }

    /**
     * Returns null if no radio has been selected yet.
     */
    fun onContinueClicked(): Int? {
        return _selectedRadioId.value
    }

    /**
     * If no document type has this id, nothing is forwarded or uploaded, but the close event still
     * fires.
     */
    fun onFileSelected(documentType: Int, fileName: String, multiPart: MultipartBody.Part) {
        currentOtherDocumentList.find {
            it.companyDocumentOtherTypeId == documentType
        }?.let {
            OtherDocumentHelper.updateOtherDocument(fileName, it.text)

            NAVCompanyUploadDocumentFilesViewModel.setSelectedOtherDocument(
                documentType,
                fileName,
                multiPart,
                document = it,
            )

            NAVCompanyEditDocumentFilesViewModel.setSelectedOtherDocument(
                documentType,
                fileName,
                multiPart,
                document = it,
            )

            // Runs only after the details and the selected document have been passed to both view
            // models.
            OtherDocumentHelper.uploadOtherDocument()
        }

        _closeScreenEvent.value = true
    }
}
