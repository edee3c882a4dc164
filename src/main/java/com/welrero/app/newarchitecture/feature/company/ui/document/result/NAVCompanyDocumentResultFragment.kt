/*
 * Shows the end screen of a document flow, with a single action button and a close icon whose
 * behaviour depends on three flags from the arguments. onCreate reads the flags, and onViewCreated
 * then sets up the views and logs a screen view, so the flags are set before any view uses them. A
 * tap either returns an action to the calling activity as a result, or posts EventBus events and
 * finishes the activity. When the flow started from job creation, onDestroyView also posts a
 * flow-destroyed event.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.result

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.welrero.app.R
import com.welrero.app.databinding.FragmentNAVCompanyDocumentResultBinding
import com.welrero.app.newarchitecture.utils.viewBinding
import com.welrero.app.utils.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import events.DocumentFlowCompletedEvent
import events.DocumentFlowDestroyedEvent
import events.DocumentUpdateEvent
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class NAVCompanyDocumentResultFragment :
    Hilt_NAVCompanyDocumentResultFragment(R.layout.fragment_n_a_v_company_document_result) {

    private val binding by viewBinding(FragmentNAVCompanyDocumentResultBinding::bind)

    /**
     * All three flags default to false when the arguments are absent or lack a key.
     */
    private var fromJobCreate: Boolean = false
    private var fromApplicants: Boolean = false
    private var isWaitingApproval: Boolean = false

    private fun setUpViews() {

        binding.apply {
            // The first matching branch wins. For example, if fromJobCreate and isWaitingApproval
            // are both true, the button stays visible and shows the continue-job-create text.
            when {
                fromJobCreate -> {
                    buttonBackText.text = getString(R.string.continue_job_create)
                }
                fromApplicants -> {
                    buttonBackText.text =
                        getString(R.string.inbox_empty_page_no_message_document_result_button)
                }
                // The button is hidden only when neither fromJobCreate nor fromApplicants is set.
                // Its click listener below is still attached.
                isWaitingApproval -> {
                    buttonBackText.visibility = View.GONE
                }
                else -> {
                    buttonBackText.text =
                        getString(R.string.inbox_empty_page_no_message_document_result_button)
                }
            }

            buttonBackText.setOnClickListener {
                val eventMap = Bundle().apply {
                    putString("site_type", "isveren")
                    putString("button", "ilan-vermeye-devam-et")
                }
                FirebaseAnalytics.sendSearchIdEvents("button_click", eventMap)

                // The applicants entry point reports back through the activity result. The other
                // entry points notify listeners through EventBus.
                if (fromApplicants) {
                    finishWithActivityResult(ACTION_CLOSE_AND_FINISH_PARENT)
                } else {
                    EventBus.getDefault().post(DocumentUpdateEvent())
                    // The completed event is skipped for job creation. That path relies on the
                    // destroyed event posted in onDestroyView.
                    if (!fromJobCreate) EventBus.getDefault().post(DocumentFlowCompletedEvent())
                    requireActivity().finish()
                }
            }

            // Unlike the button, closing logs no analytics, never posts the completed event, and
            // returns ACTION_CLOSE_ONLY to the applicants caller.
            closeIcon.setOnClickListener {
                if (fromApplicants) {
                    finishWithActivityResult(ACTION_CLOSE_ONLY)
                } else {
                    EventBus.getDefault().post(DocumentUpdateEvent())
                    requireActivity().finish()
                }
            }
        }
    }

    /**
     * Sets RESULT_OK with the chosen action under RESULT_ACTION before finishing, so the caller
     * can tell closing apart from closing plus finishing the parent.
     */
    private fun finishWithActivityResult(action: String) {
        val result = Intent().apply {
            putExtra(RESULT_ACTION, action)
        }
        requireActivity().setResult(Activity.RESULT_OK, result)
        requireActivity().finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            fromJobCreate = it.getBoolean("FROM_JOB_CREATE", false)
            fromApplicants = it.getBoolean("FROM_APPLICANTS", false)
            isWaitingApproval = it.getBoolean("IS_WAITING_APPROVAL", false)
        }
    }

    /**
     * This runs on every view teardown, whether from the close icon, the button or system back.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (fromJobCreate) {
            EventBus.getDefault().post(DocumentFlowDestroyedEvent())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()

        val eventBundle = Bundle().apply {
            putString(
                "content_group",
                "ilan-ver"
            )
            putString(
                "screen_name",
                "ilan-ver/evraklar/evrak-kontrol"
            )
            putString("site_type", "isveren")
        }
        FirebaseAnalytics.sendScreenViewEvents(eventBundle)
    }

    companion object {
        /**
         * These are the possible values of the RESULT_ACTION extra.
         */
        const val ACTION_CLOSE_ONLY = "ACTION_CLOSE_ONLY"
        const val ACTION_CLOSE_AND_FINISH_PARENT = "ACTION_CLOSE_AND_FINISH_PARENT"
        const val RESULT_ACTION = "RESULT_ACTION"
    }
}
