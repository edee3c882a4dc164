/*
 * Lets the user edit the email address of a profile handed in through the fragment arguments, and
 * shows the phone number as text. newInstance stores the profile in the arguments, and onCreate
 * reads it back into profileResponse. createView wires the input listener and the view model
 * observers. Each edit keeps a trimmed copy of the email in strEmail. save() checks that copy and
 * asks the view model to update the profile. On success the fragment posts ProfileChangedEvent and
 * returns the updated profile as the activity result, after an info dialog when the server sends
 * one; on failure it shows the error under the email field.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.communicationinfo

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.viewModels
import app.databinding.TalreNiaCommunicationInfoBinding
import org.greenrobot.eventbus.EventBus
import events.ProfileChangedEvent
import com.welrero.app.R
import com.welrero.app.dialog.HtmlErrorDialog
import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.newarchitecture.core.ui.BaseFragment
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.ProfileUpdate
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.onTextChanged
import com.welrero.app.newarchitecture.utils.extensions.setBackground
import com.welrero.app.newarchitecture.utils.extensions.setInVisible
import com.welrero.app.newarchitecture.utils.extensions.setVisible
import com.welrero.app.newarchitecture.utils.extensions.isValidEmail
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import dagger.hilt.android.AndroidEntryPoint
import org.parceler.Parcels
import java.util.HashMap

@AndroidEntryPoint
class TalreNiaEditCommunicationInfoNewFragment :
    Hilt_TalreNiaEditCommunicationInfoNewFragment<TalreNiaCommunicationInfoBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(response: TalreNiaProfileResponse?): TalreNiaEditCommunicationInfoNewFragment {
            val communicationFragment = TalreNiaEditCommunicationInfoNewFragment()
            val bundle = Bundle()
            // The key must match the one onCreate reads. Parcels.wrap turns the response into a
            // Parcelable so it can be put in the Bundle.
            bundle.putParcelable("EDIT_BLUE_COLLAR_COMMUNICATION_INFO", Parcels.wrap(response))
            communicationFragment.arguments = bundle
            return communicationFragment
        }
    }

    /**
     * The trimmed email last typed into emailEt. save() validates this string, not the view's
     * text.
     */
    private var strEmail = ""
    /**
     * Stays null when no arguments are present. save() and the success paths dereference it with
     * !!, so they need it set.
     */
    private var profileResponse: TalreNiaProfileResponse? = null
    private var emailChangeDialog: HtmlErrorDialog? = null

    private val editCommunicationInfoViewModel by viewModels<TalreNiaEditCommunicationInfoVM>()

    override val contentView: Int
        get() = R.layout.fragment_blue_collar_edit_communication_info_new

    val screenName: String
        get() = "aday_iletisim_bilgileri_güncelle"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments this block is skipped, and the later !! uses would throw.
        arguments?.let {
            val parcelable = it.getParcelable<Parcelable>("EDIT_BLUE_COLLAR_COMMUNICATION_INFO")
            profileResponse = Parcels.unwrap(parcelable)
        }
    }

    /**
     * init() runs before setupViewModel() so the listeners and initial texts are in place before
     * any observer result arrives.
     */
    override fun createView() {
        binding.setFragment(this)
        init()
        setupViewModel()
        val data: HashMap<String, Any> = HashMap()
        data["page_type"] = "profil-iletisim"
        DengageAnalytics.sendDengageEvent("page_view", data)
    }

    private fun init() {
        binding.helpImage.setOnClickListener { activity?.finish() }

        // Every edit hides the error label and resets the field background. This clears the error
        // state left by save() or the failure observer.
        binding.emailEt.onTextChanged {
            binding.errorEmailView.setInVisible()
            binding.emailEt.setBackground(R.drawable.background_rounded_selected_edit_text_view)
            // Trims control characters and spaces from both ends
            strEmail = it.trim { char -> char <= ' ' }
        }

        // The view model formats the raw phone from the profile before it is shown.
        binding.phoneText.setText(editCommunicationInfoViewModel.getPhoneNumber(profileResponse?.phone))
        binding.emailEt.setText(profileResponse?.emailAddress)
    }

    private fun setupViewModel() {
        // The event is posted for every successful update, whether the dialog is shown or not.
        // With a non-empty info message, finishing is left to the dialog's buttons.
        observe(editCommunicationInfoViewModel.updateProfileObservable) {
            EventBus.getDefault().post(ProfileChangedEvent())
            if (!it.emailPermissionAddedInfoMessage.isNullOrEmpty())
                showEmailChangeDialog(it)
            else {
                // The activity's own launch intent is reused as the result intent. The server's
                // shortAddress is copied into the profile before the profile is wrapped under
                // profile_edit_result.
                val bundle = requireActivity().intent
                profileResponse!!.shortAddress = it.shortAddress
                bundle.putExtra("profile_edit_result", Parcels.wrap(profileResponse))
                requireActivity().setResult(Activity.RESULT_OK, bundle)
                requireActivity().finish()
            }
        }

        // A loading state shows the progress dialog. An error state only hides it. Any other state
        // hides it and shows a snackbar when errorMessage is non-empty.
        observe(editCommunicationInfoViewModel.layoutViewStateLiveData) {
            if (it.isLoading) {
                DialogUtils.showProgressDialog(requireActivity())
            } else if (it.isError) {
                DialogUtils.hideProgressDialog()
            } else {
                DialogUtils.hideProgressDialog()
                if (it.errorMessage.isNotEmpty()) {
                    ErrorUtils.showSnackStaticErrorDialog(binding.root, it.errorMessage)
                }
            }
        }
        // The failure message is shown in cancelText, next to the error view.
        observe(editCommunicationInfoViewModel.updateProfileFailObserver) {
            DialogUtils.hideProgressDialog()
            binding.cancelText.text = it.message
            binding.errorEmailView.setVisible()
        }
    }

    /**
     * Both buttons run the same steps: they copy shortAddress, set RESULT_OK with the profile and
     * finish. So the dialog only holds the screen until the user acknowledges it.
     */
    private fun showEmailChangeDialog(profileUpdate: ProfileUpdate) {
        emailChangeDialog = HtmlErrorDialog.create(
            profileUpdate.emailPermissionAddedInfoMessage,
            "Bilgilendirme"
        )
            .withCloseListener(object : HtmlErrorDialog.CloseListener {
                override fun approveBtnClicked() {
                    val intent = activity!!.intent
                    this@TalreNiaEditCommunicationInfoNewFragment.profileResponse!!.shortAddress =
                        profileUpdate.shortAddress
                    intent?.putExtra(
                        "profile_edit_result",
                        Parcels.wrap(this@TalreNiaEditCommunicationInfoNewFragment.profileResponse)
                    )
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                    requireActivity().finish()
                }

                override fun closeClicked() {
                    val intent = activity!!.intent
                    this@TalreNiaEditCommunicationInfoNewFragment.profileResponse!!.shortAddress =
                        profileUpdate.shortAddress
                    intent?.putExtra(
                        "profile_edit_result",
                        Parcels.wrap(this@TalreNiaEditCommunicationInfoNewFragment.profileResponse)
                    )
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                    requireActivity().finish()
                }
            })

        emailChangeDialog?.setStripBold(false)
        // With cancel turned off, back and outside taps cannot dismiss the dialog without one of
        // the listener callbacks, which are the only paths here that finish the activity.
        emailChangeDialog?.isCancelable = false
        emailChangeDialog?.show(childFragmentManager, "email_change_dialog")
    }

    fun save() {
        if (strEmail.isEmpty()) {
            profileResponse?.emailAddress = ""
            editCommunicationInfoViewModel.updateProfile(profileResponse!!)
        } else if (strEmail.isValidEmail()) {
            profileResponse?.emailAddress = strEmail
            editCommunicationInfoViewModel.updateProfile(profileResponse!!)
        } else {
            binding.emailEt.setBackground(R.drawable.background_rounded_error_edit_text_view)
            binding.errorEmailView.setVisible()
        }
    }
}
