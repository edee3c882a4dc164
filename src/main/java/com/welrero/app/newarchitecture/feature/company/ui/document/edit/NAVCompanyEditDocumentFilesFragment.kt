/*
 * Drives a screen for editing a company's document files, the tax (VKN) section and the company
 * type. Views and the view model's LiveData are wired once in onViewCreated, and observers redraw
 * the screen from the view model's state. Picked files arrive in several ways: the selected file
 * type comes back through a navigation result, and photos, crops and PDFs come back in
 * onActivityResult. Each picked file is turned into an upload body and handed to the view model
 * with the document chosen earlier by setCurrentProcessingDocumentDetail. Tax edits return through
 * a registered activity-result launcher, and a PDF temp file is tracked until the next PDF
 * replaces it or the fragment is destroyed.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.edit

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
import com.welrero.app.databinding.FragmentNAVCompanyEditDocumentFilesBinding
import com.welrero.app.newarchitecture.feature.common.domain.model.document.CompanyDocumentTypeModel
import com.welrero.app.newarchitecture.feature.company.ui.document.other.OtherDocumentHelper
import com.welrero.app.newarchitecture.feature.company.ui.document.selectdocumenttype.SelectedFileType
import com.welrero.app.newarchitecture.feature.company.ui.document.upload.VknSectionState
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
import com.welrero.app.utils.ImageUtils
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt-injected fragment that also acts as the adapter's click listener, so every row action
 * arrives in one of the overridden callbacks below and is forwarded to the view model.
 */
