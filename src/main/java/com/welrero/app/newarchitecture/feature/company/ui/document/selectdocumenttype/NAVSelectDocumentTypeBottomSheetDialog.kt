/*
 * Shows a bottom sheet with three ways to pick a file: take a photo, choose a photo, or choose a
 * document. Each choice stores a SelectedFileType as a navigation result under "selectedFileType"
 * and then pops this sheet off the back stack. The close icon pops without storing anything. The
 * binding is inflated in onCreateView and wired up in onViewCreated.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.selectdocumenttype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.SelectDocumentTypeBottomSheetBinding
import com.welrero.app.newarchitecture.utils.extensions.setNavigationResult

class NAVSelectDocumentTypeBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView. Using it before that throws.
     */
    lateinit var binding: SelectDocumentTypeBottomSheetBinding

    private fun setUpViews() {

        binding.apply {

            constraintLayoutTakePhoto.setOnClickListener {
                // All three options share one key, so the receiver tells them apart only by the
                // SelectedFileType value. The result is set before popping.
                setNavigationResult(
                    findNavController(),
                    "selectedFileType",
                    SelectedFileType.TakePhoto
                )
                findNavController().popBackStack()
            }

            constraintLayoutSelectPhoto.setOnClickListener {
                setNavigationResult(
                    findNavController(),
                    "selectedFileType",
                    SelectedFileType.SelectPhoto
                )
                findNavController().popBackStack()
            }

            constraintLayoutSelectDocument.setOnClickListener {
                setNavigationResult(
                    findNavController(),
                    "selectedFileType",
                    SelectedFileType.SelectDocument
                )
                findNavController().popBackStack()
            }

            // No result is set here, so a listener on "selectedFileType" gets nothing.
            imageViewCloseDialog.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SelectDocumentTypeBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpViews()
    }
}
