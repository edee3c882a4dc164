/*
 * Runs a contact-us form where the user picks a subject, writes a message of up to 600 characters
 * and may attach one picture. On save, the inputs are checked and the message is sent through the
 * view model. When the message result arrives, the picked image, if any, is compressed and
 * uploaded under the returned supportId; otherwise the success dialog opens at once. Form state
 * lives in the view model: listeners write it, and validation and observers read it. Closing the
 * success dialog, or any layout error, finishes the host activity.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.settings.contactus

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.welrero.app.R
import com.welrero.app.dialog.HtmlErrorDialog
import com.welrero.app.network.GlideApp
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.TalreNiaContactUsRequest
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.contanctus.ContactUsComplementTypeItem
import com.welrero.app.newarchitecture.utils.ImageUtils
import com.welrero.app.newarchitecture.utils.StringUtils
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.setBgDrawable
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.newarchitecture.utils.extensions.setInVisible
import com.welrero.app.newarchitecture.utils.extensions.setTxtColor
import com.welrero.app.newarchitecture.utils.extensions.setVisible
import com.welrero.app.newarchitecture.utils.fromspace.IOTextViewUtils
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.PermissionHelper
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentTalreNiaContactUsBinding
import com.tbruyelle.rxpermissions2.RxPermissions
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage

/**
 * Also acts as the chooser dialog's listener, so a picked subject comes back through
 * complimentFeedbackTypeSelected.
 */
