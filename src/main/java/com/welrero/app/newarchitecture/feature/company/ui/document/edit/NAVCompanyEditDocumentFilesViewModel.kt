/*
 * Backs a screen where a company edits its uploaded document files. On creation it reads the
 * cached company profile from Hawk to choose the enterprise company type and the state of the
 * tax-number (VKN) section. It then loads the document types for that company type and, when
 * asked, the documents already on the server. Rows in currentDocumentDetailList are changed in
 * place by the upload, remove and "other" document flows, and after most changes the same list is
 * posted again to documentTypesInfoLiveData while checkSaveButtonState recomputes whether saving
 * is allowed. uploadedDocumentIdList gathers server document ids for the save request, and state
 * in the companion is shared by every instance.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrero.app.model.response.CompanyProfileResponse
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile.ProfileUseCase
import com.welrero.app.newarchitecture.feature.common.domain.model.document.CompanyDocumentOtherTypeModel
import com.welrero.app.newarchitecture.feature.common.domain.model.document.CompanyDocumentTypeModel.CompanyDocumentTypeListModel
import com.welrero.app.newarchitecture.feature.common.domain.model.document.DocumentCurrentState
import com.welrero.app.newarchitecture.feature.common.domain.usecase.document.DocumentUseCase
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.SaveCompanyDocumentsRequest
import com.welrero.app.newarchitecture.feature.company.ui.document.upload.VknSectionState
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

/**
 * Every use-case flow is collected with launchIn(viewModelScope), so its callbacks stop running
 * once the ViewModel is cleared.
 */
