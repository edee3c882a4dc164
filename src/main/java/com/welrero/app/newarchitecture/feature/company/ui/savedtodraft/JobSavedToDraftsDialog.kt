/*
 * Shows a full-screen dialog saying a job posting was saved as a draft, with the job name in the
 * title and a supplied message below it. Callers build it with newInstance, which puts the name
 * and message in the arguments bundle. onCreate reads them back, and onViewCreated renders them
 * once the binding exists. The edit button runs an optional callback set through
 * setOnEditJobClickListener and then dismisses the dialog. The close image instead launches
 * MainActivity and finishes the hosting activity.
 */
package com.welrero.app.newarchitecture.feature.company.ui.savedtodraft

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.DialogJobSavedToDraftsBinding
import com.welrero.app.activities.MainActivity
import com.welrero.app.newarchitecture.utils.extensions.getFullScreenDialogInstance

class JobSavedToDraftsDialog : DialogFragment() {
    private var _binding: DialogJobSavedToDraftsBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, so setupUI and
     * setupListeners may only run after inflation.
     */
    private val binding get() = _binding!!

    private var jobName: String? = null
    private var errorMessage: String? = null

    /**
     * Held only in memory rather than in the arguments bundle, so after the system recreates the
     * fragment it is null and the edit button only dismisses.
     */
    private var onEditJobClickListener: (() -> Unit)? = null

    private fun setupListeners() {
        binding.editJobButton.setOnClickListener {
            onEditJobClickListener?.invoke()
            this@JobSavedToDraftsDialog.dismiss()
        }

        binding.closeImage.setOnClickListener {
            MainActivity.start(activity)
            requireActivity().finish()
        }
    }

    private fun setupUI() {
        // The title is built from the job name in the arguments; if that name is missing, the
        // string interpolation shows the text "null".
        binding.titleText.text = "$jobName ilanını taslaklara kaydettik"
        binding.messageText.text = errorMessage
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            jobName = it.getString(ARG_JOB_NAME)
            errorMessage = it.getString(ARG_ERROR_MESSAGE)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        getFullScreenDialogInstance()

    @SuppressLint("UseGetLayoutInflater")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogJobSavedToDraftsBinding.inflate(LayoutInflater.from(requireContext()))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view hierarchy while the fragment
        // itself is still alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupListeners()
    }

    fun setOnEditJobClickListener(listener: () -> Unit) {
        onEditJobClickListener = listener
    }

    companion object {
        fun newInstance(
            jobName: String,
            errorMessage: String
        ): JobSavedToDraftsDialog = JobSavedToDraftsDialog().apply {
            arguments = Bundle().apply {
                putString(ARG_JOB_NAME, jobName)
                putString(ARG_ERROR_MESSAGE, errorMessage)
            }
        }

        private const val ARG_JOB_NAME = "arg_job_name"
        private const val ARG_ERROR_MESSAGE = "arg_error_message"
    }
}
