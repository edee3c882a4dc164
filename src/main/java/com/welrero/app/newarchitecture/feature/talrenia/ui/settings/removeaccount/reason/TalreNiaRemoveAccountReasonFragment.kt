/*
 * Lets the user pick a reason for freezing or removing their account, optionally explain it, and
 * submit the request. createView reads the selection type from the arguments and loads the fonts.
 * If the type is set, it asks the view model for the reason list and starts observing it. The
 * reasons arrive as a title, a description and a feedback list, and each feedback becomes a radio
 * button whose id is its list index; picking one stores its id in the view model. removeAccount
 * then checks the choice and the free text and calls freeze or remove on the view model, whose
 * result logs the user out and opens the success screen.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.settings.removeaccount.reason

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.welrero.app.R
import com.welrero.app.activities.talrenia.TalreNiaRemoveAccountSuccessActivity
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.TalreNiaRemoveOrFreezeAccountRequest
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.remove.TalreNiaRemoveAccountFeedBackModel
import com.welrero.app.newarchitecture.utils.Tools
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.setBgDrawable
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.newarchitecture.utils.extensions.setTxtColor
import com.welrero.app.newarchitecture.utils.extensions.setVisible
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.DeviceUtils
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RemoveAccountReasonBinding

@AndroidEntryPoint
class TalreNiaRemoveAccountReasonFragment : Hilt_TalreNiaRemoveAccountReasonFragment<RemoveAccountReasonBinding>() {
    companion object {
        const val SELECTION_TYPE = "key_selection_type"
        /**
         * Stores the selection type under SELECTION_TYPE for initSelectedType to read back; a
         * value of 1 later chooses the freeze path, and any other value chooses remove.
         */
        fun newInstance(selectionType: Int): TalreNiaRemoveAccountReasonFragment {
            val fragment = TalreNiaRemoveAccountReasonFragment()
            val args = Bundle()
            args.putInt(SELECTION_TYPE, selectionType)
            fragment.arguments = args
            return fragment
        }
    }

    private val mViewModel by viewModels<TalreNiaRemoveAccountReasonViewModel>()
    private lateinit var fontRegular: Typeface
    private lateinit var fontMedium: Typeface
    /**
     * Index of the previously checked reason, or -1 when none has been checked yet; used to put
     * the regular font back on that button when another one is picked.
     */
    private var oldPosition = -1

    private fun definitionTextChange() = with(binding) {
        definition.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                // p0 is the whole field text, so the counter shows its untrimmed length: "  abc "
                // displays 6 even though isValid measures 3 after trimming.
                counterTv.text = p0.toString().length.toString()
                // Any typing clears the error marker and restores the normal colours and
                // background that isValid or removeAccount may have changed.
                star.setGone()
                errorTv.setGone()
                definition.setBgDrawable(R.drawable.background_rounded_selected_edit_text_view)
                counterTv.setTxtColor(R.color.title_secondary_color)
                rangeTv.setTxtColor(R.color.title_secondary_color)
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
    }

    private fun initDataBindingVariable() {
        // Hands this fragment to the generated binding so its layout expressions can reach the
        // public methods here.
        binding.setFragment(this)
    }

    /**
     * Must run before the reason list arrives, since setReasonFields and the check listener read
     * both lateinit fonts.
     */
    private fun initFontType() {
        fontRegular =
            Typeface.createFromAsset(
                requireActivity().assets,
                "fonts/Montserrat-Regular.ttf"
            )
        fontMedium =
            Typeface.createFromAsset(
                requireActivity().assets,
                "fonts/Montserrat-Medium.ttf"
            )
    }

    private fun initObservers() {
        with(mViewModel) {
            observe(
                layoutErrorStateLiveData
            ) {
                ErrorUtils.showSnackBarNetworkError(binding.root, it)
            }

            observe(
                layoutViewStateLiveData
            ) {

                // Loading shows the progress dialog; both error and success hide it, and any other
                // state leaves the dialog as it is.
                if (it.isLoading) {
                    DialogUtils.showProgressDialog(requireContext())
                } else if (it.isError) {
                    DialogUtils.hideProgressDialog()
                } else if (it.isSuccess) {
                    DialogUtils.hideProgressDialog()
                }

            }


            // Fills the header texts and builds one radio button per feedback entry.
            observe(removeAccountReasonsLiveData) {
                binding.cancelLabel.text = it.title
                binding.errorText.text = it.description
                setReasonFields(it.feedbackList)
            }

            // Fires after a successful freeze or remove: the user is cleared and logged out first,
            // then the success screen opens with the same selection type and the returned title
            // and description.
            observe(freezeOrRemoveAccountLiveData) {
                clearUserAndLogout(platformType = DeviceUtils.INSTANCE.devicePlatformType(requireContext()))
                TalreNiaRemoveAccountSuccessActivity.start(
                    requireActivity(),
                    mViewModel.selectionType,
                    it.title,
                    it.description,
                    true
                )
            }


        }
    }

    private fun initSelectedType() {
        // Only overwrites the view model's type when the argument exists; without it, setUp sees
        // whatever the view model already holds.
        if (arguments?.containsKey(SELECTION_TYPE) == true) {
            mViewModel.selectionType = requireArguments().getInt(SELECTION_TYPE)
        }
    }

    /**
     * The free text is checked only while the field is visible, which means only when the last
     * reason is picked. Words are counted by splitting the trimmed text on whitespace runs, so "çok
     * iyi değil" passes as 3 words. The 150 limit applies to the trimmed length.
     */
    private fun isValid(): Boolean {
        with(binding) {
            if (definition.isVisible) {
                // Empty text, blank text and fewer than three words all share one message; the
                // length rule is checked only once this passes.
                if (definition.text.isNullOrEmpty() || definition.text.toString()
                        .isEmpty() || definition.text.toString().trim().isEmpty()
                    || definition.text!!.trim().split(Regex("\\s+")).size < 3
                ) {
                    errorTv.text = "Bu alana en az 3 kelime yazmalısın."
                    definition.setBgDrawable(R.drawable.background_rounded_error_edit_text_view)
                    return false
                } else if (definition.text.toString().trim().length > 150) {
                    errorTv.text = "Açıklaman en fazla 150 karakter uzunluğunda olabilir."
                    definition.setBgDrawable(R.drawable.background_rounded_error_edit_text_view)
                    counterTv.setTxtColor(R.color.company_job_description_error)
                    rangeTv.setTxtColor(R.color.company_job_description_error)
                    return false
                }
            }
            // When the field is hidden no text is needed, so any chosen reason other than the last
            // is valid.
            return true
        }
    }

    private fun sendGoogleAnalytic() {
        // Only sets the subtitle: type 1 gets the freeze button text, and every other type gets
        // the remove text.
        if (mViewModel.selectionType == 1)
            binding.subtitleText.text =
                getString(R.string.blue_collar_remove_account_freeze_btn_txt)
        else
            binding.subtitleText.text =
                getString(R.string.blue_collar_remove_account_remove_btn_txt)
    }

    private fun setReasonFields(list: List<TalreNiaRemoveAccountFeedBackModel>) = with(binding) {
        val checkBoxList = arrayOfNulls<AppCompatRadioButton>(list.size)
        for (i in list.indices) {
            val value = list[i]
            val rb =
                AppCompatRadioButton(ContextThemeWrapper(context, R.style.WorkTypeRadioButton))
            checkBoxList[i] = rb
            rb.typeface = fontRegular
            rb.setPadding(0, 20, 0, 20)
            rb.text = value.feedbackText
            rb.setTextColor(
                ContextCompat.getColor(requireActivity(), R.color.title_header_color)
            )
            rb.textSize = 16f
            // The id equals the list index, so the check listener can use checkedId both as a
            // child index in reasonGroup and as an index into list; this holds while the group
            // contains only these buttons, added in order.
            rb.id = i
            reasonGroup.addView(checkBoxList[i])
        }

        reasonGroup.setOnCheckedChangeListener { group, checkedId ->
            star.setGone()
            errorTv.setGone()
            definition.setBgDrawable(R.drawable.background_rounded_selected_edit_text_view)
            counterTv.setTxtColor(R.color.title_secondary_color)
            rangeTv.setTxtColor(R.color.title_secondary_color)

            // Makes the new choice medium weight and, if there was an earlier choice, returns that
            // button to the regular font.
            val chk = group.getChildAt(checkedId) as RadioButton
            chk.typeface = fontMedium
            if (oldPosition != -1) {
                val chk2 =
                    group.getChildAt(oldPosition) as RadioButton
                chk2.typeface = fontRegular
            }
            oldPosition = checkedId
            // The free-text field is only shown for the last reason
            if (checkedId == list.size - 1) {
                definition.setVisible()
                counterTv.setVisible()
                rangeTv.setVisible()
            } else {
                definition.setGone()
                counterTv.setGone()
                rangeTv.setGone()
            }
            // Example: with four reasons, checking index 3 shows the text field and stores
            // list[3].id; checking index 1 afterwards hides the field again and replaces
            // feedBackId with list[1].id.
            mViewModel.feedBackId = list[checkedId].id
        }
    }

    private fun setUp() {
        // A type of -1 skips everything here, so no reasons are fetched and no observers or text
        // watcher are attached.
        if (mViewModel.selectionType != -1) {
            mViewModel.fetchRemoveAccountReasons()
            sendGoogleAnalytic()
            definitionTextChange()
            initObservers()
        }
    }

    fun back() {
        // Goes back one entry on this fragment manager's back stack, whereas closePage finishes
        // the whole hosting activity.
        fragmentManager?.popBackStack()
    }

    fun closePage() {
        activity?.finish()
    }

    override val contentView: Int
        get() = R.layout.fragment_blue_collar_remove_account_reason

    fun getScreenName(): String = "aday_hesap_sil_sebep"

    override fun createView() {
        // Order matters: the type must be read before setUp checks it, and the fonts must load
        // before the reason buttons are built.
        initSelectedType()
        initDataBindingVariable()
        initFontType()
        setUp()


        // Reports a page_view event tagged with this page type each time the view is created.
        val map = hashMapOf<String, Any>()
        map["page_type"] = "hesabı-dondur-sil-sebep"
        DengageAnalytics.sendDengageEvent("page_view", map)

    }

    fun removeAccount() {
        // A feedBackId of -1 is treated as no reason chosen and leads to the prompt in the else
        // branch.
        if (mViewModel.feedBackId != -1) {
            when {
                isValid() -> {
                    if (mViewModel.selectionType == 1) {
                        // The explanation is sent, trimmed, only when choosing the last reason has
                        // made the field visible; otherwise the request carries just the feedback
                        // id.
                        if (binding.definition.isVisible) {
                            mViewModel.freezeAccount(
                                TalreNiaRemoveOrFreezeAccountRequest(
                                    mViewModel.feedBackId,
                                    binding.definition.text.toString().trim()
                                )
                            )
                        } else {
                            mViewModel.freezeAccount(TalreNiaRemoveOrFreezeAccountRequest(mViewModel.feedBackId))
                        }
                    } else {
                        if (binding.definition.isVisible) {
                            mViewModel.removeAccount(
                                TalreNiaRemoveOrFreezeAccountRequest(
                                    mViewModel.feedBackId,
                                    binding.definition.text.toString().trim()
                                )
                            )
                        } else {
                            mViewModel.removeAccount(TalreNiaRemoveOrFreezeAccountRequest(mViewModel.feedBackId))
                        }
                    }
                }
                else -> {
                    // isValid has already set the error text and background; this shows the error
                    // with a 2dp top margin, compared with 32dp for the nothing-selected prompt
                    // below.
                    binding.apply {
                        star.setVisible()
                        errorTv.setVisible()
                        val titleParam = errorTv.layoutParams as ViewGroup.MarginLayoutParams
                        val footerParam = star.layoutParams as ViewGroup.MarginLayoutParams
                        titleParam.topMargin =
                            Tools.pxFromDp(requireActivity(), 2f)
                                .toInt()
                        footerParam.topMargin =
                            Tools.pxFromDp(requireActivity(), 2f)
                                .toInt()
                        errorTv.layoutParams = titleParam
                        star.layoutParams = footerParam

                    }
                }
            }
        } else {
            // No reason chosen: shows a fixed prompt in the shared error label, placed 32dp down.
            with(binding) {
                errorTv.text = "Lütfen bir seçim yap ve Örnek Uygulama'yı geliştirmemize yardımcı ol."
                star.setVisible()
                errorTv.setVisible()
                val titleParam = errorTv.layoutParams as ViewGroup.MarginLayoutParams
                val footerParam = star.layoutParams as ViewGroup.MarginLayoutParams
                titleParam.topMargin =
                    Tools.pxFromDp(requireActivity(), 32f)
                        .toInt()
                footerParam.topMargin =
                    Tools.pxFromDp(requireActivity(), 32f)
                        .toInt()
                errorTv.layoutParams = titleParam
                star.layoutParams = footerParam
            }
        }
    }

}