@AndroidEntryPoint
class NAVCompanyEditDocumentFilesFragment :
    Hilt_NAVCompanyEditDocumentFilesFragment(R.layout.fragment_n_a_v_company_edit_document_files),
    CompanyEditDocumentsAdapter.DocumentTypeClickListener {

    private val binding by viewBinding(FragmentNAVCompanyEditDocumentFilesBinding::bind)
    /**
     * Scoped to this fragment, so the same instance survives view recreation and is the one handed
     * to OtherDocumentHelper in init.
     */
    private val viewModel: NAVCompanyEditDocumentFilesViewModel by viewModels()

    /**
     * Created lazily with this fragment as its listener; setUpViews attaches it and sets read-only
     * mode before any list is submitted.
     */
    private val documentTypeAdapter by lazy {
        CompanyEditDocumentsAdapter(this)
    }

    /**
     * Created in init; if it were still null, checkPermissionsAndContinue would silently do
     * nothing.
     */
    private var rxPermissions: RxPermissions? = null
    /**
     * Built once in init and applied to all three radio buttons by setRadioButtonColor: blue after
     * any selection change, red when saving with no type chosen.
     */
    private var blueColorStateList: ColorStateList? = null
    private var redColorStateList: ColorStateList? = null

    // PDF temp file cleanup
    private var currentPdfFileToCleanup: File? = null

    /**
     * These flags come from the navigation arguments and default to false; the first two are
     * passed on when navigating to the result screen, and isReadOnly only configures the adapter.
     */
    private var fromJobCreate = false
    private var fromApplicants = false
    private var isReadOnly = false

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED; navigateToEditTaxInformation launches it.
     */
    private val editTaxInfoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val extras = result.data?.extras
            // A missing extra becomes an empty string, so the view model always gets three
            // non-null values.
            val taxNumber = extras?.getString("taxNumber") ?: ""
            val taxOfficeName = extras?.getString("taxOfficeName") ?: ""
            val cityName = extras?.getString("cityName") ?: ""
            viewModel.updateVknSectionState(taxNumber, taxOfficeName, cityName)
        }
    }

    /**
     * Order matters: init reads the arguments and builds the colour lists before setUpViews uses
     * isReadOnly and the listeners that tint the radio buttons.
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
     * Publishes this fragment's view model on the shared OtherDocumentHelper holder before
     * anything else runs, then reads the screen flags and builds the two tint lists.
     */
    private fun init() {
        // Set viewModel for OtherDocumentHelper
        OtherDocumentHelper.editViewModel = viewModel

        // Get arguments from navigation
        arguments?.let { args ->
            fromJobCreate = args.getBoolean("FROM_JOB_CREATE", false)
            // Missing arguments leave each flag false.
            fromApplicants = args.getBoolean("FROM_APPLICANTS", false)
            isReadOnly = args.getBoolean("IS_READ_ONLY", false)
        }

        // Bound to the host activity rather than to this fragment.
        rxPermissions = RxPermissions(requireActivity())

        blueColorStateList =
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.title_blue_color
                    )
                )
            )
        redColorStateList =
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(ContextCompat.getColor(requireContext(), R.color.color_primary))
            )
    }

    private fun observeState() {
        with(viewModel) {
            // A loading state shows the progress dialog, success hides it, and an error shows a
            // snackbar and then hides it. A state with none of the three flags set leaves the
            // dialog as it is.
            this@NAVCompanyEditDocumentFilesFragment.observe(layoutViewStateLiveData) { layoutViewState ->
                if (layoutViewState.isLoading) {
                    DialogUtils.showProgressDialog(requireActivity())
                } else if (layoutViewState.isSuccess) {
                    DialogUtils.hideProgressDialog()
                } else if (layoutViewState.isError) {
                    ErrorUtils.showSnackBarNetworkErrorMessage(
                        binding.root,
                        layoutViewState.errorMessage
                    )
                    DialogUtils.hideProgressDialog()
                }
            }

            this@NAVCompanyEditDocumentFilesFragment.observe(companyInitialDocumentType) {
                // Only these three types check a button; any other value leaves the radio group
                // untouched.
                when(it) {
                    DocumentType.PRIVATE_COMPANY ->
                        binding.radioButtonPrivateCompany.isChecked = true

                    DocumentType.LIMITED_INCORPORATED_COMPANY ->
                        binding.radioButtonLtdAndIncCompany.isChecked = true

                    DocumentType.SMALL_BUSINESS_COMPANY ->
                        binding.radioButtonSmallBusinessOwnership.isChecked = true
                }
            }

            // A false value does nothing; true navigates to the result screen with the job-create
            // and applicants flags.
            this@NAVCompanyEditDocumentFilesFragment.observe(documentSaveStateLiveData) { isSaved ->
                if (isSaved) {
                    val bundle = Bundle().apply {
                        putBoolean("FROM_JOB_CREATE", fromJobCreate)
                        putBoolean("FROM_APPLICANTS", fromApplicants)
                    }
                    findNavController().navigate(
                        R.id.from_edit_and_save_to_result,
                        bundle
                    )
                }
            }

            // Clearing with null first means the next list is inserted with no diffing, so every
            // row is rebound. Submitting a copy keeps the adapter off the view model's own
            // collection.
            this@NAVCompanyEditDocumentFilesFragment.observe(documentTypesObservable) {
                binding.constraintLayoutDocumentList.setVisible()
                documentTypeAdapter.submitList(null)
                documentTypeAdapter.submitList(it.toList())
            }

            this@NAVCompanyEditDocumentFilesFragment.observe(documentDescriptionVisibilityLiveData) { isVisible ->
                if (isVisible) {
                    binding.textViewDocumentsDescription.setVisible()
                } else {
                    binding.textViewDocumentsDescription.setGone()
                }
            }

            // Each emission builds and shows a new dialog. The Base64 image is decoded to bytes,
            // and Glide loads those bytes into the zoomable view.
            this@NAVCompanyEditDocumentFilesFragment.observe(imageDocumentPreviewBase64LiveData) { base64 ->
                val dialog = AlertDialog.Builder(requireActivity())
                val view = layoutInflater.inflate(R.layout.layout_zoomable_image_dialog, null)
                val imageView = view.findViewById<AppCompatImageView>(R.id.imageViewZoomable)!!
                val imageBytes = Base64.decode(base64, Base64.DEFAULT)
                Glide.with(requireContext())
                    .load(imageBytes)
                    .placeholder(R.drawable.ic_placeholder)
                    .into(imageView)
                dialog.setView(view)
                dialog.create().show()
            }

            // The Base64 PDF is decoded, written to a new temp file and exposed through
            // FileProvider, because another app cannot read this app's file path directly.
            this@NAVCompanyEditDocumentFilesFragment.observe(pdfDocumentPreviewBase64LiveData) { base64 ->
                val decodedBytes = Base64.decode(base64, Base64.DEFAULT)
                val tempFile = ImageUtils.createTempFile()

                tempFile.outputStream().apply {
                    write(decodedBytes)
                    close()
                }

                val contentUri = FileProvider.getUriForFile(
                    requireContext(),
                    "com.welrero.app.easyphotopicker.fileprovider",
                    tempFile
                )

                val intent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(contentUri, "application/pdf")
                    // Without the read grant, the viewer app could not open the content URI.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }

                // Shows a toast instead of crashing when no installed app handles PDFs.
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    showToast(getString(R.string.error_service_space))
                }
            }

            // VKN Section observers
            this@NAVCompanyEditDocumentFilesFragment.observe(vknRedirectStateLiveData) { shouldRedirect ->
                if (shouldRedirect) {
                    navigateToEditTaxInformation()
                }
            }

            // Every VKN state change goes through handleVknSectionState, which switches on
            // NotFilled, Filled and Hidden.
            this@NAVCompanyEditDocumentFilesFragment.observe(vknSectionState) { state ->
                handleVknSectionState(state)
            }

            // Observe save button state
            this@NAVCompanyEditDocumentFilesFragment.observe(saveButtonEnabledState) { isEnabled ->
                if (isEnabled) {
                    // The background and the enabled and clickable flags are always changed
                    // together, so the button never looks enabled while ignoring taps, or the
                    // other way round.
                    binding.buttonSaveDocuments.background =
                        this@NAVCompanyEditDocumentFilesFragment.getCompatDrawable(
                            R.drawable.button_primary_normal_new
                        )
                    binding.buttonSaveDocuments.isEnabled = true
                    binding.buttonSaveDocuments.isClickable = true
                } else {
                    binding.buttonSaveDocuments.background =
                        this@NAVCompanyEditDocumentFilesFragment.getCompatDrawable(
                            R.drawable.button_primary_disabled
                        )
                    binding.buttonSaveDocuments.isEnabled = false
                    binding.buttonSaveDocuments.isClickable = false
                }
            }
        }
    }

    private fun checkBundleData() {
        // Reads the "selectedFileType" result set by the select-document-type screen, which
        // onAddDocumentClick and onEditDocumentClick open. If there is no result, nothing is
        // observed.
        val navigationResult =
            getNavigationResult<SelectedFileType>(findNavController(), "selectedFileType")
        if (navigationResult != null) {
            viewLifecycleOwner.observe(navigationResult) {
                // TakePhoto maps to 0 and SelectPhoto to 1, the codes checkPermissionsAndContinue
                // switches on.
                when (it) {
                    is SelectedFileType.TakePhoto -> checkPermissionsAndContinue(0)
                    is SelectedFileType.SelectPhoto -> checkPermissionsAndContinue(1)
                    is SelectedFileType.SelectDocument -> {
                        val intent = Intent(Intent.ACTION_GET_CONTENT)
                        intent.type = "application/pdf"
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        // The request code 12 must match the PDF branch in onActivityResult.
                        startActivityForResult(intent, 12)
                    }
                }
            }
        }
    }

    /**
     * Camera and storage permissions are requested first. Once granted, 0 opens the EasyImage
     * chooser with the gallery included, 1 opens the gallery only, and any other value does
     * nothing.
     */
    private fun checkPermissionsAndContinue(type: Int) {
        rxPermissions?.let { rxPermission ->
            rxPermission.requestStorageAndCameraPermission(
                granted = {
                    when (type) {
                        0 -> pl.aprilapps.easyphotopicker.EasyImage.openChooserWithGallery(
                            this,
                            getString(R.string.register_select_image),
                            0
                        )

                        1 -> pl.aprilapps.easyphotopicker.EasyImage.openGallery(this, 0)
                        else -> {
                        }
                    }
                },
                notGranted = {
                    showToast(getString(R.string.register_file_permission_denied))
                }
            )
        }
    }

    /**
     * The read-only flag must reach the adapter here, before documentTypesObservable delivers the
     * first list.
     */
    private fun setUpViews() {
        binding.documentTypesRecyclerView.adapter = documentTypeAdapter
        documentTypeAdapter.setReadOnlyMode(isReadOnly)

        // Each button reports its own DocumentType on click. The group listener below only clears
        // the error and restores the blue tint.
        binding.radioButtonPrivateCompany.setOnClickListener {
            (viewModel::setSelectedDocumentMainType)(DocumentType.PRIVATE_COMPANY)
        }

        binding.radioButtonLtdAndIncCompany.setOnClickListener {
            (viewModel::setSelectedDocumentMainType)(DocumentType.LIMITED_INCORPORATED_COMPANY)
        }

        binding.radioButtonSmallBusinessOwnership.setOnClickListener {
            (viewModel::setSelectedDocumentMainType)(DocumentType.SMALL_BUSINESS_COMPANY)
        }

        // Any change of selection hides the "no type chosen" error and resets the tint that the
        // save button may have turned red.
        binding.companyTypeRadioGroup.setOnCheckedChangeListener { _, _ ->
            binding.errorEmailView.setGone()
            setRadioButtonColor(blueColorStateList)
        }

        binding.toolbarTalreNiaDocuments.setOnClickListener {
            // Hides any open progress dialog before finishing the host activity.
            DialogUtils.hideProgressDialog()
            requireActivity().finish()
        }
    }

    private fun setClickListeners() {
        binding.buttonSaveDocuments.setOnClickListener {
            // A checked id of -1 means no radio button is selected, so the error and red tint are
            // shown and nothing is saved.
            if (binding.companyTypeRadioGroup.checkedRadioButtonId == -1) {
                binding.errorEmailView.setVisible()
                setRadioButtonColor(redColorStateList)
            } else {
                viewModel.saveDocuments()
            }
        }

        // Setup VKN section click listener
        binding.layoutEmptyVknSection.setOnClickListener {
            // This only asks for the company profile. Opening the tax screen happens later, when
            // vknRedirectStateLiveData emits true.
            viewModel.getCompanyProfileFromService()
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        // A cancel from any request clears the pending document first, so a later pick cannot
        // attach to a stale row.
        if (resultCode == Activity.RESULT_CANCELED) {
            viewModel.setCurrentProcessingDocumentDetail(null)
            return
        }

        // Handle PDF files
        if (requestCode == 12) {
            // PDF results are recognised only by request code 12, matching checkBundleData.
            handlePdfResult(intent)
            return
        }

        if (requestCode == UCrop.REQUEST_CROP) {
            handleCropResult(intent)
            return
        }

        // This check runs only after both request-code checks, so it catches crop errors reported
        // under other request codes.
        if (resultCode == UCrop.RESULT_ERROR) {
            viewModel.setCurrentProcessingDocumentDetail(null)
            handleCropError(intent)
            return
        }

        // Any result not handled above goes to EasyImage. Picked photos are shrunk below 200 KB
        // into a single cache file, which each pick overwrites, then uploaded as "picture".
        onEasyImagePicked(
            requestCode = requestCode,
            resultCode = resultCode,
            data = intent,
            success = { file ->
                try {
                    val compressedImage = ImageUtils.compressBitmapToUnder200KB(
                        BitmapFactory.decodeFile(file.absolutePath),
                        File(requireContext().cacheDir, "compressed_image.jpg")
                    )
                    // A null document image, or any exception during decode or compression, ends
                    // in the same generic toast.
                    ImageUtils.getDocumentImageWithUri(Uri.fromFile(compressedImage))?.let {
                        viewModel.setSelectedFileDetailsAndUpload(
                            "picture",
                            it
                        )
                    } ?: showToast(getString(R.string.error_service_space))
                } catch (e: Exception) {
                    showToast(getString(R.string.error_service_space))
                }
            },
            error = { message -> showToast(message) }
        )
    }

    /**
     * Handles cropped image result
     */
    fun handleCropResult(data: Intent?) {
        // A null intent does nothing. A missing output URI, a null converted image or a thrown
        // exception all show the generic toast.
        data?.let { intent ->
            UCrop.getOutput(intent)?.let { uri ->
                try {
                    ImageUtils.getDocumentImageWithUri(uri)?.let {
                        viewModel.setSelectedFileDetailsAndUpload("picture", it)
                    } ?: showToast(getString(R.string.error_service_space))
                } catch (e: Exception) {
                    showToast(getString(R.string.error_service_space))
                }
            } ?: showToast(getString(R.string.error_service_space))
        }
    }

    /**
     * Handles crop error
     */
    private fun handleCropError(data: Intent?) {
        // If UCrop reports an error, a generic network snackbar is shown with an empty Throwable;
        // otherwise a toast is shown. A null intent shows nothing.
        data?.let { intent ->
            if (UCrop.getError(intent) != null) {
                ErrorUtils.showSnackBarNetworkError(
                    binding.root,
                    Throwable()
                )
            } else {
                showToast(getString(R.string.error_service_space))
            }
        }
    }

    /**
     * Handles PDF file selection result
     * Reads the display name of a content URI and uploads the processed PDF
     */
    private fun handlePdfResult(data: Intent?) {
        val pdfUri = data?.data
        var pdfName: String? = null
        data?.data?.let { uri ->
            val uriString = uri.toString()
            // Only content URIs are handled; any other scheme returns without a message or upload.
            if (uriString.startsWith("content://")) {
                var cursor: Cursor? = null
                try {
                    // Get file name from ContentResolver
                    cursor = requireContext().contentResolver.query(uri, null, null, null, null)
                    // Processing starts only if the provider returns a row. With a null cursor or
                    // no rows, nothing is uploaded.
                    if (cursor != null && orFalse(cursor.moveToFirst())) {
                        // The name is read into a local before the coroutine starts, so the cursor
                        // can be closed in finally while the upload is still running.
                        pdfName =
                            cursor.getString(
                                orZero(cursor.getColumnIndex(
                                    OpenableColumns.DISPLAY_NAME
                                ))
                            )

                        // Runs in the fragment's lifecycle scope, so leaving the fragment cancels
                        // it. The progress dialog surrounds only the PDF processing step.
                        lifecycleScope.launch {
                            pdfUri?.let { selectedUri ->
                                DialogUtils.showProgressDialog(requireActivity())

                                val result = PdfOptimizingUtils.processPdfFromUri(
                                    requireContext(),
                                    selectedUri
                                )

                                DialogUtils.hideProgressDialog()

                                // An upload needs both the success flag and a body.
                                if (result.isSuccess && result.multipartBody != null) {
                                    // PDF başarıyla işlendi
                                    currentPdfFileToCleanup?.delete()
                                    // Deleting the previous temp file before tracking the new one
                                    // keeps at most one processed PDF on disk. onDestroy removes
                                    // the last one.
                                    currentPdfFileToCleanup = result.finalFileToCleanup

                                    // Sıkıştırma istatistiklerini logla
                                    val savings = if (result.originalSizeKB > 0) {
                                        ((result.originalSizeKB - result.compressedSizeKB) * 100) / result.originalSizeKB
                                    } else 0L

                                    // The savings are an integer percentage and are 0 when the
                                    // original size is 0. For example, 500 KB to 200 KB gives (300
                                    // * 100) / 500 = 60.
                                    Timber.tag("PDF_PROCESS")
                                        .d("PDF işlendi: ${result.originalSizeKB}KB → ${result.compressedSizeKB}KB (${if (savings > 0) "%$savings küçülme" else "sıkıştırma yok"})")

                                    // A name that could not be read is sent as an empty string.
                                    viewModel.setSelectedFileDetailsAndUpload(pdfName ?: "", result.multipartBody)
                                } else {
                                    // PDF işleme hatası
                                    ErrorUtils.showSnackBarNetworkErrorMessage(
                                        binding.root,
                                        result.errorMessage ?: getString(R.string.error_service_space)
                                    )
                                    // Clears the pending document so a failed PDF is not left
                                    // attached to the row.
                                    viewModel.setCurrentProcessingDocumentDetail(null)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // This branch handles errors thrown while querying the file name.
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
    }

    /**
     * Handles VKN section state from ViewModel
     */
    private fun handleVknSectionState(state: VknSectionState) {
        // Each branch sets only the views it cares about. Hidden hides the section but leaves the
        // texts, colours and background from the last visible state.
        when (state) {
            is VknSectionState.NotFilled -> {
                val headerColor =
                        binding.root.context.getColorRes(R.color.title_secondary_color)
                binding.taxInformationTitleTextView.setTextColor(headerColor)
                binding.taxInformationTitleTextView.text = getString(R.string.company_vkn_header)

                val titleColor = binding.root.context.getColorRes(R.color.title_secondary_color)
                binding.vknSectionTitleTextView.setTextColor(titleColor)
                binding.vknSectionTitleTextView.text = getString(R.string.company_vkn_add_info)
                binding.textViewVknMainHeader.setVisible()
                binding.constraintLayoutVkn.setVisible()
                binding.imageViewAddDocument.setVisible()

                // The red background and the error row are shown together and cleared together.
                if (state.shouldShowError) {
                    binding.layoutEmptyVknSection.background =
                            binding.root.context.getCompatDrawable(R.drawable.bg_red_cutted_edge)
                    binding.relativeLayoutVknError.setVisible()
                } else {
                    binding.layoutEmptyVknSection.background =
                            binding.root.context.getCompatDrawable(R.drawable.bg_blue_cutted_edge)
                    binding.relativeLayoutVknError.setGone()
                }
            }

            is VknSectionState.Filled -> {
                val headerColor =
                        binding.root.context.getColorRes(R.color.title_header_color)
                binding.taxInformationTitleTextView.setTextColor(headerColor)
                binding.taxInformationTitleTextView.text = getString(R.string.company_vkn_header)

                val titleColor = binding.root.context.getColorRes(R.color.title_primary_color)
                binding.vknSectionTitleTextView.setTextColor(titleColor)
                binding.layoutEmptyVknSection.background =
                        binding.root.context.getCompatDrawable(
                            R.drawable.background_grey_border_all_radious
                        )
                binding.textViewVknMainHeader.setVisible()
                binding.constraintLayoutVkn.setVisible()
                binding.imageViewAddDocument.setGone()
                binding.relativeLayoutVknError.setGone()

                // Joins the non-empty parts in the order number, city, office, separated by ", ".
                // For example, number "123", an empty city and office "X" give "123, X".
                val taxInfoText = buildString {
                    if (!state.taxNumber.isNullOrEmpty()) append(state.taxNumber)
                    if (!state.cityName.isNullOrEmpty()) {
                        if (isNotEmpty()) append(", ")
                        append(state.cityName)
                    }
                    if (!state.taxOfficeName.isNullOrEmpty()) {
                        if (isNotEmpty()) append(", ")
                        append(state.taxOfficeName)
                    }
                }

                // If all three parts are empty, the generic "added" text is shown instead of a
                // blank title.
                binding.vknSectionTitleTextView.text = taxInfoText.ifEmpty { getString(R.string.company_vkn_added) }
            }

            is VknSectionState.Hidden -> {
                // The add icon is not touched here, so it keeps its last visibility.
                binding.textViewVknMainHeader.setGone()
                binding.constraintLayoutVkn.setGone()
                binding.relativeLayoutVknError.setGone()
            }
        }
    }

    /**
     * Navigate to edit tax information screen
     */
    private fun navigateToEditTaxInformation() {
        // The company profile comes from the view model's last fetch, and the mode value 4 is
        // passed through unchanged.
        val intent = CompanyProfileUpdateActivity.createIntent(
            requireContext(),
            viewModel.getCompanyProfile(),
            4
        )
        // The edited values come back through editTaxInfoLauncher and are passed to
        // updateVknSectionState.
        editTaxInfoLauncher.launch(intent)
    }

    /**
     * The loaded document id is passed through unchanged; the view model resolves which document to
     * preview.
     */
    override fun onDocumentClick(documentId: Int) {
        viewModel.previewDocument(documentId)
    }

    override fun onAddDocumentClick(companyDocumentTypeListModel: CompanyDocumentTypeModel.CompanyDocumentTypeListModel) {
        // Marks this row as the target for the next picked file. The select-type screen then
        // reports back through checkBundleData.
        viewModel.setCurrentProcessingDocumentDetail(companyDocumentTypeListModel)
        findNavController().navigate(
            R.id.from_edit_document_to_select_document_type
        )
    }

    override fun onDeleteDocumentClick(
        documentTypeDetailId: Int,
        loadedDocumentId: Int
    ) {
        // Both ids come straight from the adapter, and removal is left to the view model.
        viewModel.removeDocument(documentTypeDetailId, loadedDocumentId)
    }

    override fun onEditDocumentClick(companyDocumentTypeListModel: CompanyDocumentTypeModel.CompanyDocumentTypeListModel) {
        // Same as adding, except the extra true tells the view model that this row is being
        // replaced.
        viewModel.setCurrentProcessingDocumentDetail(companyDocumentTypeListModel, true)
        findNavController().navigate(
            R.id.from_edit_document_to_select_document_type
        )
    }

    override fun onOtherDocumentsClick(companyDocumentTypeListModel: CompanyDocumentTypeModel.CompanyDocumentTypeListModel) {
        // Stores the row's other-document list and type id in the view model before opening the
        // other-documents screen.
        viewModel.setCurrentOtherDocumentList(
            companyDocumentTypeListModel.companyDocumentOtherTypeList,
            companyDocumentTypeListModel.companyDocumentOtherTypeId
        )
        findNavController().navigate(R.id.from_edit_to_other_documents)
    }

    /**
     * The same tint list is applied to all three radio buttons, so they always show one colour
     * together.
     */
    private fun setRadioButtonColor(buttonColorStateList: ColorStateList?) {
        binding.radioButtonPrivateCompany.buttonTintList = buttonColorStateList
        binding.radioButtonLtdAndIncCompany.buttonTintList = buttonColorStateList
        binding.radioButtonSmallBusinessOwnership.buttonTintList = buttonColorStateList
    }

    /**
     * Clean up temporary PDF file when fragment is destroyed
     */
    override fun onDestroy() {
        // Runs in onDestroy rather than onDestroyView, so the tracked PDF survives view recreation
        // while the fragment is still alive.
        super.onDestroy()
        // Clean up any temporary PDF file
        currentPdfFileToCleanup?.delete()
    }
}