@AndroidEntryPoint
class TalreNiaContactUsFragment :
    Hilt_TalreNiaContactUsFragment<FragmentTalreNiaContactUsBinding>(),
    TalreNiaContactUsFeedbackTypeChooserDialog.ContactUsFeedbackListener {

    companion object {
        private const val KEY_HEADER = "key_header"

        /**
         * The header text, which may be null, goes into the arguments under KEY_HEADER, and
         * getHeaderArgument copies it into the view model when the view is created.
         */
        @JvmStatic fun newInstance(headerText: String?): TalreNiaContactUsFragment {
            val fragment = TalreNiaContactUsFragment()
            val bundle = Bundle()
            bundle.putString(KEY_HEADER, headerText)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The form's fields (subject id, message, images, subject types) live here rather than in the
     * fragment, so every handler below shares one copy.
     */
    val mViewModel: TalreNiaContactUsViewModel by viewModels()

    private var rxPermissions: RxPermissions? = null

    override val contentView: Int
        get() = R.layout.fragment_blue_collar_contact_us

    fun getScreenName(): String {
        return "aday_bize_yaz\u0131n"
    }

    /**
     * getHeaderArgument must run before init, because init reads mViewModel.headerText to set up
     * emailText. Observers are attached last, after the views they touch are prepared.
     */
    override fun createView() {
        getHeaderArgument()
        rxPermissions = RxPermissions(requireActivity())
        binding.setFragment(this)
        init()
        setObservers()

        val eventParams = hashMapOf<String, Any>("page_type" to "destek");
        DengageAnalytics.sendDengageEvent("page_view", eventParams)
    }

    fun closePage() {
        activity?.finish()
    }

    /**
     * Does nothing when no image was picked. The Compressor settings give a JPEG at quality 80,
     * with resolution 1280x720 and a size target of 1_097_152 bytes. The result is sent as a
     * multipart part named "picture" with the compressed file's name. Both !! reads come after the
     * assignment in the same coroutine.
     */
    private fun compressImageAndSend(supportId: Int) {
        mViewModel.actualImage?.let { image ->
            lifecycleScope.launch {
                mViewModel.compressedImage = Compressor.compress(requireContext(), image) {
                    resolution(1_280, 720)
                    quality(80)
                    format(Bitmap.CompressFormat.JPEG)
                    size(1_097_152)
                }

                mViewModel.sendContactUsImage(
                    supportId = supportId,
                    file = MultipartBody.Part.createFormData(
                        name = "picture",
                        filename = mViewModel.compressedImage!!.name,
                        body = RequestBody.create(
                            contentType = "multipart/form-data".toMediaTypeOrNull(),
                            file = mViewModel.compressedImage!!
                        )
                    )
                )
            }
        }
    }

    private fun getHeaderArgument() {
        arguments?.let {
            mViewModel.headerText = it.getString(KEY_HEADER, null)
        }
    }

    /**
     * Asks for every permission in PermissionHelper.PERMISSIONS at once; RxPermissions emits true
     * only if all are granted. The chooser opens with type 0, and the picked file comes back
     * through onActivityResult.
     */
    @SuppressLint("CheckResult") private fun getPermissionDialog() {
        val permissionRequester = RxPermissions(requireActivity())

        permissionRequester.request(
            *PermissionHelper.PERMISSIONS
        ).subscribe { granted: Boolean ->
            if (granted) {
                EasyImage.openChooserWithGallery(this, getString(R.string.register_select_image), 0)
            } else {
                Toast.makeText(
                    context,
                    getString(R.string.register_file_permission_denied),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    /**
     * Wires the message field. Each keystroke clears any message error, stores the trimmed text
     * and updates the character counter.
     */
    private fun init() = with(binding) {
        IOTextViewUtils.checkAndSetTextGone(emailText, mViewModel.headerText)

        editMessageDetailEt.run {
            isSingleLine = false
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Hides the error views.
                    errorMessageTv.setGone()
                    errorMessageStar.setGone()
                    editMessageDetailEt.setBgDrawable(R.drawable.background_rounded_selected_edit_text_view)

                    // Only the trimmed text is stored, while the counter shows the raw length. For
                    // "  hi  " the counter shows 6 but "hi" is stored and validated.
                    mViewModel.strMessageDetail = text.toString().trim { it <= ' ' }

                    if (text.isNullOrEmpty().not()) {
                        // At 600 characters the counter is still secondary-colored; at 601 it
                        // turns red, and isValidInputs will reject the text.
                        if (text!!.length <= 600) {
                            messageCounterTv.text = text.length.toString()
                            messageCounterTv.setTxtColor(R.color.title_secondary_color)
                        } else {
                            messageCounterTv.text = text.length.toString()
                            messageCounterTv.setTxtColor(R.color.title_red_color)
                        }
                    } else {
                        messageCounterTv.text = 0.toString()
                    }
                }
            })
        }
    }

    /**
     * Passes the loaded types and the current selection, so the dialog can show what is already
     * chosen. Its result comes back to this fragment through setListener(this).
     */
    private fun initContactUsFeedbackTypeChooserDialog() {
        val dialog = TalreNiaContactUsFeedbackTypeChooserDialog.newInstance(
            mViewModel.contactUsComplimentTypes,
            mViewModel.contactSelectedCompliment
        ).setListener(this)

        dialog.show(childFragmentManager, "contact_us_compliment_picker")
    }

    /**
     * The success dialog can't be cancelled, and both of its buttons finish the activity, so the
     * flow ends here.
     */
    private fun initHtmlErrorDialog() {
        val bodyText = getString(R.string.blue_collar_profile_contact_us_success_feedback_login_body_text)
        val headerText = getString(R.string.blue_collar_profile_contact_us_success_feedback_header_text)

        val disassociateErrorDialog = HtmlErrorDialog
            .create(bodyText, headerText)
            .withCloseListener(object : HtmlErrorDialog.CloseListener {
                override fun approveBtnClicked() {
                    activity?.finish()
                }

                override fun closeClicked() {
                    activity?.finish()
                }
            })

        disassociateErrorDialog.apply {
            isCancelable = false
            setStripBold(false)
            show(this@TalreNiaContactUsFragment.childFragmentManager, "suggestion_success_dialog")
        }
    }

    /**
     * The subject check and the message check both run, so both errors can show at once.
     * selectedSubjectId of -1 means no subject has been chosen yet.
     */
    private fun isValidInputs(): Boolean {
        var isValid = true

        // Compliment type verification:
        if (mViewModel.selectedSubjectId == -1) {
            binding.errorSubjectView.setVisible()
            binding.subjectEt.setBgDrawable(R.drawable.background_rounded_error_edit_text_view)
            isValid = false
        }

        // Message detail verification:
        when {
            mViewModel.strMessageDetail.isNullOrEmpty() -> {
                setErrorView(R.string.register_company_empty_fields_error)
                isValid = false
            }
            StringUtils.INSTANCE.isValidExplanation(mViewModel.strMessageDetail).not() -> {
                // Not enough character
                setErrorView(R.string.blue_collar_profile_contact_us_not_enough_message_error_text)
                isValid = false
            }
            mViewModel.strMessageDetail.isNullOrEmpty().not() && mViewModel.strMessageDetail!!.length > 600 -> {
                // More than permitted max character
                setErrorView(R.string.blue_collar_profile_contact_us_detail_error_text)
                isValid = false
            }
        }

        return isValid
    }

    /**
     * Shows the message error text and a red border; the text watcher hides these again on the
     * next edit.
     */
    private fun setErrorView(errorMsg: Int) {
        binding.errorMessageTv.setVisible()
        binding.errorMessageStar.setVisible()
        binding.editMessageDetailEt.setBgDrawable(R.drawable.background_rounded_error_edit_text_view)
        binding.errorMessageTv.text = getString(errorMsg)
    }

    /**
     * Observers that move the screen through the send flow; they are attached once, in createView.
     */
    private fun setObservers() {
        observe(mViewModel.layoutErrorStateLiveData) {
            ErrorUtils.showSnackBarNetworkError(binding.root, it)
            activity?.finish()
        }

        observe(mViewModel.layoutViewStateLiveData) {
            when {
                it.isLoading -> DialogUtils.showProgressDialog(requireContext())
                // On success with an image still pending, the progress dialog stays up, so it
                // keeps covering the image upload that follows.
                it.isSuccess -> {
                    if (mViewModel.actualImage == null) {
                        DialogUtils.hideProgressDialog()
                    }
                }
                it.isError -> DialogUtils.hideProgressDialog()
            }
        }

        // An empty type list opens no dialog.
        observe(mViewModel.complimentTypesLiveData) {
            if (it.isNotEmpty()) {
                initContactUsFeedbackTypeChooserDialog()
            }
        }

        // The message result decides the next step: with no image it shows success; with an image
        // it starts the upload under the returned supportId.
        observe(mViewModel.sendContactUsMessageLiveData()) {
            if (mViewModel.actualImage == null)
                initHtmlErrorDialog()
            else
                compressImageAndSend(it.supportId)
        }

        // actualImage is cleared after the upload, so a later message result will not upload the
        // same image again.
        observe(mViewModel.sendContactUsImageLiveData()) {
            mViewModel.actualImage = null
            initHtmlErrorDialog()
        }
    }

    fun addImage() {
        getPermissionDialog()
    }

    /**
     * Storing the id replaces the -1 default, which lets the subject check in isValidInputs pass.
     * The error view is made invisible rather than gone.
     */
    override fun complimentFeedbackTypeSelected(item: ContactUsComplementTypeItem?) {
        mViewModel.contactSelectedCompliment = item
        mViewModel.selectedSubjectId = item?.id!!

        // Update views:
        binding.subjectEt.setText(item.name)
        binding.errorSubjectView.setInVisible()
        binding.subjectEt.setBgDrawable(R.drawable.background_rounded_selected_edit_text_view)
    }

    /**
     * checkImageExtension decides whether the picked file is accepted. On success it becomes the
     * pending image, and the preview is loaded without Glide's disk cache. Cancel and picker
     * errors are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        EasyImage.handleActivityResult(requestCode, resultCode, data, requireActivity(), object : DefaultCallback() {
            override fun onCanceled(source: EasyImage.ImageSource, type: Int) {}

            override fun onImagePicked(imageFile: File, source: EasyImage.ImageSource, type: Int) {
                ImageUtils.checkImageExtension(
                    imageFile = imageFile,
                    isSuccess = {
                        mViewModel.actualImage = imageFile

                        // Show image preview:
                        binding.emptyImageLl.setGone()
                        binding.filledImageCv.setVisible()

                        GlideApp.with(requireContext())
                            .load(imageFile)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(binding.leftIcon)
                    },
                    isError = {
                        Toast.makeText(activity, getString(R.string.please_select_photo), Toast.LENGTH_SHORT).show()
                    }
                )
            }

            override fun onImagePickerError(e: Exception, source: EasyImage.ImageSource, type: Int) {}
        })
    }

    /**
     * Clearing actualImage means the next message result goes straight to the success dialog
     * instead of an upload.
     */
    fun removeImage() {
        mViewModel.actualImage = null

        // Hide image preview:
        binding.emptyImageLl.setVisible()
        binding.filledImageCv.setGone()
    }

    /**
     * Nothing is sent when validation fails; the error views set by isValidInputs stay visible
     * until the user edits.
     */
    fun save() {
        if (isValidInputs()) {
            val contactUsRequest = TalreNiaContactUsRequest(
                subjectId = mViewModel.selectedSubjectId,
                message = mViewModel.strMessageDetail
            )

            mViewModel.sendContactUsMessage(contactUsRequest)
        }
    }

    /**
     * Types already loaded open the dialog at once. Otherwise a request starts, and the
     * complimentTypesLiveData observer opens the dialog when a non-empty list arrives.
     */
    fun selectFeedbackType() {
        if (mViewModel.contactUsComplimentTypes != null) {
            initContactUsFeedbackTypeChooserDialog()
        } else {
            // Start request:
            mViewModel.getContactUsComplimentType()
        }
    }
}
