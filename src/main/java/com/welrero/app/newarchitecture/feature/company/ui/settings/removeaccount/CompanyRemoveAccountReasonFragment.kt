/*
 * Shows the account-removal reasons that CompanyRemoveAccountReasonViewModel fetches as radio
 * buttons built at runtime, checks an optional free-text description, and sends the removal
 * request. onViewCreated loads the fonts before setUp, because building and checking the reason
 * buttons reads fontRegular and fontMedium. LiveData from the view model drives the screen:
 * reasons fill the header and the radio group, a removal result logs the user out and navigates to
 * the success screen, and urgent-exist data opens a warning dialog. The view model holds the
 * chosen reason id, and oldPosition remembers the previously checked button so its font can be
 * reset.
 */
package com.welrero.app.newarchitecture.feature.company.ui.settings.removeaccount

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.RemoveAccountSelectionPageBinding
import com.welrero.app.R
import com.welrero.app.dialog.BaseErrorDialog
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.TalreNiaRemoveOrFreezeAccountRequest
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyRemoveAccountReasonModel
import com.welrero.app.newarchitecture.feature.company.ui.kariyerbanner.CompanyGarderexBannerViewModel
import com.welrero.app.newarchitecture.utils.Tools
import com.welrero.app.newarchitecture.utils.extensions.checkGarderexBannerDialog
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.setBgDrawable
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.newarchitecture.utils.extensions.setTxtColor
import com.welrero.app.newarchitecture.utils.extensions.setVisible
import com.welrero.app.newarchitecture.utils.viewBinding
import com.welrero.app.utils.DeviceUtils
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.SnackBarUtils
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompanyRemoveAccountReasonFragment :
    Hilt_CompanyRemoveAccountReasonFragment(R.layout.fragment_company_remove_account_reason) {

    /**
     * Both fonts are loaded from assets in initFontType and must be set before any reason button
     * is created or checked; reading them earlier throws an uninitialized lateinit error.
     */
    private lateinit var fontRegular: Typeface
    private lateinit var fontMedium: Typeface

    /**
     * Child index of the previously checked radio button, or -1 before the first selection; the
     * checked-change listener uses it to turn that button's font back to regular.
     */
    private var oldPosition = -1

    private val binding: RemoveAccountSelectionPageBinding by viewBinding(
        RemoveAccountSelectionPageBinding::bind
    )

    private val mViewModel: CompanyRemoveAccountReasonViewModel by viewModels()
    private val viewModelGarderexBanner: CompanyGarderexBannerViewModel by viewModels()

    fun getScreenName(): String = "isveren_hesap_sil_sebep"

    companion object {
        const val SELECTION_TYPE = "key_selection_type"
        /**
         * Builds the fragment with the given type stored under SELECTION_TYPE in its arguments.
         */
        fun newInstance(type: Int): CompanyRemoveAccountReasonFragment {
            val fragment = CompanyRemoveAccountReasonFragment()
            val bundle = Bundle().apply {
                putInt(SELECTION_TYPE, type)
            }
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fonts are loaded first because setUp registers the observer that creates radio buttons
        // with fontRegular.
        initFontType()
        setUp()
    }

    private fun setUp() {
        mViewModel.fetchRemoveAccountReasons()
        sendGoogleAnalytic()
        definitionTextChange()
        initObservers()
        setClickListeners()
        checkUrgentExist()
    }

    private fun definitionTextChange() {
        binding.definition.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter shows the raw, untrimmed length, while isValid limits the trimmed
                // length to 150. For example, "  abc  " shows 7 here but counts as 3 against the
                // limit.
                binding.counterTv.text = s.toString().length.toString()
                // Any edit clears the error state set by isValid or removeAccount and restores the
                // neutral box and text colors.
                binding.star.setGone()
                binding.errorTv.setGone()
                binding.definition.setBgDrawable(R.drawable.background_rounded_selected_edit_text_view)
                binding.counterTv.setTxtColor(R.color.title_secondary_color)
                binding.rangeTv.setTxtColor(R.color.title_secondary_color)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Passes at once when the description box is hidden. Otherwise the trimmed text must have at
     * least 3 words and at most 150 characters.
     */
    private fun isValid(): Boolean {
        if (binding.definition.isVisible) {
            binding.definition.text?.let {
                if (it.isNotEmpty()) {
                    if (it.toString().isNotEmpty()) {
                        if (it.trim().toString().isNotEmpty()) {
                            it.let { descriptionValue ->
                                return if (descriptionValue.trim().split(Regex("\\s+")).size >= 3) {
                                    if (binding.definition.text?.trim()
                                            .toString().length > 150
                                    ) {
                                        binding.errorTv.text =
                                            "Açıklaman en fazla 150 karakter uzunluğunda olabilir."
                                        binding.definition.setBgDrawable(R.drawable.background_rounded_error_edit_text_view)
                                        // The counter and range labels turn red only for the
                                        // length error; the word-count error below recolors only
                                        // the box.
                                        binding.counterTv.setTxtColor(R.color.company_job_description_error)
                                        binding.rangeTv.setTxtColor(R.color.company_job_description_error)
                                        false
                                    } else {
                                        true
                                    }
                                } else {
                                    binding.errorTv.text =
                                        "Bu alana en az 3 kelime yazmalısın."
                                    binding.definition.setBgDrawable(R.drawable.background_rounded_error_edit_text_view)
                                    false
                                }
                            }
                        }
                    }
                }
            }

            // Reached when the text is null, empty or only whitespace, because each nested check
            // falls through to here; a blank box fails with the same word-count message.
            binding.errorTv.text =
                "Bu alana en az 3 kelime yazmalısın."
            binding.definition.setBgDrawable(R.drawable.background_rounded_error_edit_text_view)

            return false
        }

        return true
    }

    private fun initObservers() {
        observe(mViewModel.layoutErrorStateLiveData) {
            ErrorUtils.showSnackBarNetworkError(binding.root, it)
        }
        observe(mViewModel.layoutViewStateLiveData) {
            when {
                // The branches are checked in order, so isLoading wins when it is set; an error or
                // a success both hide the progress dialog.
                it.isLoading -> DialogUtils.showProgressDialog(requireContext())
                it.isError -> DialogUtils.hideProgressDialog()
                it.isSuccess -> DialogUtils.hideProgressDialog()
            }
        }
        observe(mViewModel.removeAccountReasonsLiveData) {
            binding.removeAccountSelectionHeader.text = it.title
            binding.removeAccountSelectionSubHeader.text = it.description
            setReasonFields(it.feedbackList)
        }
        observe(mViewModel.removeAccountLiveData) {
            // Clears the user and logs out first, then opens the success screen with selectionType
            // 2 and the title and description from the result.
            mViewModel.clearUserAndLogout(platformType = DeviceUtils.INSTANCE.devicePlatformType(requireContext()))

            val bundle = Bundle()
            bundle.putInt("selectionType", 2)
            bundle.putString("title", it.title)
            bundle.putString("description", it.description)

            findNavController().navigate(
                R.id.startCompanyRemoveAccountSuccessScreen,
                bundle
            )
        }
        // The banner's LiveData is observed only after the main view model emits true.
        observe(mViewModel.shouldObserveGarderexBannerLiveData) { shouldObserve ->
            if (shouldObserve) {
                observeGarderexBannerState()
            }
        }
    }

    private fun observeGarderexBannerState() {
        observe(viewModelGarderexBanner.layoutErrorStateLiveData) {
            ErrorUtils.showSnackBarNetworkError(binding.root, it)
        }

        // An empty description hides the card. The text is rendered as HTML: API 24 and higher
        // pass the legacy mode flag, and older versions use the single-argument form.
        observe(viewModelGarderexBanner.garderexBannerDescriptionLiveData) { description ->
            binding.cardViewGarderexBanner.visibility =
                if (description!!.isNotEmpty()) View.VISIBLE else View.GONE

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.textViewBannerDescription.text =
                    Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)
            } else {
                binding.textViewBannerDescription.text = Html.fromHtml(description)
            }
        }

        observe(viewModelGarderexBanner.garderexBannerRedirectLiveData) {
            // When the redirection is saved, a green confirmation snackbar appears and the card is
            // hidden so it cannot be tapped again.
            if (it) {
                SnackBarUtils.showSnackBarGreen(
                    requireView(),
                    "Talebini aldık! Yakında sana ulaşacağız.",
                    false
                )
                binding.cardViewGarderexBanner.visibility = View.GONE
            }
        }
    }

    private fun sendGoogleAnalytic() {
        // Sets the continue button's label from a string resource.
        binding.goOn.text = getString(R.string.blue_collar_remove_account_remove_btn_txt)
    }

    private fun setClickListeners() {
        binding.goOn.setOnClickListener { removeAccount() }
        binding.cancel.setOnClickListener { back() }
        binding.backButton.setOnClickListener { back() }
        // checkGarderexBannerDialog wraps the lambda, and the lambda passes the banner's currently
        // displayed text to the banner view model.
        binding.cardViewGarderexBanner.setOnClickListener {
            checkGarderexBannerDialog {
                viewModelGarderexBanner.saveGarderexBannerRedirection(binding.textViewBannerDescription.text.toString())
            }
        }
    }

    private fun setReasonFields(list: List<CompanyRemoveAccountReasonModel.CompanyRemoveAccountFeedBackModel>) {
        binding.apply {
            for (i in list.indices) {
                val extraTv = AppCompatRadioButton(ContextThemeWrapper(context, R.style.WorkTypeRadioButton))
                extraTv.apply {
                    typeface = fontRegular
                    // Padding values here are raw pixels, not dp.
                    setPadding(0, 20, 0, 20)
                    text = list[i].feedbackText
                    setTextColor(ContextCompat.getColor(requireActivity(), R.color.title_header_color))
                    textSize = 16f
                    // The radio button id is its position in the list
                    id = i
                }
                binding.removeAccountSelectionPageRoot.addView(extraTv)
            }

            // The listener captures this list, so list[checkedId] maps a checked id back to its
            // reason model.
            removeAccountSelectionPageRoot.setOnCheckedChangeListener { group, checkedId ->
                star.setGone()
                errorTv.setGone()
                definition.setBgDrawable(R.drawable.background_rounded_selected_edit_text_view)
                counterTv.setTxtColor(R.color.title_secondary_color)
                rangeTv.setTxtColor(R.color.title_secondary_color)

                // Uses the checked id as a child index. This works while the group's children are
                // exactly these buttons in list order, each with its index as its id.
                val radioButton = group.getChildAt(checkedId) as RadioButton

                radioButton.typeface = fontMedium

                // For example, checking 0 and then 2 makes button 2 medium and returns button 0 to
                // regular, leaving oldPosition at 2.
                if (oldPosition != -1) {
                    val oldRadioButton = group.getChildAt(oldPosition) as RadioButton
                    oldRadioButton.typeface = fontRegular
                }

                oldPosition = checkedId

                // The last reason asks for a free-text description
                if (checkedId == list.size - 1) {
                    definition.setVisible()
                    counterTv.setVisible()
                    rangeTv.setVisible()
                } else {
                    definition.setGone()
                    counterTv.setGone()
                    rangeTv.setGone()
                }

                // Stores the chosen reason id in the view model; removeAccount reads it back as
                // feedBackId, where -1 means nothing is selected yet.
                mViewModel.setSelectedFeedbackId(list[checkedId].id)
                // The banner card shows only when the selected feedback id is 53 and the stored
                // GARDEREX_BANNER_VISIBILITY flag is true. The flag defaults to false when it was
                // never stored.
                cardViewGarderexBanner.visibility = if (list[checkedId].id == CompanyRemoveAccountReasonViewModel.REASON_ID_GARDEREX &&
                    Hawk.get("GARDEREX_BANNER_VISIBILITY", false)
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }

    }

    private fun initFontType() {
        fontRegular =
            Typeface.createFromAsset(requireActivity().assets, "fonts/Montserrat-Regular.ttf")
        fontMedium = Typeface.createFromAsset(requireActivity().assets, "fonts/Montserrat-Medium.ttf")
    }

    /**
     * Pops the navigation back stack; both the cancel button and the back button call it.
     */
    fun back() {
        findNavController().popBackStack()
    }

    /**
     * Requests the urgent-exist information and then observes it. Each emission shows a
     * BaseErrorDialog with the warning title and text under the tag "error_dialog".
     */
    fun checkUrgentExist() {
        mViewModel.getUrgentExistInformation()
        observe(mViewModel.getUrgentExistLiveData) {
            val dialog = BaseErrorDialog.createWithTitleAndMessage(
                it.warningTitle, it.warningText
            )
            dialog.show(childFragmentManager, "error_dialog")
        }
    }

    fun removeAccount() {
        // There are three outcomes. With no reason selected, a prompt appears with a 32dp margin.
        // With an invalid description, the message set by isValid appears with a 2dp margin.
        // Otherwise the request is sent.
        if (mViewModel.feedBackId != -1) {
            if (isValid()) {
                // The description is sent, trimmed, only while its box is visible, which happens
                // only when the last reason is checked.
                if (binding.definition.isVisible) {
                    mViewModel.removeAccount(
                        TalreNiaRemoveOrFreezeAccountRequest(
                            feedbackId = mViewModel.feedBackId,
                            feedbackDescription = binding.definition.text?.trim().toString()
                        )
                    )
                } else {
                    mViewModel.removeAccount(
                        TalreNiaRemoveOrFreezeAccountRequest(
                            feedbackId = mViewModel.feedBackId
                        )
                    )
                }
            } else {
                binding.apply {
                    star.setVisible()
                    errorTv.setVisible()
                    val params = errorTv.layoutParams as ViewGroup.MarginLayoutParams
                    val starLayoutParams = star.layoutParams as ViewGroup.MarginLayoutParams
                    // Star and error text get the same dp-to-px top margin so they stay aligned;
                    // the layout params are reassigned so the change takes effect.
                    params.topMargin = Tools.pxFromDp(requireActivity(), 2f).toInt()
                    starLayoutParams.topMargin = Tools.pxFromDp(requireActivity(), 2f).toInt()
                    binding.errorTv.layoutParams = params
                    binding.star.layoutParams = starLayoutParams
                }
            }
        } else {
            binding.apply {
                // This path sets its own message, while the invalid-description path keeps the
                // message that isValid wrote.
                errorTv.text = "Lütfen bir seçim yap ve Acme'yi geliştirmemize yardımcı ol."
                star.setVisible()
                errorTv.setVisible()
                val params = errorTv.layoutParams as ViewGroup.MarginLayoutParams
                val starLayoutParams = star.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = Tools.pxFromDp(requireActivity(), 32f).toInt()
                starLayoutParams.topMargin = Tools.pxFromDp(requireActivity(), 32f).toInt()
                binding.errorTv.layoutParams = params
                binding.star.layoutParams = starLayoutParams
            }
        }
    }
}
