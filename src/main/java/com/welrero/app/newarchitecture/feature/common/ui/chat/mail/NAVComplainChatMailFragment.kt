/*
 * Collects an email address on a complain chat screen, validates it and submits the complaint
 * through a view model shared with the rest of the navigation graph. Click handlers write to the
 * view model and start the request, and LiveData observers react to the outcome: they show or hide
 * a progress dialog, report errors, and on completion broadcast an event and close the activity.
 */
package com.welrero.app.newarchitecture.feature.common.ui.chat.mail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.welrero.app.R
import com.welrero.app.databinding.FragmentNAVComplainChatMailBinding
import com.welrero.app.newarchitecture.feature.common.ui.chat.complain.NAVComplainChatReasonsViewModel
import com.welrero.app.newarchitecture.utils.viewBinding
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.onTextChanged
import com.welrero.app.newarchitecture.utils.extensions.isValidEmail
import com.welrero.app.newarchitecture.utils.extensions.setBackground
import com.welrero.app.newarchitecture.utils.extensions.setInVisible
import com.welrero.app.newarchitecture.utils.extensions.setVisible
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import dagger.hilt.android.AndroidEntryPoint
import events.ComplainSuccessEvent
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class NAVComplainChatMailFragment :
    Hilt_NAVComplainChatMailFragment(R.layout.fragment_n_a_v_complain_chat_mail) {
    /**
     * Bound through bind on the view inflated from the layout passed to the superclass
     * constructor.
     */
    private val binding: FragmentNAVComplainChatMailBinding by viewBinding(FragmentNAVComplainChatMailBinding::bind)

    // Shared with the other screens of the complain chat navigation graph
    private val viewModel: NAVComplainChatReasonsViewModel by hiltNavGraphViewModels(R.id.nav_graph_complain_chat)

    private fun setUpViewModel() = with(binding) {
        with(viewModel) {
            // Any error emission dismisses the progress dialog and shows it in a network-error
            // snackbar.
            viewLifecycleOwner.observe(layoutErrorStateLiveData) {
                DialogUtils.hideProgressDialog()
                ErrorUtils.showSnackBarNetworkError(binding.root, it)
            }
            // Only the loading state opens the progress dialog, while the error and success states
            // both dismiss it.
            viewLifecycleOwner.observe(layoutViewStateLiveData) {
                if (it.isLoading) {
                    DialogUtils.showProgressDialog(requireContext())
                } else if (it.isError) {
                    DialogUtils.hideProgressDialog()
                } else if (it.isSuccess) {
                    DialogUtils.hideProgressDialog()
                }
            }
            // Every emission counts as a finished complaint, so listeners are told over EventBus
            // before the activity closes.
            viewLifecycleOwner.observe(complainCompanyChatLiveData) {
                EventBus.getDefault()
                    .post(ComplainSuccessEvent(""))
                requireActivity().finish()
            }
        }
    }

    private fun setUpViews() = with(binding) {
        toolbarClose.setOnClickListener { requireActivity().finish() }
        // Any edit clears a previous validation error and restores the selected-field background.
        editTextEmail.onTextChanged {
            errorEmailView.setInVisible()
            editTextEmail.setBackground(
                R.drawable.background_rounded_selected_edit_text_view
            )
        }
        layoutComplain.setOnClickListener {
            // The trimmed text is validated and then stored on the view model before the request
            // is built and sent.
            if (editTextEmail.text.toString().trim().isValidEmail()) {
                viewModel.email = editTextEmail.text.toString().trim()
                viewModel.complainCompanyChat(viewModel.setTalreNiaComplainCompanyChatRequest())
            } else {
                // Invalid input only marks the field, and it stays marked until the next text
                // change.
                editTextEmail.setBackground(R.drawable.background_rounded_error_edit_text_view)
                errorEmailView.setVisible()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        setUpViewModel()
    }
}
