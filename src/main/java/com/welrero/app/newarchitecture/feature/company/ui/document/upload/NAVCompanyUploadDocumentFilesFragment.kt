/*
 * Runs the screen where a company picks its legal type, attaches files to each required document
 * type and saves them, while keeping a tax-information (VKN) section in step with the view model.
 * The fragment owns no business state: user actions and activity results are passed to
 * NAVCompanyUploadDocumentFilesViewModel, and the LiveData it exposes drives dialogs, lists,
 * button styling and navigation. A file enters along one of three paths: a camera or gallery image
 * via EasyImage, a cropped image via UCrop, or a PDF picked with ACTION_GET_CONTENT and optimized
 * before upload. Each path ends in setSelectedFileDetailsAndUpload, and failure or cancellation
 * paths clear the document detail currently being processed.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.upload

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Base64
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.welrero.app.R
import com.welrero.app.activities.company.CompanyProfileUpdateActivity
import com.welrero.app.databinding.FragmentNAVCompanyUploadDocumentFilesBinding
import com.welrero.app.newarchitecture.feature.common.domain.model.document.CompanyDocumentTypeModel
import com.welrero.app.newarchitecture.feature.company.ui.document.other.OtherDocumentHelper
import com.welrero.app.newarchitecture.feature.company.ui.document.selectdocumenttype.SelectedFileType
import com.welrero.app.newarchitecture.utils.PdfOptimizingUtils
import com.welrero.app.newarchitecture.utils.enums.DocumentType
import com.welrero.app.newarchitecture.utils.extensions.getNavigationResult
import com.welrero.app.newarchitecture.utils.extensions.getColorRes
import com.welrero.app.newarchitecture.utils.extensions.getCompatDrawable
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.onEasyImagePicked
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orFalse
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero
import com.welrero.app.newarchitecture.utils.extensions.requestStorageAndCameraPermission
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.newarchitecture.utils.extensions.setVisible
import com.welrero.app.newarchitecture.utils.extensions.showToast
import com.welrero.app.newarchitecture.utils.viewBinding
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.FirebaseAnalytics
import com.welrero.app.utils.ImageUtils
import com.yalantis.ucrop.UCrop
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream

class NAVCompanyUploadDocumentFilesFragment : Hilt_NAVCompanyUploadDocumentFilesFragment(R.layout.fragment_n_a_v_company_upload_document_files),
    CompanyUploadDocumentsAdapter.DocumentTypeClickListener {

    private val binding by viewBinding(FragmentNAVCompanyUploadDocumentFilesBinding::bind)
    private val viewModel: NAVCompanyUploadDocumentFilesViewModel by viewModels()

    /**
     * Single-state tint lists for the three company-type radio buttons: blue is the normal tint
     * and red marks the "nothing selected" error. Both are built in init, so they are null until
     * onViewCreated has run.
     */
    private var blueColorStateList: ColorStateList? = null
    private var redColorStateList: ColorStateList? = null
    /**
     * Created in init from the host activity; checkPermissionsAndContinue does nothing while this
     * is still null.
     */
    private var rxPermissions: com.tbruyelle.rxpermissions2.RxPermissions? = null
    /**
     * Read from the navigation arguments in init and forwarded unchanged to the result screen once
     * saving succeeds.
     */
    private var fromJobCreate: Boolean = false
    private var fromApplicants: Boolean = false

    /**
     * Lazy, so the adapter is created on first use in setUpViews; the fragment itself is the click
     * listener for add, delete, preview and "other documents" actions on each row.
     */
    private val documentTypeAdapter: CompanyUploadDocumentsAdapter by lazy {
        CompanyUploadDocumentsAdapter(this)
    }

    // PDF işleme için
    private var currentPdfFileToCleanup: File? = null
    
    // VKN/Tax Info düzenleme için Activity Result Launcher
    private val editTaxInfoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Runs only when the profile update activity returns RESULT_OK; any missing extra
            // becomes an empty string, so updateVknSectionState always receives three non-null
            // values.
            val data = result.data
            val bundle = data?.extras
            val taxNumber = bundle?.getString("taxNumber") ?: ""
            val taxOfficeName = bundle?.getString("taxOfficeName") ?: ""
            val cityName = bundle?.getString("cityName") ?: ""
            
            // ViewModel'a bilgileri ilet
            viewModel.updateVknSectionState(taxNumber, taxOfficeName, cityName)
        }
    }

    /**
     * Order matters: init sets rxPermissions, the tint lists and the navigation flags that later
     * callbacks read, and setUpViews attaches the adapter before observeState can submit lists to
     * it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        checkBundleData()
        setUpViews()
        observeState()
        setClickListeners()
    }

    /**
     * Listens for the "selectedFileType" navigation result and routes each choice: 0 opens camera
     * plus gallery, 1 opens the gallery only, and a PDF choice starts a system file picker.
     */
    private fun checkBundleData() {
        getNavigationResult<SelectedFileType>(findNavController(), "selectedFileType")
            ?.let { navigationResult ->
                viewLifecycleOwner.observe(navigationResult) { selectedFileType ->
                    when (selectedFileType) {
                        is SelectedFileType.TakePhoto -> checkPermissionsAndContinue(0)
                        is SelectedFileType.SelectPhoto -> checkPermissionsAndContinue(1)
                        is SelectedFileType.SelectDocument -> {
                            val chooseFile = Intent(Intent.ACTION_GET_CONTENT)
                            chooseFile.type = "application/pdf"
                            chooseFile.addCategory(Intent.CATEGORY_OPENABLE)
                            // Request code 12 is what onActivityResult matches to send the
                            // returned URI to handlePdfResult.
                            startActivityForResult(chooseFile, 12)
                        }
                    }
                }
            }
    }

    /**
     * Asks for storage and camera permissions first, and only on grant launches the EasyImage
     * picker that matches type; any value other than 0 or 1 does nothing once permission is
     * granted. The picked image comes back through onActivityResult.
     */
    private fun checkPermissionsAndContinue(type: Int) {
        rxPermissions?.let { permissions ->
            permissions.requestStorageAndCameraPermission(
                granted = {
                    if (type == 0) {
                        pl.aprilapps.easyphotopicker.EasyImage.openChooserWithGallery(
                            this,
                            getString(R.string.register_select_image),
                            0
                        )
                    } else if (type == 1) {
                        pl.aprilapps.easyphotopicker.EasyImage.openGallery(this, 0)
                    }
                },
                notGranted = {
                    showToast(getString(R.string.register_file_permission_denied)
                    )
                }
            )
        }
    }
    /**
     * Reads FROM_JOB_CREATE and FROM_APPLICANTS (both default to false when absent), prepares
     * permission and tint helpers, and sends one screen-view analytics event each time the view is
     * created.
     */
    private fun init() {
        // Navigation arguments'tan flag'leri al
        arguments?.let { bundle ->
            fromJobCreate = bundle.getBoolean("FROM_JOB_CREATE", false)
            fromApplicants = bundle.getBoolean("FROM_APPLICANTS", false)
        }
        
        rxPermissions = com.tbruyelle.rxpermissions2.RxPermissions(requireActivity())
        blueColorStateList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled)),
            intArrayOf(ContextCompat.getColor(requireContext(), R.color.title_blue_color))
        )
        redColorStateList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled)),
            intArrayOf(ContextCompat.getColor(requireContext(), R.color.color_primary))
        )

        val analyticsBundle = Bundle().apply {
            putString("content_group", "ilan-ver")
            putString("screen_name", "ilan-ver/evraklar/evrak-kaydet")
            putString("site_type", "isveren")
        }
        FirebaseAnalytics.sendScreenViewEvents(analyticsBundle)
    }

    /**
     * Subscribes to every view-model stream; each handler only reflects state into views, dialogs
     * or navigation and never changes view-model state itself.
     */
    private fun observeState() = with(viewModel) {
        observe(layoutViewStateLiveData) { state ->
            when {
                // The when checks in order, so a state with isLoading set shows the progress
                // dialog even if the success or error flags are also set.
                state.isLoading -> {
                    DialogUtils.showProgressDialog(requireActivity())
                }
                state.isSuccess -> {
                    DialogUtils.hideProgressDialog()
                }
                state.isError -> {
                    ErrorUtils.showSnackBarNetworkErrorMessage(
                        binding.root,
                        state.errorMessage
                    )
                    DialogUtils.hideProgressDialog()
                }
            }
        }
        observe(documentTypesObservable) {
            binding.constraintLayoutDocumentList.setVisible()
            binding.textViewDocumentsDescription.setVisible()
            // Submitting null first drops the adapter's previous list before the fresh mutable
            // copy is handed in, and the list sections are made visible on every emission.
            documentTypeAdapter.submitList(null)
            documentTypeAdapter.submitList(it.toMutableList())
        }
        observe(imageDocumentPreviewBase64LiveData) { base64 ->
            val builder = AlertDialog.Builder(requireActivity())
            val inflater = layoutInflater
            val dialogView = inflater.inflate(R.layout.layout_zoomable_image_dialog, null)
            val imageViewZoomable =
                dialogView.findViewById<AppCompatImageView>(R.id.imageViewZoomable)!!
            // The view model delivers image previews as Base64; the decoded bytes go straight to
            // Glide, and the placeholder stays visible while they load.
            val decodedBytes = Base64.decode(base64, Base64.DEFAULT)
            Glide.with(requireContext()).load(decodedBytes).placeholder(R.drawable.ic_placeholder)
                .into(imageViewZoomable)
            builder.setView(dialogView)
            val dialog = builder.create()
            dialog.show()
        }

        // Writes the decoded PDF to a temp file and exposes it through FileProvider, because
        // another app's viewer cannot read this app's files by path. The authority string has to
        // match a provider declared in the manifest.
        observe(pdfDocumentPreviewBase64LiveData) { base64 ->
            // Base64'ü byte array'e çevir
            val pdfData = Base64.decode(base64, Base64.DEFAULT)
            
            // Geçici dosya oluştur
            val tempFile = ImageUtils.createTempFile()
            FileOutputStream(tempFile).use { fos ->
                fos.write(pdfData)
            }
            
            // FileProvider ile URI oluştur
            val uri = FileProvider.getUriForFile(
                requireContext(),
                "com.welrero.app.easyphotopicker.fileprovider",
                tempFile
            )
            
            // PDF görüntüleyici açmak için intent
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, "application/pdf")
            // Grants the receiving viewer read access to this one content URI only.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // With no app able to show a PDF, startActivity throws ActivityNotFoundException,
            // which is turned into a toast instead of a crash.
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                showToast(getString(R.string.error_service_space))
            }
        }
        // A true value means the save went through; the two entry flags are passed on so the
        // result screen knows where the flow began.
        observe(documentSaveStateLiveData) { state ->
            if (state) {
                val bundle = Bundle().apply {
                    putBoolean("FROM_JOB_CREATE", fromJobCreate)
                    putBoolean("FROM_APPLICANTS", fromApplicants)
                }
                findNavController().navigate(R.id.from_upload_and_save_to_result, bundle)
            }
        }

        // While documents load, the save button is disabled to block a second save.
        observe(documentsLoadingState) { isLoading ->
            binding.saveDocumentsButton.isEnabled = !isLoading
            if (isLoading) {
                binding.saveDocumentsButton.setBackgroundResource(R.drawable.button_primary_selector)
            } else {
                binding.saveDocumentsButton.setBackgroundResource(R.drawable.button_primary_normal)
            }
        }
        // On a redirect the profile editor opens with the company profile held by the view model;
        // its result returns through editTaxInfoLauncher.
        observe(vknRedirectStateLiveData) { redirect ->
            if (redirect) {
                val destinationIntent =
                    CompanyProfileUpdateActivity.createIntent(requireContext(), viewModel.getCompanyProfile(), 4)
                editTaxInfoLauncher.launch(destinationIntent)
            }
        }
        observe(vknSectionState) { vknState ->
            handleVknSectionState(vknState)
        }
        // Background, enabled and clickable are always set together, so the look of the button
        // never disagrees with whether it reacts.
        observe(saveButtonEnabledState) { isEnabled ->
            if (isEnabled) {
                binding.saveDocumentsButton.background = getCompatDrawable(R.drawable.button_primary_normal_new)
                binding.saveDocumentsButton.isEnabled = true
                binding.saveDocumentsButton.isClickable = true
            } else {
                binding.saveDocumentsButton.background = getCompatDrawable(R.drawable.button_primary_disabled)
                binding.saveDocumentsButton.isEnabled = false
                binding.saveDocumentsButton.isClickable = false
            }
        }
    }

    private fun setClickListeners() {
        binding.saveDocumentsButton.setOnClickListener {
            // checkedRadioButtonId is -1 when no company type is chosen; saving is then blocked,
            // the error view is shown and the radios turn red until the checked-change listener in
            // setUpViews restores them.
            if (binding.documentTypeGroup.checkedRadioButtonId == -1) {
                binding.errorEmailView.setVisible()
                setRadioButtonColor(redColorStateList)
            } else {
                viewModel.saveDocuments()
            }
        }
        // Tapping the VKN box only asks the view model to fetch the company profile; any
        // navigation to the editor comes back later through vknRedirectStateLiveData.
        binding.vknInnerLayout.setOnClickListener {
            viewModel.getCompanyProfileFromService()
        }
    }

    /**
     * Applies one tint to all three company-type radio buttons so they always share the same error
     * or normal color.
     */
    private fun setRadioButtonColor(color: ColorStateList?) = with(binding) {
        privateRadio.buttonTintList = color
        limitedRadio.buttonTintList = color
        smallBusinessRadio.buttonTintList = color
    }

    private fun setUpViews() = with(binding) {
        documentList.adapter = documentTypeAdapter
        // Places this screen's view model on OtherDocumentHelper, so code that reads the helper
        // works on the same instance as this fragment.
        OtherDocumentHelper.uploadViewModel = viewModel

        // Each radio sets its DocumentType before calling getCompanyDocumentMainTypes, so a fetch
        // that reads the selected type sees the new one; the refreshed list arrives through
        // documentTypesObservable.
        privateRadio.setOnClickListener {
            viewModel.setSelectedDocumentMainType(DocumentType.PRIVATE_COMPANY)
            viewModel.getCompanyDocumentMainTypes()
        }

        limitedRadio.setOnClickListener {
            viewModel.setSelectedDocumentMainType(DocumentType.LIMITED_INCORPORATED_COMPANY)
            viewModel.getCompanyDocumentMainTypes()
        }

        smallBusinessRadio.setOnClickListener {
            viewModel.setSelectedDocumentMainType(DocumentType.SMALL_BUSINESS_COMPANY)
            viewModel.getCompanyDocumentMainTypes()
        }

        // Any change of selection clears the "no type chosen" error that the save button may have
        // shown.
        documentTypeGroup.setOnCheckedChangeListener { _, _ ->
            errorEmailView.setGone()
            setRadioButtonColor(blueColorStateList)
        }
        // Close ends the whole host activity, not only this navigation destination.
        closeImage.setOnClickListener {
            requireActivity().finish()
        }
    }

    /**
     * Remembers which document row is being filled before opening the file-type picker; that
     * detail stays set until an upload call uses it or a cancel or failure path in
     * onActivityResult or handlePdfResult sets it back to null.
     */
    override fun onAddDocumentClick(companyDocumentTypeListModel: CompanyDocumentTypeModel.CompanyDocumentTypeListModel) {
        viewModel.setCurrentProcessingDocumentDetail(companyDocumentTypeListModel)
        findNavController().navigate(R.id.from_upload_document_to_select_document_type)
    }

    override fun onDeleteDocumentClick(
        documentTypeDetailId: Int,
        loadedDocumentId: Int
    ) {
        // Both ids are passed on so the view model can remove a single uploaded file from the
        // right document type.
        viewModel.removeDocument(documentTypeDetailId, loadedDocumentId)
    }

    override fun onDocumentClick(documentId: Int) {
        // The preview comes back asynchronously through either the image or the PDF Base64 stream,
        // depending on the document.
        viewModel.previewDocument(documentId)
    }

    override fun onOtherDocumentsClick(companyDocumentTypeListModel: CompanyDocumentTypeModel.CompanyDocumentTypeListModel) {
        // Hands the row's "other" sub-type list and its id to the view model before navigating, so
        // the next screen can read them from there.
        viewModel.setCurrentOtherDocumentList(
            companyDocumentTypeListModel.companyDocumentOtherTypeList,
            companyDocumentTypeListModel.companyDocumentOtherTypeId
        )
        findNavController().navigate(R.id.from_upload_to_other_documents)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A resultCode of 0 is Activity.RESULT_CANCELED; any cancelled request, PDF, crop or
        // camera alike, clears the pending document detail and stops here. Because this check
        // comes first, request code 12 and the crop code are only routed when the result was not a
        // cancel.
        if (resultCode == 0) {
            viewModel.setCurrentProcessingDocumentDetail(null)
            return
        } else if (requestCode == 12) {
            handlePdfResult(data)
        } else if (requestCode == UCrop.REQUEST_CROP) {
            handleCropResult(data)
        } else if (resultCode == UCrop.RESULT_ERROR) {
            viewModel.setCurrentProcessingDocumentDetail(null)
            handleCropError(data)
        } else {
            // Every other result is treated as an EasyImage pick: the bitmap is recompressed to
            // under 200 KB into a fixed cache file that each pick overwrites, then wrapped by
            // ImageUtils and uploaded under the name "picture". A null wrapper or any exception
            // ends in the same toast.
            onEasyImagePicked(requestCode, resultCode, data,
                success = { file ->
                    try {
                        val compressedFile = ImageUtils.compressBitmapToUnder200KB(
                            BitmapFactory.decodeFile(file.absolutePath),
                            File(requireContext().cacheDir, "compressed_image.jpg")
                        )
                        val uri = Uri.fromFile(compressedFile)
                        val documentImage = ImageUtils.getDocumentImageWithUri(uri)
                        documentImage?.let {
                            viewModel.setSelectedFileDetailsAndUpload("picture", it)
                        } ?: run {
                            showToast(getString(R.string.error_service_space)
                            )
                        }
                    } catch (e: Exception) {
                        showToast(getString(R.string.error_service_space)
                        )
                    }
                },
                error = { message ->
                    showToast(message)
                }
            )
        }
    }

    /**
     * Public entry for a finished UCrop; null intent data returns silently, while a missing output
     * URI or a failed conversion shows a toast and uploads nothing.
     */
    fun handleCropResult(data: Intent?) {
        val resultUri = UCrop.getOutput(data ?: return)
        if (resultUri != null) {
            try {
                val documentImage = ImageUtils.getDocumentImageWithUri(resultUri)
                documentImage?.let {
                    viewModel.setSelectedFileDetailsAndUpload("picture", it)
                } ?: run {
                    showToast(getString(R.string.error_service_space))
                }
            } catch (e: Exception) {
                showToast(getString(R.string.error_service_space))
            }
        } else {
            showToast(getString(R.string.error_service_space))
        }
    }

    /**
     * Shows a snackbar when UCrop reports an error and a toast when the intent carries none; a
     * null intent shows nothing.
     */
    private fun handleCropError(data: Intent?) {
        data?.let { intent ->
            UCrop.getError(intent)?.let {
                ErrorUtils.showSnackBarNetworkError(binding.root, Throwable())
            } ?: showToast(getString(R.string.error_service_space))
        }
    }

    private fun handlePdfResult(data: Intent?) {
        val uri = data?.data ?: return
        val uriStringForSelectedFileUrl = uri.toString()
        var displayName: String? = null
        if (uriStringForSelectedFileUrl.startsWith("content://")) {
            var cursor: Cursor? = null
            try {
                cursor = requireContext().contentResolver.query(uri, null, null, null, null)
                // Continues only when the query returned a cursor positioned on its first row; the
                // cursor is closed in finally, so the coroutine below must not use it.
                if (cursor != null && orFalse(cursor.moveToFirst())) {
                    displayName = cursor.getString(orZero(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)))
                    // Progress dialog'u göster ve suspend function çağır
                    lifecycleScope.launch {
                        // The progress dialog surrounds only the suspend processing call and is
                        // hidden before the result is checked.
                        DialogUtils.showProgressDialog(requireActivity())
                        
                        val pdfOptimizingUtils = PdfOptimizingUtils.processPdfFromUri(requireContext(), uri)
                        
                        DialogUtils.hideProgressDialog()

                        val multipartBody: okhttp3.MultipartBody.Part? = pdfOptimizingUtils.multipartBody
                        // Upload needs both a success flag and a non-null multipart part;
                        // otherwise the error message from processing (or a generic string) is
                        // shown and the pending document detail is cleared.
                        if (pdfOptimizingUtils.isSuccess && multipartBody != null) {
                            // Eski dosyayı temizle
                            currentPdfFileToCleanup?.delete()
                            // Yeni dosyayı kaydet
                            currentPdfFileToCleanup = pdfOptimizingUtils.finalFileToCleanup

                            val originalSizeKB = pdfOptimizingUtils.originalSizeKB
                            val compressedSizeKB = pdfOptimizingUtils.compressedSizeKB
                            // Uses integer arithmetic and guards against division by zero; for
                            // example, 500 KB shrunk to 200 KB gives (300 * 100 / 500) = 60, while
                            // 1000 KB to 999 KB gives 0, which logs the "no compression" text.
                            val compressionPercent = if (originalSizeKB > 0)
                                ((originalSizeKB - compressedSizeKB) * 100 / originalSizeKB) else 0L

                            Timber.tag("PDF_PROCESS")
                                .d("PDF işlendi: ${originalSizeKB}KB → ${compressedSizeKB}KB " +
                                        "(${if (compressionPercent > 0) "%$compressionPercent küçülme" else "sıkıştırma yok"})")
                            // A name missing from the provider falls back to an empty string
                            // rather than blocking the upload.
                            viewModel.setSelectedFileDetailsAndUpload(
                                displayName ?: "",
                                multipartBody
                            )
                        } else {
                            // İşlem başarısız
                            ErrorUtils.showSnackBarNetworkErrorMessage(
                                binding.root,
                                pdfOptimizingUtils.errorMessage ?: getString(R.string.error_service_space)
                            )
                            viewModel.setCurrentProcessingDocumentDetail(null)
                        }
                    }
                }
            } catch (e: Exception) {
                // Hides a progress dialog in case one is showing and reports the exception
                // message, or a generic string when the message is null.
                DialogUtils.hideProgressDialog()
                ErrorUtils.showSnackBarNetworkErrorMessage(
                    binding.root,
                    e.message ?: getString(R.string.error_service_space)
                )
            } finally {
                cursor?.close()
            }
        }
    }

    /**
     * VKN bölümünün görünüm ve stil güncellemelerini yapar
     * VknSectionState'e göre UI öğelerinin görünürlük ve metinlerini ayarlar
     */
    private fun handleVknSectionState(vknState: VknSectionState) = with(binding) {
        // Hidden removes the whole VKN block. NotFilled shows an "add info" prompt whose box turns
        // red with an error row when shouldShowError is set. Filled shows the saved values on a
        // grey box and hides the add icon.
        when (vknState) {
            is VknSectionState.Hidden -> {
                // VKN bölümünü gizle
                textViewVknMainHeader.setGone()
                constraintLayoutVkn.setGone()
                relativeLayoutVknError.setGone()
            }
            is VknSectionState.NotFilled -> {
                // VKN bilgileri boş - hatırlatma mesajı göster
                vknHeaderText.setTextColor(root.context.getColorRes(R.color.title_secondary_color))
                documentText.setTextColor(root.context.getColorRes(R.color.title_secondary_color))
                textViewVknMainHeader.setVisible()
                constraintLayoutVkn.setVisible()
                imageViewAddDocument.setVisible()

                vknHeaderText.text = getString(R.string.company_vkn_header)
                documentText.text = getString(R.string.company_vkn_add_info)

                if (vknState.shouldShowError) {
                    // Hata durumu - kırmızı arka plan
                    vknInnerLayout.background = root.context.getCompatDrawable(R.drawable.bg_red_cutted_edge)
                    relativeLayoutVknError.setVisible()
                } else {
                    // Normal durum - mavi arka plan
                    vknInnerLayout.background = root.context.getCompatDrawable(R.drawable.bg_blue_cutted_edge)
                    relativeLayoutVknError.setGone()
                }
            }
            is VknSectionState.Filled -> {
                // VKN bilgileri dolu - bilgileri göster
                vknHeaderText.setTextColor(root.context.getColorRes(R.color.title_header_color))
                documentText.setTextColor(root.context.getColorRes(R.color.title_primary_color))
                vknInnerLayout.background = root.context.getCompatDrawable(R.drawable.background_grey_border_all_radious)
                textViewVknMainHeader.setVisible()
                constraintLayoutVkn.setVisible()
                imageViewAddDocument.setGone()

                vknHeaderText.text = getString(R.string.company_vkn_header)
                
                // Joins the non-empty parts in the order tax number, city, tax office, with ", "
                // only between parts that are present; for example "123" and office "X" with an
                // empty city give "123, X".
                val displayText = StringBuilder().apply {
                    if (!vknState.taxNumber.isNullOrEmpty()) {
                        append(vknState.taxNumber)
                    }
                    if (!vknState.cityName.isNullOrEmpty()) {
                        if (isNotEmpty()) append(", ")
                        append(vknState.cityName)
                    }
                    if (!vknState.taxOfficeName.isNullOrEmpty()) {
                        if (isNotEmpty()) append(", ")
                        append(vknState.taxOfficeName)
                    }
                }.toString()

                // When all three parts are empty, the generic "added" string is shown instead of a
                // blank line.
                documentText.text = displayText.takeIf { it.isNotEmpty() } ?: getString(R.string.company_vkn_added)
                relativeLayoutVknError.setGone()
            }
        }
    }

    /**
     * Runs when the fragment itself is destroyed rather than only its view, so the optimized PDF
     * kept in currentPdfFileToCleanup survives view recreation and is deleted here.
     */
    override fun onDestroy() {
        super.onDestroy()
        // PDF işleme nesnelerini temizle
        currentPdfFileToCleanup?.delete()
    }

}