class NAVCompanyEditDocumentFilesViewModel(
    private val documentUseCase: DocumentUseCase,
    private val profileUseCase: ProfileUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    companion object {
        /**
         * A staged "other" file, held as type id, file name and part in that order.
         * setSelectedOtherDocument sets it, and it is cleared only after uploadOtherDocumentsNow
         * succeeds, so a failed upload leaves it staged. Because it lives in the companion, it
         * outlives this instance.
         */
        private var otherDocumentToUpload: Triple<Int, String, MultipartBody.Part>? = null  // companyDocumentOtherTypeId, fileName, multiPart

        /**
         * Written by setCurrentOtherDocumentList, which sets it back to null when the caller omits
         * the argument.
         */
        var requiredOtherDocumentTypeId: Int? = null
        var currentOtherDocumentList: List<CompanyDocumentOtherTypeModel> = emptyList()
        /**
         * First set in init from a fixed mapping of the company type, then replaced by the
         * server's name once the document lists load, or by an empty string when no list matches.
         */
        var enterpriseCompanyTypeName: String = ""

        fun setSelectedOtherDocument(
            companyDocumentOtherTypeId: Int,
            fileName: String,
            multiPart: MultipartBody.Part,
            document: CompanyDocumentOtherTypeModel
        ) {
            // Only the id, name and part are kept, and a new call replaces any file staged
            // earlier.
            otherDocumentToUpload = Triple(companyDocumentOtherTypeId, fileName, multiPart)
        }
    }

    private val _layoutViewStateLiveData = MutableLiveData<LayoutViewState>()
    val layoutViewStateLiveData: LiveData<LayoutViewState> = _layoutViewStateLiveData

    private val _layoutErrorStateLiveData = MutableLiveData<LayoutViewState>()
    val layoutErrorStateLiveData: LiveData<LayoutViewState> = _layoutErrorStateLiveData

    private val _imageDocumentPreviewBase64LiveData = SingleLiveEvent<String>()
    val imageDocumentPreviewBase64LiveData: SingleLiveEvent<String> = _imageDocumentPreviewBase64LiveData

    private val _pdfDocumentPreviewBase64LiveData = SingleLiveEvent<String>()
    val pdfDocumentPreviewBase64LiveData: SingleLiveEvent<String> = _pdfDocumentPreviewBase64LiveData

    private val documentTypesInfoLiveData = MutableLiveData<List<CompanyDocumentTypeListModel>>()
    val documentTypesObservable: LiveData<List<CompanyDocumentTypeListModel>>
        get() = documentTypesInfoLiveData

    private val _documentDescriptionVisibilityLiveData = SingleLiveEvent<Boolean>()
    val documentDescriptionVisibilityLiveData: SingleLiveEvent<Boolean> = _documentDescriptionVisibilityLiveData

    /**
     * The row the user is acting on. It may be a different object from the matching entry in
     * currentDocumentDetailList, which is why its state is copied across by documentTypeDetailId.
     */
    private var currentProcessingDocumentDetail: CompanyDocumentTypeListModel? = null

    /**
     * Set to the first row that has other-type options.
     */
    private var currentProcessingOtherDocument: CompanyDocumentTypeListModel? = null

    private val _documentSaveStateLiveData = SingleLiveEvent<Boolean>()
    val documentSaveStateLiveData: SingleLiveEvent<Boolean> = _documentSaveStateLiveData

    /**
     * Replaced as a whole by each fetch. Its items are mutable and are edited in place, matched by
     * documentTypeDetailId.
     */
    private var currentDocumentDetailList: List<CompanyDocumentTypeListModel> = arrayListOf()
    /**
     * Server document ids sent by saveDocuments. Both fetch callbacks clear it, and upload and
     * remove keep it in step.
     */
    private val uploadedDocumentIdList = mutableListOf<Int>()
    /**
     * Holds the enterprise company type id. A null or 0 value counts as no type selected and keeps
     * the save button disabled.
     */
    private val documentMainTypeText = MutableLiveData<Int>()

    private val _companyInitialDocumentType = SingleLiveEvent<DocumentType>()
    val companyInitialDocumentType: SingleLiveEvent<DocumentType> = _companyInitialDocumentType

    private val _vknSectionState = MutableLiveData<VknSectionState>()
    val vknSectionState: LiveData<VknSectionState> = _vknSectionState

    private val _vknRedirectStateLiveData = SingleLiveEvent<Boolean>()
    val vknRedirectStateLiveData: SingleLiveEvent<Boolean> = _vknRedirectStateLiveData

    private val _saveButtonEnabledState = MutableLiveData<Boolean>()
    val saveButtonEnabledState: LiveData<Boolean> = _saveButtonEnabledState

    private val _documentsLoadingState = MutableLiveData<Boolean>()
    val documentsLoadingState: LiveData<Boolean> = _documentsLoadingState

    /**
     * The VKN state is set before the fetch starts, so the save-button check run from the fetch
     * callback already sees it.
     */
    init {
        // Hawk.get returns a fresh empty CompanyProfileResponse when no profile is cached.
        val companyProfileResponse = Hawk.get("key_company_profile", CompanyProfileResponse())
        documentMainTypeText.value = companyProfileResponse.enterpriseCompanyTypeId
        // Remembered so setSelectedDocumentMainType can tell when the user switches back to the
        // company's own type.
        _companyInitialDocumentType.value = com.welrero.app.newarchitecture.utils.enums.DocumentType.fromInt(companyProfileResponse.enterpriseCompanyTypeId)

        // Şirket tipi adını kaydet
        val documentType = com.welrero.app.newarchitecture.utils.enums.DocumentType.fromInt(companyProfileResponse.enterpriseCompanyTypeId)
        // Any type outside the three listed gives an empty name until the server list provides
        // one.
        enterpriseCompanyTypeName = when (documentType) {
            com.welrero.app.newarchitecture.utils.enums.DocumentType.PRIVATE_COMPANY -> "Şahıs Firması"
            com.welrero.app.newarchitecture.utils.enums.DocumentType.LIMITED_INCORPORATED_COMPANY -> "Limited / Anonim Şirket"
            com.welrero.app.newarchitecture.utils.enums.DocumentType.SMALL_BUSINESS_COMPANY -> "Esnaf İşletmesi"
            else -> ""
        }

        // The flag off means Hidden, which validation treats as satisfied. With the flag on, a
        // profile without tax info starts as NotFilled(false), whereas the validation paths later
        // use NotFilled(true). Filled copies three fields, and each of them may be null.
        val isVknVerificationEnabled = Hawk.get("key_is_vkn_verification_enabled", false)
        if (!isVknVerificationEnabled) {
            _vknSectionState.value = VknSectionState.Hidden
        } else if (companyProfileResponse.taxIdentificationNumberInfo == null) {
            _vknSectionState.value = VknSectionState.NotFilled(false)
        } else {
            _vknSectionState.value = VknSectionState.Filled(
                taxNumber = companyProfileResponse.taxIdentificationNumberInfo?.taxNumber,
                taxOfficeName = companyProfileResponse.taxIdentificationNumberInfo?.taxOfficeName,
                cityName = companyProfileResponse.taxIdentificationNumberInfo?.cityName
            )
        }

        getCompanyDocumentMainTypes(true)
    }

    /**
     * Flags the VKN section when it is neither Hidden nor Filled. Every required row without an
     * uploaded id becomes ShouldSelect, and rows that have an id keep their current state,
     * including Rejected ones.
     */
    private fun checkMandatoryFields() {
        if (_vknSectionState.value != VknSectionState.Hidden && _vknSectionState.value !is VknSectionState.Filled) {
            _vknSectionState.value = VknSectionState.NotFilled(true)
        }
        currentDocumentDetailList.forEach {
            // A row counts as required unless orFalse(isOptional) is true.
            if (!orFalse(it.isOptional) && it.loadedDocumentId == 0) {
                it.documentCurrentState = DocumentCurrentState.ShouldSelect.INSTANCE
            }
        }
        documentTypesInfoLiveData.value = currentDocumentDetailList
    }


    /**
     * Fetches the lists for all company types and keeps only the one whose enterpriseCompanyTypeId
     * equals documentMainTypeText. When nothing matches, the rows are empty, and all() over an
     * empty list is true, so documents then never block saving.
     */
    private fun getCompanyDocumentMainTypes(shouldFetchUploadedDocs: Boolean) {
        documentUseCase.fetchCompanyDocumentLists().doOnSuccess { response ->
            uploadedDocumentIdList.clear()
            _documentsLoadingState.value = false
            // The id list is cleared above, so switching to a type without fetching uploaded
            // documents drops the ids from the previous type until new uploads add them back.
            val companyDocumentTypeDetailModel = response.find { it.enterpriseCompanyTypeId == documentMainTypeText.value }

            // Şirket tipi adını kaydet
            enterpriseCompanyTypeName = companyDocumentTypeDetailModel?.enterpriseCompanyTypeName ?: ""

            // toMutableList copies the list, but the row objects themselves are shared with the
            // response.
            currentDocumentDetailList = companyDocumentTypeDetailModel?.companyDocumentTypeDetailList?.toMutableList()
                ?: arrayListOf()
            documentTypesInfoLiveData.value = currentDocumentDetailList
            // When false, rows keep whatever loadedDocumentId the type list itself carries.
            if (shouldFetchUploadedDocs) {
                getUploadedDocuments()
            }
            // Runs before any uploaded-document result arrives, so the button first reflects the
            // bare type list, and getUploadedDocuments checks it again later.
            checkSaveButtonState()
        }.doOnError { failure ->
            _layoutViewStateLiveData.value = LayoutViewState(State.Error(failure))
        }.launchIn(viewModelScope)
    }

    /**
     * Sends the current rows and replaces them with the server's rows. The id list is then rebuilt
     * from non-zero loadedDocumentId values; for example, ids 0, 12, 0 and 30 give the list [12,
     * 30].
     */
    private fun getUploadedDocuments() {
        documentUseCase.getUploadedDocuments(currentDocumentDetailList)
            .doOnLoading { _layoutViewStateLiveData.value = LayoutViewState(State.Loading) }
            .doOnSuccess { response ->
                uploadedDocumentIdList.clear()
                val detailList = response.companyDocumentTypeDetailList?.toMutableList() ?: arrayListOf()
                currentDocumentDetailList = detailList
                // Check if "Diğer" document type exists
                val otherDocFound = detailList.any { item -> item.documentName.equals("diğer", true) }
                _documentDescriptionVisibilityLiveData.value = otherDocFound
                detailList.forEach { item ->
                    if (item.loadedDocumentId != 0) {
                        uploadedDocumentIdList.add(item.loadedDocumentId)
                    }
                }
                documentTypesInfoLiveData.value = currentDocumentDetailList
                _layoutViewStateLiveData.value = LayoutViewState(State.Success(response))
                checkSaveButtonState()
            }
            .doOnError { failure ->
                _layoutViewStateLiveData.value = LayoutViewState(State.Error(failure), failure.message ?: "")
            }
            .launchIn(viewModelScope)
    }

    private fun uploadDocument(multiPart: MultipartBody.Part, companyDocumentTypeDetailId: Int) {
        // Null is passed for the other-type id because this path uploads an ordinary row.
        documentUseCase.uploadDocument(companyDocumentTypeDetailId, null, multiPart)
            .doOnSuccess { response ->
                if (orFalse(currentProcessingDocumentDetail?.isOnEdit)) {
                    // When replacing a file, the old id is dropped before the new one is added.
                    // For example, editing a row with id 12 that gets back 40 turns [12, 30] into
                    // [30, 40]. The processing detail is read when the callback runs, not when the
                    // upload started.
                    uploadedDocumentIdList.remove(currentProcessingDocumentDetail?.loadedDocumentId)
                }

                val detailToUpdate =
                    currentDocumentDetailList.find { it.documentTypeDetailId == companyDocumentTypeDetailId }
                detailToUpdate?.apply {
                    documentCurrentState = DocumentCurrentState.Loaded.INSTANCE
                    loadedDocumentId = response.companyDocumentId
                }
                uploadedDocumentIdList.add(response.companyDocumentId)
                documentTypesInfoLiveData.value = currentDocumentDetailList
                checkSaveButtonState()
            }
            .doOnError { failure ->
                val detailToUpdate = currentDocumentDetailList.find { it.documentTypeDetailId == companyDocumentTypeDetailId }
                // On failure, the row goes back to an empty, not-selected state with id 0.
                detailToUpdate?.apply {
                    selectedFileName = ""
                    documentCurrentState = DocumentCurrentState.NotSelected.INSTANCE
                    loadedDocumentId = 0
                }
                documentTypesInfoLiveData.value = currentDocumentDetailList
                _layoutViewStateLiveData.value = LayoutViewState(State.Error(failure), failure.message ?: "")
            }
            .launchIn(viewModelScope)
    }

    /**
     * Needs all three conditions. For example, type 2, VKN Hidden, and rows [optional with id 0,
     * required with id 15] give true; if the required row had id 0, the result would be false.
     */
    fun checkSaveButtonState() {
        val documentTypeSelected = (documentMainTypeText.value ?: 0) != 0
        val vknValid = _vknSectionState.value == VknSectionState.Hidden || _vknSectionState.value is VknSectionState.Filled
        val documentsValid = currentDocumentDetailList.all { orFalse(it.isOptional) || it.loadedDocumentId != 0 }
        _saveButtonEnabledState.value = documentTypeSelected && vknValid && documentsValid
    }

    /**
     * Reads the cache again on every call, falling back to an empty profile.
     */
    fun getCompanyProfile(): CompanyProfileResponse {
        return Hawk.get("key_company_profile", CompanyProfileResponse())
    }

    /**
     * Stores the fresh profile and then fires the redirect event. The VKN section state is not
     * recomputed here.
     */
    fun getCompanyProfileFromService() {
        profileUseCase.companyProfileNew().doOnSuccess { response ->
            Hawk.put("key_company_profile", response)
            _vknRedirectStateLiveData.value = true
        }.doOnError { failure ->
            _layoutViewStateLiveData.value = LayoutViewState(State.Error(failure), failure.message ?: "")
        }.launchIn(viewModelScope)
    }

    /**
     * Only JPEG and PDF content types are forwarded; any other type produces no event.
     */
    fun previewDocument(companyDocumentId: Int) {
        documentUseCase.getDocumentPreview(companyDocumentId)
            .doOnSuccess { response ->
                when (response.contentType) {
                    "image/jpeg" -> _imageDocumentPreviewBase64LiveData.value = response.base64File
                    "application/pdf" -> _pdfDocumentPreviewBase64LiveData.value = response.base64File
                }
            }
            .doOnError { failure ->
                _layoutViewStateLiveData.value =
                    LayoutViewState(State.Error(failure), failure.message ?: "")
            }
            .launchIn(viewModelScope)
    }

    fun removeDocument(companyDocumentTypeDetailId: Int, companyDocumentId: Int) {
        // No request is made for a row id that is not in the current list.
        if (isNull(currentDocumentDetailList.find { it.documentTypeDetailId == companyDocumentTypeDetailId })) {
            return
        }

        // The row shows Loading while the request runs, resets on success, and goes back to Loaded
        // on error.
        documentUseCase.removeDocument(companyDocumentId)
            .doOnLoading {
                currentDocumentDetailList.find { it.documentTypeDetailId == companyDocumentTypeDetailId }?.apply {
                    documentCurrentState = DocumentCurrentState.Loading.INSTANCE
                }
                documentTypesInfoLiveData.value = currentDocumentDetailList
            }
            .doOnSuccess { response ->
                currentDocumentDetailList.find { it.documentTypeDetailId == companyDocumentTypeDetailId }?.apply {
                    // Clearing the id makes a required row count as missing again in
                    // checkSaveButtonState.
                    selectedFileName = ""
                    documentCurrentState = DocumentCurrentState.NotSelected.INSTANCE
                    loadedDocumentId = 0
                }
                documentTypesInfoLiveData.value = currentDocumentDetailList
                // Removes the id the server returns, not the companyDocumentId argument.
                uploadedDocumentIdList.remove(response.companyDocumentId)
                checkSaveButtonState()
            }
            .doOnError {
                currentDocumentDetailList.find { it.documentTypeDetailId == companyDocumentTypeDetailId }?.apply {
                    documentCurrentState = DocumentCurrentState.Loaded.INSTANCE
                }
                documentTypesInfoLiveData.value = currentDocumentDetailList
                _layoutViewStateLiveData.value =
                    LayoutViewState(State.Error(it), it.message ?: "")
            }
            .launchIn(viewModelScope)
    }

    fun saveDocuments() {
        // Uses the same VKN rule as checkMandatoryFields, but here a required row in the Rejected
        // state also counts as missing even when it has an id.
        val vknNotFilled = _vknSectionState.value != VknSectionState.Hidden && _vknSectionState.value !is VknSectionState.Filled
        val missingDocuments = currentDocumentDetailList.filter {
            !orFalse(it.isOptional) && (it.loadedDocumentId == 0 ||
                    it.documentCurrentState == DocumentCurrentState.Rejected.INSTANCE)
        }

        // For example, one required row with id 0 plus an unfilled VKN gives 2, and any value
        // above 0 skips the request.
        val totalErrors = missingDocuments.size + (if (vknNotFilled) 1 else 0)

        if (totalErrors > 0) {
            checkMandatoryFields()
        } else {
            // The id of every uploaded document goes in one request, together with the selected
            // type, or 0 when none is set.
            val request = SaveCompanyDocumentsRequest(
                companyDocumentIdList = uploadedDocumentIdList,
                enterpriseCompanyTypeId = orZero(documentMainTypeText.value)
            )
            documentUseCase.saveCompanyDocuments(request)
                .doOnLoading { _layoutViewStateLiveData.value = LayoutViewState(State.Loading) }
                .doOnSuccess {
                    // The result is emitted both as a one-shot save event and as the layout
                    // success state.
                    _documentSaveStateLiveData.setValue(it)
                    _layoutViewStateLiveData.value = LayoutViewState(State.Success(it))
                }
                .doOnError { _layoutViewStateLiveData.value = LayoutViewState(State.Error(it), it.message ?: "") }
                .launchIn(viewModelScope)
        }
    }

    fun setCurrentOtherDocumentList(
        otherDocumentList: List<CompanyDocumentOtherTypeModel>,
        requiredOtherDocumentTypeId: Int? = null
    ) {
        currentOtherDocumentList = otherDocumentList
        // The parameter shadows the companion field, so the Companion qualifier is needed to write
        // the shared value.
        Companion.requiredOtherDocumentTypeId = requiredOtherDocumentTypeId

        // Picks the first row that carries other-type options; the "other" flows below find their
        // row with the same test.
        currentProcessingOtherDocument = currentDocumentDetailList.firstOrNull {
            it.companyDocumentOtherTypeList.isNotEmpty()
        }

    }

    fun setCurrentProcessingDocumentDetail(
        currentProcessingDocumentDetail: CompanyDocumentTypeListModel?,
        isOnEdit: Boolean = false
    ) {
        // isOnEdit is written onto the model object itself, and a null detail leaves nothing
        // flagged.
        this.currentProcessingDocumentDetail = currentProcessingDocumentDetail
        currentProcessingDocumentDetail?.isOnEdit = isOnEdit
    }

    fun setSelectedDocumentMainType(documentType: DocumentType) {
        // Choosing the type already selected does nothing. Returning to the company's initial type
        // also reloads its uploaded documents, while any other type loads only the type list.
        if (documentMainTypeText.value != documentType.type) {
            if (companyInitialDocumentType.value?.type == documentType.type) {
                documentMainTypeText.value = documentType.type
                getCompanyDocumentMainTypes(shouldFetchUploadedDocs = true)
            } else {
                documentMainTypeText.value = documentType.type
                getCompanyDocumentMainTypes(shouldFetchUploadedDocs = false)
            }
        }
    }

    fun setSelectedFileDetailsAndUpload(fileName: String, multiPart: MultipartBody.Part) {
        // Does nothing when no processing detail was set beforehand.
        currentProcessingDocumentDetail?.apply processingDetail@{
            selectedFileName = fileName
            documentCurrentState = DocumentCurrentState.Loading.INSTANCE

            // The shown list may hold a separate object for the same documentTypeDetailId, so the
            // file name and Loading state are copied onto it before posting.
            val detailToUpdate =
                currentDocumentDetailList.find { documentTypeDetailId == it.documentTypeDetailId }
            detailToUpdate?.apply {
                selectedFileName = this@processingDetail.selectedFileName
                documentCurrentState = this@processingDetail.documentCurrentState
            }

            documentTypesInfoLiveData.value = currentDocumentDetailList
            // orZero turns a null id into 0, which then matches no row in the upload callbacks.
            uploadDocument(multiPart, orZero(documentTypeDetailId))
        }
    }

    fun setSelectedOtherFileDetails(
        fileName: String,
        documentText: String
    ) {

        // currentProcessingDocumentDetail yerine liste içinden bul
        val detailToUpdate = currentDocumentDetailList.find {
            // The "other" row is found by its option list rather than through
            // currentProcessingDocumentDetail.
            it.companyDocumentOtherTypeList.isNotEmpty()
        }

        // The label joins the two parts; for example, "Lease" and "scan.pdf" give "Lease -
        // scan.pdf".
        detailToUpdate?.apply {
            // Sadece UI için dosya adını göster, henüz upload yapma
            selectedFileName = documentText + " - " + fileName
            // With id 0, a required "other" row counts as missing until uploadOtherDocumentsNow
            // succeeds. The save button is not recomputed here.
            documentCurrentState = DocumentCurrentState.NotSelected.INSTANCE

            loadedDocumentId = 0
        }

        documentTypesInfoLiveData.value = currentDocumentDetailList
    }

    fun updateVknSectionState(taxNumber: String, taxOfficeName: String, cityName: String) {
        // Any blank field marks the section NotFilled(true), and only three non-empty values make
        // it Filled.
        if (taxNumber.isEmpty() || taxOfficeName.isEmpty() || cityName.isEmpty()) {
            _vknSectionState.value = VknSectionState.NotFilled(true)
            checkSaveButtonState()
        } else {
            _vknSectionState.value = VknSectionState.Filled(taxNumber, taxOfficeName, cityName)
            checkSaveButtonState()
        }
    }

    /**
     * Hazır bekleyen "diğer" belgeyi upload et
     */
    fun uploadOtherDocumentsNow() {
        // Returns quietly when no file is staged.
        val otherDocData = otherDocumentToUpload ?: return
        val (companyDocumentOtherTypeId, fileName, multiPart) = otherDocData

        // Belge tipini listedeki "Diğer" belgesinden al
        val detailWithOtherDocs = currentDocumentDetailList.find {
            it.companyDocumentOtherTypeList.isNotEmpty()
        }
        // Also returns when no row has other-type options, leaving the staged file in place.
        val companyDocumentTypeDetailId = detailWithOtherDocs?.documentTypeDetailId ?: return

        android.util.Log.d("EditViewModel", "=== uploadOtherDocuments BAŞLADI ===")
        android.util.Log.d("EditViewModel", "  companyDocumentTypeDetailId: $companyDocumentTypeDetailId")
        android.util.Log.d("EditViewModel", "  companyDocumentOtherTypeId: $companyDocumentOtherTypeId")
        android.util.Log.d("EditViewModel", "  fileName: $fileName")

        // Sends both the row's type id and the chosen other-type id along with the staged part.
        documentUseCase.uploadDocument(companyDocumentTypeDetailId, companyDocumentOtherTypeId, multiPart)
            .doOnLoading {
                android.util.Log.d("EditViewModel", "Upload LOADING...")
                // documentsLoadingState stays true until the success or error callback sets it
                // back to false.
                _documentsLoadingState.value = true

                // "Diğer" belgesinin state'ini güncelle
                val detailToUpdate = currentDocumentDetailList.find {
                    it.companyDocumentOtherTypeList.isNotEmpty()
                }
                detailToUpdate?.documentCurrentState = DocumentCurrentState.Loading.INSTANCE
                documentTypesInfoLiveData.value = currentDocumentDetailList
                checkSaveButtonState()
            }
            .doOnSuccess { response ->
                android.util.Log.d("EditViewModel", "Upload BAŞARILI!")
                android.util.Log.d("EditViewModel", "  companyDocumentId: ${response.companyDocumentId}")

                // Yeni yüklenen belgeyi listeye ekle
                uploadedDocumentIdList.add(response.companyDocumentId)

                // "Diğer" belgesinin ID'sini ve state'ini güncelle
                val detailToUpdate = currentDocumentDetailList.find {
                    it.companyDocumentOtherTypeList.isNotEmpty()
                }
                // The returned id is already in the id list above, and it becomes this row's
                // loadedDocumentId so the save check counts the row as done.
                detailToUpdate?.apply {
                    documentCurrentState = DocumentCurrentState.Loaded.INSTANCE
                    loadedDocumentId = response.companyDocumentId
                }
                _documentsLoadingState.value = false
                documentTypesInfoLiveData.value = currentDocumentDetailList
                // The staged file is cleared only after this success path has updated the row.
                checkSaveButtonState()

                // Başarılı upload sonrası bekleyen dosyayı temizle
                otherDocumentToUpload = null

                android.util.Log.d("EditViewModel", "=== uploadOtherDocuments TAMAMLANDI ===")
            }
            .doOnError { failure ->
                android.util.Log.e("EditViewModel", "Upload HATA: ${failure.message}")

                // On failure, the row returns to NotSelected while the staged file stays for
                // another attempt.
                val detailToUpdate = currentDocumentDetailList.find {
                    it.companyDocumentOtherTypeList.isNotEmpty()
                }
                detailToUpdate?.documentCurrentState = DocumentCurrentState.NotSelected.INSTANCE
                _documentsLoadingState.value = false
                documentTypesInfoLiveData.value = currentDocumentDetailList
                _layoutViewStateLiveData.value = LayoutViewState(
                    State.Error(failure),
                    failure.message ?: ""
                )
            }
            .launchIn(viewModelScope)
    }
}
