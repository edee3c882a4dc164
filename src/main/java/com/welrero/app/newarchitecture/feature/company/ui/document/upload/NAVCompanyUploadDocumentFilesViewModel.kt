/*
 * Backs a company document upload screen: it loads the document rows for the chosen company type,
 * uploads, previews and removes a file per row, tracks the VKN section, and submits the collected
 * document ids. All rows live in currentDocumentDetailList; each operation mutates row objects in
 * place and then republishes that list through _documentTypesInfoLiveData, while
 * uploadedDocumentIdList gathers the ids that saveDocuments sends. Calls depend on order:
 * setSelectedDocumentMainType must precede getCompanyDocumentMainTypes,
 * setCurrentProcessingDocumentDetail must precede setSelectedFileDetailsAndUpload, and the
 * companion's setSelectedOtherDocument must precede uploadOtherDocumentsNow. After each change
 * that can affect the outcome, checkSaveButtonState recomputes whether saving is allowed.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.upload

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrero.app.model.response.CompanyProfileResponse
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile.ProfileUseCase
import com.welrero.app.newarchitecture.feature.common.domain.model.document.CompanyDocumentOtherTypeModel
import com.welrero.app.newarchitecture.feature.common.domain.model.document.CompanyDocumentTypeModel
import com.welrero.app.newarchitecture.feature.common.domain.model.document.DocumentCurrentState
import com.welrero.app.newarchitecture.feature.common.domain.usecase.document.DocumentUseCase
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.SaveCompanyDocumentsRequest
import com.welrero.app.newarchitecture.utils.SingleLiveEvent
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnLoading
import com.welrero.app.newarchitecture.utils.doOnSuccess
import com.welrero.app.newarchitecture.utils.enums.DocumentType
import com.welrero.app.newarchitecture.utils.extensions.AnyExtensionsKt.isNull
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orFalse
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.flow.launchIn
import okhttp3.MultipartBody

class NAVCompanyUploadDocumentFilesViewModel(
    private val documentUseCase: DocumentUseCase,
    private val profileUseCase: ProfileUseCase
) : ViewModel() {

    /**
     * Row picked by setCurrentProcessingDocumentDetail; setSelectedFileDetailsAndUpload writes the
     * chosen file into it and uploads under its documentTypeDetailId, and does nothing while it is
     * null.
     */
    private var currentProcessingDocumentDetail: CompanyDocumentTypeModel.CompanyDocumentTypeListModel? =
        null

    /**
     * Set by setCurrentOtherDocumentList to the first row that offers other-document types.
     */
    private var currentProcessingOtherDocument: CompanyDocumentTypeModel.CompanyDocumentTypeListModel? =
        null

    private val _layoutViewStateLiveData = MutableLiveData<LayoutViewState>()
    val layoutViewStateLiveData: LiveData<LayoutViewState>
        get() = _layoutViewStateLiveData

    private val _layoutErrorStateLiveData = MutableLiveData<LayoutViewState>()
    val layoutErrorStateLiveData: LiveData<LayoutViewState>
        get() = _layoutErrorStateLiveData

    /**
     * One-shot events carrying the base64 content of a preview; previewDocument picks the image or
     * PDF channel by content type.
     */
    private val _imageDocumentPreviewBase64LiveData = SingleLiveEvent<String?>()
    val imageDocumentPreviewBase64LiveData: SingleLiveEvent<String?>
        get() = _imageDocumentPreviewBase64LiveData

    private val _pdfDocumentPreviewBase64LiveData = SingleLiveEvent<String?>()
    val pdfDocumentPreviewBase64LiveData: SingleLiveEvent<String?>
        get() = _pdfDocumentPreviewBase64LiveData

    /**
     * Publishes the same list object that currentDocumentDetailList holds, so observers receive
     * rows whose fields were changed in place.
     */
    private val _documentTypesInfoLiveData =
        MutableLiveData<List<CompanyDocumentTypeModel.CompanyDocumentTypeListModel>>()
    val documentTypesObservable: LiveData<List<CompanyDocumentTypeModel.CompanyDocumentTypeListModel>>
        get() = _documentTypesInfoLiveData

    private val _documentSaveStateLiveData = SingleLiveEvent<Boolean>()
    val documentSaveStateLiveData: SingleLiveEvent<Boolean>
        get() = _documentSaveStateLiveData

    /**
     * Rows for the selected company type, replaced on each successful fetch. A loadedDocumentId of
     * 0 means the row has no uploaded file, which is what checkSaveButtonState, saveDocuments and
     * checkMandatoryFields test for.
     */
    private var currentDocumentDetailList: List<CompanyDocumentTypeModel.CompanyDocumentTypeListModel> =
        mutableListOf()

    /**
     * Holds the selected company type id from DocumentType.type; the fetch matches
     * enterpriseCompanyTypeId against it, and an unset or 0 value keeps the save button disabled.
     */
    private val documentMainTypeText: MutableLiveData<Int> = MutableLiveData()
    /**
     * Company document ids returned by successful uploads; cleared when the rows are refetched and
     * sent as-is by saveDocuments.
     */
    private val uploadedDocumentIdList: MutableList<Int> = mutableListOf()

    private val _documentsLoadingState = MutableLiveData<Boolean>()
    val documentsLoadingState: LiveData<Boolean>
        get() = _documentsLoadingState

    private val _vknSectionState = MutableLiveData<VknSectionState>()
    val vknSectionState: LiveData<VknSectionState> get() = _vknSectionState

    /**
     * Emits true once getCompanyProfileFromService has stored a fresh profile.
     */
    private val _vknRedirectStateLiveData = SingleLiveEvent<Boolean>()
    val vknRedirectStateLiveData: SingleLiveEvent<Boolean> get() = _vknRedirectStateLiveData

    private val _saveButtonEnabledState = MutableLiveData<Boolean>()
    val saveButtonEnabledState: LiveData<Boolean> get() = _saveButtonEnabledState

    /**
     * Picks the initial VKN state from the cached Hawk flag (false when the key is missing) and
     * the cached profile: flag off gives Hidden, a profile without tax info gives NotFilled with
     * no error shown yet, and otherwise Filled with the stored values.
     */
    init {
        val profile = getCompanyProfile()
        val isVknEnabled = Hawk.get("key_is_vkn_verification_enabled", false)
        when {
            !isVknEnabled -> _vknSectionState.value = VknSectionState.Hidden
            profile.taxIdentificationNumberInfo == null ->
                _vknSectionState.value = VknSectionState.NotFilled(shouldShowError = false)
            else -> _vknSectionState.value = VknSectionState.Filled(
                taxNumber = profile.taxIdentificationNumberInfo?.taxNumber,
                taxOfficeName = profile.taxIdentificationNumberInfo?.taxOfficeName,
                cityName = profile.taxIdentificationNumberInfo?.cityName
            )
        }
    }

    /**
     * Companion properties are static, so they are shared by every instance and persist for as
     * long as the class stays loaded, beyond any single view model.
     */
    companion object {
        var enterpriseCompanyTypeName: String = ""
        var currentOtherDocumentList: List<CompanyDocumentOtherTypeModel> = listOf()
        var requiredOtherDocumentTypeId: Int? = null

        // Pending other-document upload: other document type id, file name and file part.
        private var otherDocumentToUpload: Triple<Int, String, MultipartBody.Part>? = null

        /**
         * Records the pending other-document upload for uploadOtherDocumentsNow; a second call
         * before that upload replaces the first one.
         */
        fun setSelectedOtherDocument(
            documentTypeDetailId: Int,
            fileName: String,
            multiPart: MultipartBody.Part,
            document: CompanyDocumentOtherTypeModel
        ) {
            otherDocumentToUpload =
                Triple(documentTypeDetailId, fileName, multiPart)
        }
    }

    /**
     * Turns the silent failures of saveDocuments into visible ones: the VKN section becomes
     * NotFilled with its error shown unless it is Hidden or Filled, and each required row without
     * an upload is set to ShouldSelect.
     */
    private fun checkMandatoryFields() {
        when (_vknSectionState.value) {
            is VknSectionState.Hidden, is VknSectionState.Filled -> Unit
            else -> _vknSectionState.value = VknSectionState.NotFilled(shouldShowError = true)
        }
        // map is used only for its side effect; the returned list is dropped and the rows change
        // in place.
        currentDocumentDetailList.map { documentDetail ->
            if (orFalse(documentDetail.isOptional)
                    .not() && documentDetail.loadedDocumentId == 0
            ) {
                documentDetail.documentCurrentState =
                    DocumentCurrentState.ShouldSelect.INSTANCE
            }
        }
        _documentTypesInfoLiveData.value = currentDocumentDetailList
    }

    /**
     * Uploads one file with a null second argument, the slot uploadOtherDocumentsNow fills with an
     * other-document type id. The row is found again by documentTypeDetailId when the result
     * arrives, so on success it is marked Loaded and stores the returned id, and on error it is
     * cleared back to NotSelected with an empty name and id 0.
     */
    private fun uploadDocument(multiPart: MultipartBody.Part, documentDetailId: Int) {
        documentUseCase
            .uploadDocument(documentDetailId, null, multiPart)
            .doOnLoading {
                _documentsLoadingState.value = true
            }
            .doOnSuccess { documentModel ->
                currentDocumentDetailList.firstOrNull { it.documentTypeDetailId == documentDetailId }
                    ?.let { currentProcessingDocument ->
                        currentProcessingDocument.documentCurrentState =
                            DocumentCurrentState.Loaded.INSTANCE
                        currentProcessingDocument.loadedDocumentId =
                            documentModel.companyDocumentId
                    }
                _documentTypesInfoLiveData.value = currentDocumentDetailList
                uploadedDocumentIdList.add(documentModel.companyDocumentId)
                _documentsLoadingState.value = false
                // Re-evaluated because the row now has a non-zero loadedDocumentId, which may
                // clear the last pending required row.
                checkSaveButtonState()
            }
            .doOnError { throwable ->
                currentDocumentDetailList.firstOrNull { it.documentTypeDetailId == documentDetailId }
                    ?.let { currentProcessingDocument ->
                        currentProcessingDocument.selectedFileName = ""
                        currentProcessingDocument.documentCurrentState =
                            DocumentCurrentState.NotSelected.INSTANCE
                        currentProcessingDocument.loadedDocumentId = 0
                    }
                _documentTypesInfoLiveData.value = currentDocumentDetailList
                _layoutViewStateLiveData.value =
                    LayoutViewState(State.Error(throwable), throwable.message.orEmpty())

                _documentsLoadingState.value = false
            }.launchIn(viewModelScope)
    }

    /**
     * Save is enabled only when a non-zero type id is selected, the VKN section is Hidden or
     * Filled, and no required row has loadedDocumentId 0. Example: type 2, VKN Filled, a required
     * row with id 15 and an optional row with id 0 gives true; setting the required row's id to 0
     * gives false.
     */
    fun checkSaveButtonState() {
        val noDocumentType = documentMainTypeText.value?.let { it != 0 } ?: false
        val vknPending = _vknSectionState.value != VknSectionState.Hidden &&
                _vknSectionState.value !is VknSectionState.Filled
        val documentsPending = currentDocumentDetailList.any { doc ->
            !orFalse(doc.isOptional) && doc.loadedDocumentId == 0
        }
        val vknError = _vknSectionState.value is VknSectionState.NotFilled &&
                _vknSectionState.value != VknSectionState.Hidden
        _saveButtonEnabledState.value = noDocumentType && !vknPending && !documentsPending && !vknError
    }

    fun getCompanyDocumentMainTypes() {
        // Cleared up front so a flag left over from an earlier request does not linger if this
        // flow starts without emitting a loading state.
        _documentsLoadingState.value = false
        documentUseCase
            .fetchCompanyDocumentLists()
            .doOnLoading {
                _documentsLoadingState.value = true
            }
            .doOnSuccess {
                // Ids from earlier rows no longer match the rows being loaded, so they are dropped
                // before the new list is set.
                uploadedDocumentIdList.clear()
                _documentsLoadingState.value = false
                // With no match for the selected type, the type name becomes empty and the row
                // list becomes empty.
                val currentCompanyDocument =
                    it.firstOrNull { companyDocument -> companyDocument.enterpriseCompanyTypeId == documentMainTypeText.value }
                enterpriseCompanyTypeName =
                    currentCompanyDocument?.enterpriseCompanyTypeName.orEmpty()
                currentDocumentDetailList =
                    currentCompanyDocument?.companyDocumentTypeDetailList?.toMutableList()
                        ?: arrayListOf()
                _documentTypesInfoLiveData.value = currentDocumentDetailList
                checkSaveButtonState()
            }.doOnError { throwable ->
                _documentsLoadingState.value = false
                _layoutViewStateLiveData.value =
                    LayoutViewState(State.Error(throwable), throwable.message.orEmpty())
            }.launchIn(viewModelScope)
    }

    /**
     * Reads the cached profile from Hawk, returning a newly built object when the key is absent.
     */
    fun getCompanyProfile(): CompanyProfileResponse {
        return Hawk.get("key_company_profile", CompanyProfileResponse())
    }

    /**
     * Stores the refreshed profile under the key getCompanyProfile reads; the VKN state is not
     * recomputed here.
     */
    fun getCompanyProfileFromService() {
        profileUseCase.companyProfileNew().doOnSuccess {
            Hawk.put("key_company_profile", it)
            _vknRedirectStateLiveData.value = true
        }.doOnError { throwable ->
            _layoutViewStateLiveData.value =
                LayoutViewState(State.Error(throwable), throwable.message.orEmpty())
        }.launchIn(viewModelScope)
    }

    /**
     * Only image/jpeg and application/pdf produce an event; any other content type is ignored
     * without an error.
     */
    fun previewDocument(documentId: Int) {
        documentUseCase
            .getDocumentPreview(documentId)
            .doOnSuccess {
                if (it.contentType == "image/jpeg") {
                    _imageDocumentPreviewBase64LiveData.value = it.base64File
                } else if (it.contentType == "application/pdf") {
                    _pdfDocumentPreviewBase64LiveData.value = it.base64File
                }
            }
            .doOnError { throwable ->
                _layoutViewStateLiveData.value =
                    LayoutViewState(State.Error(throwable), throwable.message.orEmpty())
            }.launchIn(viewModelScope)
    }

    /**
     * Nothing is sent when the row is unknown. While the request runs the row shows Loading;
     * success clears it to NotSelected with id 0, and failure puts it back to Loaded because the
     * file still exists.
     */
    fun removeDocument(documentTypeDetailId: Int, documentId: Int) {
        val currentProcessingDocument =
            currentDocumentDetailList.firstOrNull { it.documentTypeDetailId == documentTypeDetailId }

        if (isNull(currentProcessingDocument)) return

        documentUseCase
            .removeDocument(documentId)
            .doOnLoading {
                _documentsLoadingState.value = true
                currentDocumentDetailList.firstOrNull { it.documentTypeDetailId == documentTypeDetailId }
                    ?.let {
                        it.documentCurrentState = DocumentCurrentState.Loading.INSTANCE
                    }
                _documentTypesInfoLiveData.value = currentDocumentDetailList
            }
            .doOnSuccess {
                currentDocumentDetailList.firstOrNull { it.documentTypeDetailId == documentTypeDetailId }
                    ?.let {
                        it.selectedFileName = ""
                        it.documentCurrentState = DocumentCurrentState.NotSelected.INSTANCE
                        it.loadedDocumentId = 0
                    }
                _documentTypesInfoLiveData.value = currentDocumentDetailList
                // With a MutableList<Int>, remove takes the element, not an index, so the id named
                // in the response is what leaves the list.
                uploadedDocumentIdList.remove(it.companyDocumentId)
                _documentsLoadingState.value = false
                checkSaveButtonState()
            }
            .doOnError { throwable ->
                currentDocumentDetailList.firstOrNull { it.documentTypeDetailId == documentTypeDetailId }
                    ?.let {
                        it.documentCurrentState = DocumentCurrentState.Loaded.INSTANCE
                    }
                _documentTypesInfoLiveData.value = currentDocumentDetailList
                _layoutViewStateLiveData.value =
                    LayoutViewState(State.Error(throwable), throwable.message.orEmpty())

                _documentsLoadingState.value = false
            }.launchIn(viewModelScope)
    }

    /**
     * Counts required rows without an upload and adds 1 when the VKN section is neither Hidden nor
     * Filled; any count above zero shows the errors instead of saving. Example: two missing rows
     * and VKN NotFilled give 3, so no request is made.
     */
    fun saveDocuments() {
        val vknPending = _vknSectionState.value != VknSectionState.Hidden &&
                _vknSectionState.value !is VknSectionState.Filled
        if ((orZero(currentDocumentDetailList.filter {
                !orFalse(it.isOptional) && it.loadedDocumentId == 0
            }.size) + (if (vknPending) 1 else 0)) > 0) {
            checkMandatoryFields()
        } else {
                documentUseCase
                    .saveCompanyDocuments(
                        SaveCompanyDocumentsRequest(
                            companyDocumentIdList = uploadedDocumentIdList,
                            enterpriseCompanyTypeId = orZero(documentMainTypeText.value)
                        )
                    )
                    .doOnSuccess {
                        // Publishes the boolean returned by the save call for the screen to act
                        // on.
                        _documentSaveStateLiveData.value = it
                    }
                    .doOnError { throwable ->
                        _layoutViewStateLiveData.value =
                            LayoutViewState(State.Error(throwable), throwable.message.orEmpty())
                    }.launchIn(viewModelScope)

        }
    }

    fun setCurrentOtherDocumentList(
        otherDocumentList: List<CompanyDocumentOtherTypeModel>,
        requiredOtherDocumentTypeId: Int? = null
    ) {
        currentOtherDocumentList = otherDocumentList
        NAVCompanyUploadDocumentFilesViewModel.requiredOtherDocumentTypeId =
            requiredOtherDocumentTypeId
        currentProcessingOtherDocument =
            currentDocumentDetailList.firstOrNull { it.companyDocumentOtherTypeList.isNotEmpty() }
    }

    fun setCurrentProcessingDocumentDetail(
        currentProcessingDocumentDetail: CompanyDocumentTypeModel.CompanyDocumentTypeListModel?
    ) {
        this.currentProcessingDocumentDetail = currentProcessingDocumentDetail
    }

    fun setSelectedDocumentMainType(documentType: DocumentType) {
        documentMainTypeText.value = documentType.type
    }

    /**
     * Marks the held row as Loading with the new file name, copies both values onto the matching
     * row in the list in case the held row is a different object, republishes, then uploads.
     * Inside the lambda this is the held row and it is the list element. A null
     * documentTypeDetailId is sent as 0 through orZero.
     */
    fun setSelectedFileDetailsAndUpload(fileName: String, multiPart: MultipartBody.Part) {
        currentProcessingDocumentDetail?.apply {
            this.selectedFileName = fileName
            documentCurrentState = DocumentCurrentState.Loading.INSTANCE
            currentDocumentDetailList.firstOrNull { this.documentTypeDetailId == it.documentTypeDetailId }
                ?.let { currentProcessingDocument ->
                    currentProcessingDocument.selectedFileName =
                        this.selectedFileName
                    currentProcessingDocument.documentCurrentState =
                        this.documentCurrentState
                }
            _documentTypesInfoLiveData.value = currentDocumentDetailList
            uploadDocument(
                multiPart,
                orZero(currentProcessingDocumentDetail?.documentTypeDetailId)
            )
        }
    }

    /**
     * Only relabels the first row offering other-document types, for example "Permit - scan.pdf",
     * sets it to Loading and clears its id; the upload itself happens in uploadOtherDocumentsNow.
     */
    fun setSelectedOtherFileDetails(fileName: String, documentText: String) {
        currentDocumentDetailList.firstOrNull {
            it.companyDocumentOtherTypeList.isNotEmpty()
        }?.let { documentDetail ->
            documentDetail.selectedFileName =
                "$documentText - $fileName"
            documentDetail.documentCurrentState = DocumentCurrentState.Loading.INSTANCE
            documentDetail.loadedDocumentId = 0
        }
        _documentTypesInfoLiveData.value = currentDocumentDetailList
    }

    /**
     * Any empty field gives NotFilled with the error shown, otherwise Filled; either way the save
     * button is re-evaluated.
     */
    fun updateVknSectionState(taxNumber: String, taxOfficeName: String, cityName: String) {
        if (taxNumber.isEmpty() || taxOfficeName.isEmpty() || cityName.isEmpty()) {
            _vknSectionState.value = VknSectionState.NotFilled(shouldShowError = true)
            checkSaveButtonState()
        } else {
            _vknSectionState.value = VknSectionState.Filled(
                taxNumber = taxNumber, taxOfficeName = taxOfficeName, cityName = cityName
            )
            checkSaveButtonState()
        }
    }

    /**
     * Uploads the pending other document under the first row that offers other-document types,
     * passing the pending type id as the second argument. It returns quietly when nothing is
     * pending, when no such row exists, or when that row's documentTypeDetailId is null.
     */
    fun uploadOtherDocumentsNow() {
        // The file name in the triple is not needed here; the row label was already set by
        // setSelectedOtherFileDetails.
        val (documentDetailId, _, multiPart) = otherDocumentToUpload ?: return
        val currentOtherProcessingDocument = currentDocumentDetailList.firstOrNull {
            it.companyDocumentOtherTypeList.isNotEmpty()
        } ?: return
        currentOtherProcessingDocument.documentTypeDetailId?.let { mainDocumentTypeDetailId ->
            documentUseCase.uploadDocument(mainDocumentTypeDetailId, documentDetailId, multiPart)
                .doOnLoading {
                    _documentsLoadingState.value = true
                    currentDocumentDetailList.firstOrNull { it.companyDocumentOtherTypeList.isNotEmpty() }
                        ?.let {
                            it.documentCurrentState = DocumentCurrentState.Loading.INSTANCE
                        }
                    _documentTypesInfoLiveData.value = currentDocumentDetailList
                    checkSaveButtonState()
                }
                .doOnSuccess { documentModel ->
                    uploadedDocumentIdList.add(documentModel.companyDocumentId)
                    currentDocumentDetailList.firstOrNull { it.companyDocumentOtherTypeList.isNotEmpty() }
                        ?.let {
                            it.documentCurrentState =
                                DocumentCurrentState.Loaded.INSTANCE
                            it.loadedDocumentId = documentModel.companyDocumentId
                        }
                    _documentsLoadingState.value = false
                    _documentTypesInfoLiveData.value = currentDocumentDetailList
                    checkSaveButtonState()
                    // Cleared only on success; after a failure the part stays pending, so calling
                    // again resends the same file.
                    otherDocumentToUpload = null
                }
                .doOnError { throwable ->
                    currentDocumentDetailList.firstOrNull { it.companyDocumentOtherTypeList.isNotEmpty() }
                        ?.let {
                            it.documentCurrentState = DocumentCurrentState.NotSelected.INSTANCE
                        }
                    _documentsLoadingState.value = false
                    _documentTypesInfoLiveData.value = currentDocumentDetailList
                    _layoutViewStateLiveData.value =
                        LayoutViewState(State.Error(throwable), throwable.message.orEmpty())
                }.launchIn(viewModelScope)
        }
    }
}
