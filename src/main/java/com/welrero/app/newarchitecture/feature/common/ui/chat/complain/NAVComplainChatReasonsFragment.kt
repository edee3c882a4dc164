/*
 * Shows a list of complaint reasons for a chat as radio buttons and sends the selected reason,
 * plus optional free text, as a complaint. Reasons loaded through the view model are turned into
 * buttons, and the buttons' listeners write the chosen id and description back into the view
 * model. Pressing the complain layout checks the form, then asks the view model to run a blacklist
 * check. When that check returns, the complaint is sent directly if a stored profile email exists;
 * otherwise the user is sent to a mail screen. A successful complaint posts an event and closes
 * the activity.
 */
package com.welrero.app.newarchitecture.feature.common.ui.chat.complain

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.welrero.app.R
import com.welrero.app.databinding.FragmentNAVComplainChatReasonsBinding
import com.welrero.app.dialog.talrenia.TalreNiaReportCompanyDialog
import com.welrero.app.enums.ContentProfanityDomainType
import com.welrero.app.model.request.CommonBlacklistRequest
import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.ChatComplainReasonsResponse
import com.welrero.app.newarchitecture.utils.viewBinding
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.newarchitecture.utils.extensions.setVisible
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import events.ComplainSuccessEvent
import org.greenrobot.eventbus.EventBus
import java.util.Locale

