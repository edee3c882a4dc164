/*
 * Lets the user pick one "other" company document type from a radio list and then attach a file
 * for it, either a gallery or camera image or a PDF. On view creation the document list, header
 * name and any required type id are read from the upload view model's shared values, falling back
 * to the edit view model's. The save button navigates to a type-selection screen, and the
 * SelectedFileType navigation result starts permission checks, the image picker or a PDF picker.
 * Picker results return through onActivityResult, are compressed or optimized, and are handed to
 * the view model with the file type that onContinueClicked returns. Base64 previews from the view
 * model open as a zoom dialog for images or in an external viewer for PDFs.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.other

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
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.welrero.app.R
import com.welrero.app.databinding.FragmentNAVCompanyOtherDocumentFilesBinding
import com.welrero.app.newarchitecture.feature.common.domain.model.document.CompanyDocumentOtherTypeModel
import com.welrero.app.newarchitecture.feature.company.ui.document.edit.NAVCompanyEditDocumentFilesViewModel
import com.welrero.app.newarchitecture.feature.company.ui.document.selectdocumenttype.SelectedFileType
import com.welrero.app.newarchitecture.feature.company.ui.document.upload.NAVCompanyUploadDocumentFilesViewModel
import com.welrero.app.newarchitecture.utils.PdfOptimizingUtils
import com.welrero.app.newarchitecture.utils.viewBinding
import com.welrero.app.newarchitecture.utils.extensions.getNavigationResult
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orFalse
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero
import com.welrero.app.newarchitecture.utils.extensions.onEasyImagePicked
import com.welrero.app.newarchitecture.utils.extensions.requestStorageAndCameraPermission
import com.welrero.app.newarchitecture.utils.extensions.showToast
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.ImageUtils
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream

@AndroidEntryPoint
class NAVCompanyOtherDocumentFilesFragment :
    Hilt_NAVCompanyOtherDocumentFilesFragment(R.layout.fragment_n_a_v_company_other_document_files) {

    /**
     * Supplies the document list, button state, preview payloads and close events that
     * observeState binds to.
     */
    private val viewModel: NAVCompanyOtherDocumentFilesViewModel by viewModels()
    private val binding by viewBinding(FragmentNAVCompanyOtherDocumentFilesBinding::bind)

    /**
     * Created in init, so permission requests made before onViewCreated do nothing.
     */
    private var rxPermissions: RxPermissions? = null
    private var currentPdfFileToCleanup: File? = null
    private var enterpriseCompanyTypeName: String = ""
    /**
     * Null or 0 means no type is forced; any other value locks the radio list to the matching type
     * id.
     */
    private var requiredOtherDocumentTypeId: Int? = null

    /**
     * Reads the navigation result stored under the key "selectedFileType" and observes it with the
     * view lifecycle, so each new value starts one selection path.
     */
    private fun checkBundleData() {
        getNavigationResult<SelectedFileType>(findNavController(), "selectedFileType")
            ?.let { navigationResult ->
                viewLifecycleOwner.observe(navigationResult) {
                    when (it) {
                        is SelectedFileType.SelectPhoto -> {
                            // Code 1 opens the gallery only.
                            checkPermissionsAndContinue(fileSelectionMethod = 1)
                        }

                        is SelectedFileType.TakePhoto -> {
                            // Code 0 opens a chooser that includes the gallery.
                            checkPermissionsAndContinue(fileSelectionMethod = 0)
                        }

                        is SelectedFileType.SelectDocument -> {
                            val pdfIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                                type = "application/pdf"
                                addCategory(Intent.CATEGORY_OPENABLE)
                            }
                            // Request code 12 is the value onActivityResult checks to route the
                            // result to handlePdfResult.
                            startActivityForResult(pdfIntent, 12)
                        }
                    }
                }
            }
    }

    /**
     * Runs the picker only after storage and camera permissions are granted; on denial it shows a
     * toast. Codes other than 0 and 1 do nothing even when permission is granted.
     */
    private fun checkPermissionsAndContinue(fileSelectionMethod: Int) {
        rxPermissions?.let {
            it.requestStorageAndCameraPermission(
                {
                    when (fileSelectionMethod) {
                        0 -> {
                            pl.aprilapps.easyphotopicker.EasyImage.openChooserWithGallery(
                                this,
                                getString(R.string.register_select_image),
                                0
                            )
                        }

                        1 -> {
                            pl.aprilapps.easyphotopicker.EasyImage.openGallery(this, 0)
                        }
                    }
                },
                {
                    showToast(getString(R.string.register_file_permission_denied))
                }
            )
        }
    }

    private fun init() {
        // Must run before checkPermissionsAndContinue, which does nothing while rxPermissions is
        // null.
        rxPermissions = RxPermissions(requireActivity())
        // Upload flow values first, edit flow values as fallback
        val selectedDocumentList =
            NAVCompanyUploadDocumentFilesViewModel.currentOtherDocumentList.ifEmpty {
                NAVCompanyEditDocumentFilesViewModel.currentOtherDocumentList
            }

        enterpriseCompanyTypeName =
            NAVCompanyUploadDocumentFilesViewModel.enterpriseCompanyTypeName.ifEmpty {
                NAVCompanyEditDocumentFilesViewModel.enterpriseCompanyTypeName
            }

        requiredOtherDocumentTypeId =
            NAVCompanyUploadDocumentFilesViewModel.requiredOtherDocumentTypeId
                ?: NAVCompanyEditDocumentFilesViewModel.requiredOtherDocumentTypeId

        binding.toolbarHeader.text = enterpriseCompanyTypeName
        // Runs before observeState registers its observers. The list and
        // requiredOtherDocumentTypeId are therefore already set when the first setupRadioButtons
        // call receives the list.
        viewModel.setOtherDocumentList(selectedDocumentList)
    }

    private fun observeState() {
        // The progress dialog is shown while loading and hidden on success or error. An error also
        // shows its message in a snackbar.
        observe(viewModel.getLayoutViewStateLiveData()) { viewState ->
            if (viewState.isLoading) {
                DialogUtils.showProgressDialog(requireActivity())
            } else if (viewState.isSuccess) {
                DialogUtils.hideProgressDialog()
            } else if (viewState.isError) {
                ErrorUtils.showSnackBarNetworkErrorMessage(
                    binding.root,
                    viewState.errorMessage
                )
                DialogUtils.hideProgressDialog()
            }
        }

        observe(viewModel.continueButtonEnabled) { isEnabled ->
            binding.buttonSaveOtherDocuments.isEnabled = isEnabled
            // The background drawable is swapped as well as the enabled flag, so the button's look
            // follows its state.
            if (isEnabled) {
                binding.buttonSaveOtherDocuments
                    .setBackgroundResource(R.drawable.button_primary_normal)
            } else {
                binding.buttonSaveOtherDocuments
                    .setBackgroundResource(R.drawable.button_primary_disabled)
            }
        }

        observe(viewModel.otherDocumentsObservable) {
            setupRadioButtons(it)
        }

        // Base64 image bytes are decoded and loaded by Glide into a zoomable image view inside a
        // new dialog. A new dialog is built for each emitted value.
        observe(viewModel.imageDocumentPreviewBase64LiveData) {
            val builder = AlertDialog.Builder(requireActivity())
            val dialogLayout = layoutInflater
                .inflate(R.layout.layout_zoomable_image_dialog, null)

            val imageView = dialogLayout
                .findViewById<AppCompatImageView>(R.id.imageViewZoomable)!!
            val decodedString =
                Base64.decode(it, Base64.DEFAULT)

            Glide.with(requireContext())
                .load(decodedString)
                .placeholder(R.drawable.ic_placeholder)
                .into(imageView)

            builder.setView(dialogLayout)

            val dialog = builder.create()
            dialog.show()
        }

        observe(viewModel.pdfDocumentPreviewBase64LiveData) {
            // The PDF bytes are written to a temporary file and shared through the FileProvider
            // authority. The read-URI grant lets the external viewer open the file.
            val decodedString = Base64.decode(it, Base64.DEFAULT)

            val file = ImageUtils.createTempFile()
            val fos = FileOutputStream(file)
            fos.write(decodedString)
            fos.close()

            val provider = requireContext()
            val authority = "com.welrero.app.easyphotopicker.fileprovider"
            val pdfUri = FileProvider.getUriForFile(
                provider,
                authority,
                file
            )
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(pdfUri, "application/pdf")

                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                showToast(getString(R.string.error_service_space))
            }
        }

        observe(viewModel.closeScreenEvent) {
            findNavController().navigateUp()
        }

        // Called last, so a pending type-selection result is handled only after every view-state
        // observer is registered.
        checkBundleData()
    }

    private fun setClickListeners() {
        binding.toolbarClose.setOnClickListener {
            findNavController().navigateUp()
        }
        // This listener is replaced by setupRadioButtons each time the list is rebuilt. A
        // checkedId of -1 (cleared selection) and buttons without an Int tag are ignored.
        binding.radioGroupOtherDocuments.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == -1) return@setOnCheckedChangeListener
            val selectedRadioButton =
                group.findViewById<RadioButton>(checkedId)
                    ?: return@setOnCheckedChangeListener
            val otherTypeId =
                selectedRadioButton.tag as? Int ?: return@setOnCheckedChangeListener
            viewModel.onRadioSelected(otherTypeId)
        }

        // Navigation to the type-selection screen happens only when onContinueClicked returns a
        // non-null value.
        binding.buttonSaveOtherDocuments.setOnClickListener {
            viewModel.onContinueClicked()
                ?.let {
                    findNavController().navigate(
                        R.id.from_other_document_to_select_document_type
                    )
                }
        }
    }

    /**
     * Rebuilds the radio group from the list, storing each type id in the button's tag. When a
     * type is required, the matching button is checked and every other button is disabled and
     * dimmed.
     */
    private fun setupRadioButtons(
        otherDocuments:
        List<CompanyDocumentOtherTypeModel>
    ) {
        // The listener is removed first so that clearing and re-adding checked buttons do not send
        // selection callbacks to the view model.
        binding.radioGroupOtherDocuments.setOnCheckedChangeListener(null)

        binding.radioGroupOtherDocuments.removeAllViews()

        // Whether a specific other document type is required
        val hasRequiredDocType = requiredOtherDocumentTypeId != null && requiredOtherDocumentTypeId != 0

        // Example: with requiredOtherDocumentTypeId 5 and ids 3, 5 and 7, only the button tagged 5
        // is checked, enabled and fully opaque; 3 and 7 are disabled at half opacity. With no
        // required type, every button is left at its defaults.
        otherDocuments.forEach { otherDocument ->
            val isRequiredDoc = hasRequiredDocType && otherDocument.companyDocumentOtherTypeId == requiredOtherDocumentTypeId

            val radioButton = RadioButton(requireContext()).apply {
                id = View.generateViewId()
                text = otherDocument.text
                textSize = 14f
                setPadding(16, 16, 16, 16)

                buttonTintList = ColorStateList.valueOf(
                    requireContext().getColor(
                        R.color.title_blue_color
                    )
                )
                tag = otherDocument.companyDocumentOtherTypeId
                // With a required type, only that document is checked and enabled
                if (hasRequiredDocType) {
                    if (isRequiredDoc) {
                        isChecked = true
                        isEnabled = true
                        alpha = 1f
                    } else {
                        isChecked = false
                        isEnabled = false
                        alpha = 0.5f
                    }
                }
            }
            binding.radioGroupOtherDocuments.addView(radioButton)
        }

        // Attached only after all buttons are added, so the automatic check of the required button
        // above does not trigger it.
        binding.radioGroupOtherDocuments.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == -1) return@setOnCheckedChangeListener
            val selectedRadioButton =
                group.findViewById<RadioButton>(checkedId)
                    ?: return@setOnCheckedChangeListener
            val otherTypeId =
                selectedRadioButton.tag as? Int ?: return@setOnCheckedChangeListener

            // With a required type, only that option may be selected
            if (hasRequiredDocType) {
                // Selecting any other id (possible only if a disabled button is checked from code)
                // makes the loop re-check the required button. That re-check calls this listener
                // again with the required id, which then reaches onRadioSelected.
                if (otherTypeId != requiredOtherDocumentTypeId) {
                    // Re-check the required document instead
                    for (index in 0 until group.childCount) {
                        val requiredRadioButton = group.getChildAt(index) as? RadioButton
                        if (requiredRadioButton?.tag == requiredOtherDocumentTypeId) {
                            requiredRadioButton?.isChecked = true
                            break
                        }
                    }
                    return@setOnCheckedChangeListener
                }
            }

            viewModel.onRadioSelected(otherTypeId)
        }

        // Select the required document type automatically
        if (hasRequiredDocType) {
            // The required button was checked while no listener was attached, so the view model is
            // told about it directly here.
            viewModel.onRadioSelected(requiredOtherDocumentTypeId!!)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // A cancelled picker ends here. Otherwise the file type comes from onContinueClicked, and
        // a null result drops the picked file.
        if (resultCode == Activity.RESULT_CANCELED) return // If the operation is cancelled
        val fileType = viewModel.onContinueClicked() ?: return
        // Requests are routed in order: code 12 for PDFs, then the UCrop request code, then the
        // UCrop error result code, and EasyImage handles anything else.
        if (requestCode == 12) { // For PDF handling
            handlePdfResult(data, fileType)
        } else if (requestCode == UCrop.REQUEST_CROP) { // For image
            handleCropResult(data, fileType)
        } else if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(data)
        } else {
            onEasyImagePicked(
                requestCode,
                resultCode,
                data,
                { imageFile ->
                    try {
                        // The decoded bitmap is compressed into one fixed file in the cache
                        // directory, which is overwritten on each pick. Any failure here, or a
                        // null image, shows the generic error toast.
                        val compressedFile = ImageUtils.compressBitmapToUnder200KB(
                            BitmapFactory.decodeFile(imageFile.absolutePath),
                            File(requireContext().cacheDir, "compressed_image.jpg")
                        )
                        val imageWithFileName = ImageUtils.getDocumentImageWithUri(
                            Uri.fromFile(compressedFile)
                        )
                        if (imageWithFileName != null) {
                            viewModel.onFileSelected(
                                fileType,
                                "picture",
                                imageWithFileName
                            )
                        } else {
                            showToast(getString(R.string.error_service_space))
                        }
                    } catch (e: Exception) {
                        showToast(getString(R.string.error_service_space))
                    }
                },
                {
                    showToast(it)
                }
            )
        }
    }

    private fun handlePdfResult(data: Intent?, fileType: Int) {
        val pdfUri = data?.data
        val fileName = data?.data.toString()
        if (fileName.startsWith("content://")) {
            var pdfFile: Cursor? = null
            try {
                data?.data?.let { selectedPdfUri ->
                    pdfFile =
                        requireContext().contentResolver
                            .query(
                                selectedPdfUri,
                                null,
                                null,
                                null,
                                null
                            )
                    if (orFalse(pdfFile?.moveToFirst())) {
                        val displayName: String = pdfFile?.getString(
                            orZero(pdfFile!!.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                        )
                            .orEmpty()
                        lifecycleScope.launch {
                            pdfUri?.let { uri ->
                                DialogUtils.showProgressDialog(
                                    requireActivity()
                                )
                                // Optimization runs inside the lifecycle coroutine with the
                                // progress dialog shown. The document goes to the view model only
                                // when the result succeeds and has a multipart body; otherwise the
                                // result's error message or a generic one appears in a snackbar.
                                val result = PdfOptimizingUtils.processPdfFromUri(
                                    requireContext(),
                                    uri
                                )
                                DialogUtils.hideProgressDialog()

                                if (result.isSuccess && result.multipartBody != null) {
                                    viewModel.onFileSelected(
                                        fileType,
                                        displayName,
                                        result.multipartBody
                                    )
                                } else {
                                    ErrorUtils.showSnackBarNetworkErrorMessage(
                                        binding.root,
                                        result.errorMessage
                                            ?: getString(R.string.error_service_space)
                                    )
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                DialogUtils.hideProgressDialog()
                ErrorUtils.showSnackBarNetworkErrorMessage(
                    binding.root,
                    e.message ?: getString(R.string.error_service_space)
                )
            } finally {
                pdfFile?.close()
            }
        }
    }

    /**
     * Reads the cropped image URI from the UCrop result and passes the image to the view model as
     * "picture". A missing URI, a null image or an exception each show the generic error toast.
     */
    private fun handleCropResult(data: Intent?, fileType: Int) {
        data?.let {
            val resultUri = UCrop.getOutput(it)
            if (resultUri != null) {
                try {
                    val image = ImageUtils.getDocumentImageWithUri(resultUri)
                    if (image != null) {
                        viewModel.onFileSelected(
                            fileType,
                            "picture",
                            image
                        )
                    } else {
                        showToast(getString(R.string.error_service_space))
                    }
                } catch (e: Exception) {
                    showToast(getString(R.string.error_service_space))
                }
            } else {
                showToast(getString(R.string.error_service_space))
            }
        }
    }

    /**
     * A UCrop error appears as a network-error snackbar built from an empty Throwable, so the crop
     * error's own message is not shown. With no error in the intent, a toast is shown instead.
     */
    private fun handleCropError(data: Intent?) {
        data?.let {
            val cropError = UCrop.getError(it)
            if (cropError != null) {
                ErrorUtils.showSnackBarNetworkError(
                    binding.root,
                    Throwable()
                )
            } else {
                showToast(getString(R.string.error_service_space))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Deletes the tracked PDF file when one is set.
        currentPdfFileToCleanup?.delete()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: init loads the list and required type before observeState binds the
        // observers, and click listeners are attached last.
        init()
        observeState()
        setClickListeners()
    }
}