@AndroidEntryPoint
class NAVComplainChatReasonsFragment :
    Hilt_NAVComplainChatReasonsFragment(R.layout.fragment_n_a_v_complain_chat_reasons) {

    private val binding by viewBinding(FragmentNAVComplainChatReasonsBinding::bind)
    /**
     * The view model is scoped to the complain-chat navigation graph, so other destinations in
     * that graph share the same instance and the reason, id and email set here.
     */
    internal val viewModel: NAVComplainChatReasonsViewModel by hiltNavGraphViewModels(R.id.nav_graph_complain_chat)

    /**
     * Filled by createRadioButton with one entry per loaded reason, so after loading it holds no
     * null slots; before loading it is empty.
     */
    private var radioButtons: Array<AppCompatRadioButton?> = arrayOfNulls(0)
    private var redColorStateList: ColorStateList? = null
    private var blueColorStateList: ColorStateList? = null
    private var font: Typeface? = null
    /**
     * This is a fragment field, so it outlives the view and is written back into the edit text
     * when the view is recreated.
     */
    internal var strDescription = ""

    private var listComplaintList = ArrayList<ChatComplainReasonsResponse>()

    /**
     * Returns true when at least one button is checked; with an empty array it returns false.
     */
    private fun checkOnlyOneBoxChecked(): Boolean {
        var count = 0
        for (radioButton in radioButtons) {
            if (radioButton?.isChecked!!) {
                count++
            }
        }
        return count >= 1
    }

    /**
     * Returns true only when a checked button's label contains "diğer" and the reason field is
     * blank after trimming. For example, if that option is selected and the field holds "   ", the
     * result is true.
     */
    private fun checkOtherBox(): Boolean {
        for (radioButton in radioButtons) {
            if (radioButton?.isChecked == true && radioButton.text.toString().lowercase(Locale.getDefault()).contains("diğer", ignoreCase = true)
                && binding.editTextReason.text.toString().trim().isEmpty()) return true
        }
        return false
    }

    /**
     * Rebuilds the radio group from the given reasons and wires each button to update the view
     * model when it is checked.
     */
    private fun createRadioButton(list: ArrayList<ChatComplainReasonsResponse>) {
        val mBinding = binding

        val buttonLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        buttonLayoutParams.gravity = Gravity.CENTER_VERTICAL

        // The group is cleared and emptied first, so a repeated emission replaces the buttons
        // instead of appending duplicates.
        radioButtons = arrayOfNulls(list.size)
        mBinding.radioGroupComplainReasons.clearCheck()
        mBinding.radioGroupComplainReasons.removeAllViews()

        for (i in list.indices) {
            val radioButton: AppCompatRadioButton = AppCompatRadioButton(requireContext())
            radioButtons[i] = radioButton
            radioButton.layoutParams = buttonLayoutParams
            radioButton.typeface = font
            // Padding values are raw pixels, not dp.
            radioButton.setPadding(0, 40, 0, 30)
            radioButton.supportButtonTintList = blueColorStateList
            radioButton.text = list[i].feedbackText
            // The reason's id becomes the view id, which is what the radio group uses to keep one
            // button checked at a time.
            radioButton.id = list[i].id
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            // RTL layout direction puts the radio circle on the right of the label.
            radioButton.layoutDirection = View.LAYOUT_DIRECTION_RTL

            // Checking a button in the group fires this listener for both the newly checked and
            // the previously checked button, so the unchecked branch below does run.
            radioButton.setOnCheckedChangeListener { radBtn, isChecked ->
                TalreNiaReportCompanyDialog.hideKeyboard(activity)
                val label = radBtn.text.toString()
                // The "diğer" option opens the free-text area and sets isDescriptionExist, which
                // later decides whether the typed text is sent to the blacklist check.
                if (label.lowercase(Locale.getDefault()).contains("diğer", ignoreCase = true)) {
                    if (isChecked) {
                        blueColorStateList?.let { setColorToBoxes(it) }
                        mBinding.layoutReason.setVisible()
                        mBinding.textViewError.setGone()
                        mBinding.textViewErrorList.setGone()
                        viewModel.description = list[i].feedbackText
                        viewModel.isDescriptionExist = true
                        viewModel.feedBackId = list[i].id
                    } else {
                        // Unchecking that option hides the text area and clears the flag, so the
                        // typed text is no longer sent.
                        mBinding.layoutReason.setGone()
                        mBinding.textViewErrorList.setGone()
                        viewModel.isDescriptionExist = false
                    }
                } else {
                    // Durum 2: Standart şikayet nedenleri seçildi

                    if (isChecked) {
                        // Resetting the tint to blue removes the red tint that a failed submit
                        // applied to all buttons.
                        blueColorStateList?.let { setColorToBoxes(it) }
                        viewModel.description = list[i].feedbackText
                        viewModel.feedBackId = list[i].id
                        mBinding.layoutReason.setGone()
                        mBinding.textViewErrorList.setGone()
                        mBinding.textViewError.setGone()
                    }
                }
            }

            mBinding.radioGroupComplainReasons.addView(radioButton)
        }
    }

    /**
     * Applies one tint to every created button. Submit uses it to mark all buttons red when none
     * is checked.
     */
    @SuppressLint("RestrictedApi")
    private fun setColorToBoxes(colorStateList: ColorStateList) {
        for (radioButton in radioButtons) {
            radioButton?.supportButtonTintList = colorStateList
        }
    }

    private fun setUpViewModel() {
        val mBinding = binding
        // Network errors hide any progress dialog and show a snackbar on the root view.
        viewLifecycleOwner.observe(viewModel.layoutErrorStateLiveData) { error ->
            DialogUtils.hideProgressDialog()
            ErrorUtils.showSnackBarNetworkError(binding.root, error)
        }

        viewLifecycleOwner.observe(viewModel.layoutViewStateLiveData) { state ->
            if (state.isLoading) {
                DialogUtils.showProgressDialog(requireContext())
            } else if (state.isError) {
                DialogUtils.hideProgressDialog()
            } else if (state.isSuccess) {
                DialogUtils.hideProgressDialog()
            }
        }

        // Building the buttons needs blueColorStateList and font. setUpViews sets both before this
        // observer is registered.
        viewLifecycleOwner.observe(viewModel.getChatComplainReasonsLiveData) { response ->
            createRadioButton(response!!)
            listComplaintList = response
        }

        // Runs after a blacklist check result arrives. The emitted value itself is not read here.
        viewLifecycleOwner.observe(viewModel.checkBlacklistLiveData) {
            val talreNiaProfile: TalreNiaProfileResponse =
                Hawk.get("key_blue_collar_profile", TalreNiaProfileResponse())
            // A stored, non-empty email lets the complaint go out directly. Otherwise the mail
            // screen collects one.
            if (talreNiaProfile.emailAddress != null && talreNiaProfile.emailAddress != "") {
                viewModel.email = talreNiaProfile.emailAddress.toString()
                viewModel.complainCompanyChat(viewModel.setTalreNiaComplainCompanyChatRequest())
            } else {
                val action = NAVComplainChatReasonsFragmentDirections.startChatComplainMailScreen()
                findNavController().navigate(action)
            }
        }

        // On success, an event with an empty message is posted and the whole host activity is
        // finished, not just this fragment.
        viewLifecycleOwner.observe(viewModel.complainCompanyChatLiveData) {
            EventBus.getDefault().post(ComplainSuccessEvent(""))
            requireActivity().finish()
        }
    }

    /**
     * Requests the reasons, builds the tint lists and font, and wires the text field and the
     * submit action.
     */
    private fun setUpViews() {
        val mBinding = binding
        viewModel.getChatComplainReasons()

        mBinding.toolbarClose.setOnClickListener {
            requireActivity().finish()
        }

        // Each tint list has a single enabled state, so only enabled buttons take the colour.
        blueColorStateList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled)),
            intArrayOf(
                ContextCompat.getColor(requireContext(), R.color.title_blue_color)
            )
        )

        redColorStateList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled)),
            intArrayOf(
                ContextCompat.getColor(requireContext(), R.color.color_primary)
            )
        )

        font = Typeface.createFromAsset(requireActivity().assets, "fonts/Montserrat-Regular.ttf")

        mBinding.editTextReason.setSingleLine(false)

        mBinding.editTextReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            // Updates the character counter and the field background as the user types, and hides
            // the empty-text error.
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                mBinding.textViewError.setGone()
                // Whitespace-only input counts as empty here, so the counter shows 0 for "  ".
                if (!TextUtils.isEmpty(charSequence.toString().trim { it <= ' ' })) {
                    strDescription = charSequence.toString().trim { it <= ' ' }
                    mBinding.counterTv.text = strDescription.length.toString()
                    mBinding.editTextReason.background =
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.background_rounded_selected_edit_text_view
                        )
                    mBinding.counterTv.setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.title_secondary_color)
                    )
                    mBinding.rangeTv.setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.title_secondary_color)
                    )
                } else {
                    strDescription = ""
                    mBinding.counterTv.text = "0"
                    mBinding.counterTv.setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.title_secondary_color)
                    )
                    mBinding.rangeTv.setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.title_secondary_color)
                    )
                }
                // After the branch, both strDescription and the view model's description hold the
                // raw, untrimmed text.
                strDescription = charSequence.toString()
                viewModel.description = strDescription
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        // Setting the text after attaching the watcher makes the watcher run, so a restored
        // description also restores the counter.
        mBinding.editTextReason.setText(strDescription)

        // Validation runs in order. If nothing is checked, all buttons turn red and the list error
        // appears. If the "diğer" option is checked with blank text, the text error appears.
        // Otherwise the blacklist check is sent.
        mBinding.layoutComplain.setOnClickListener {
            if (!checkOnlyOneBoxChecked()) {
                setColorToBoxes(redColorStateList!!)
                mBinding.textViewError.setGone()
                mBinding.textViewErrorList.setVisible()
            } else {
                if (checkOtherBox()) {
                    mBinding.textViewError.setVisible()
                    mBinding.textViewErrorList.setGone()
                } else {
                    // Free text is sent only when the "diğer" option is selected. Standard reasons
                    // send an empty string.
                    if (viewModel.isDescriptionExist) {
                        viewModel.checkBlacklist(
                            CommonBlacklistRequest(
                                viewModel.description,
                                ContentProfanityDomainType.COMPANY.type
                            )
                        )
                    } else {
                        viewModel.checkBlacklist(
                            CommonBlacklistRequest(
                                "",
                                ContentProfanityDomainType.COMPANY.type
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUpViews must run before setUpViewModel, because the reason observer builds buttons
        // with the tint and font that setUpViews creates.
        setUpViews()
        setUpViewModel()
    }
}
