/*
 * Lets the user search job positions, pick results as chips and hand the chosen set back to the
 * screen that opened this one. Typing more than two trimmed characters asks the view model to
 * search. Its LiveData streams then drive the result list, the chips, the helper text, the red
 * limit border and the save button. The selection itself is kept in the view model: list taps add
 * positions, chip removal removes them, and saving posts that selection as a sticky EventBus event
 * before leaving.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.searchjob

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import org.greenrobot.eventbus.EventBus
import events.SearchPositionsSelectedEvent
import com.welrero.app.databinding.FragmentNAVCommonSearchJobBinding
import com.welrero.app.R
import com.welrero.app.enums.PositionJobType
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.common.domain.model.SearchPositionResponseModel
import com.welrero.app.newarchitecture.utils.viewBinding
import com.welrero.app.newarchitecture.utils.extensions.addPositionChip
import com.welrero.app.newarchitecture.utils.extensions.getColorRes
import com.welrero.app.newarchitecture.utils.extensions.hideKeyboard
import com.welrero.app.newarchitecture.utils.extensions.hideKeyboardWhenScrolling
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.JobPositionsHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NAVCommonSearchJobFragment : Hilt_NAVCommonSearchJobFragment(R.layout.fragment_n_a_v_common_search_job),
    CommonSearchJobAdapter.CommonSearchJobClickListener {

    private val binding by viewBinding(FragmentNAVCommonSearchJobBinding::bind)
    private val viewModel: NAVCommonSearchJobViewModel by viewModels()

    /**
     * Created lazily on first use in setUpViews, with this fragment as the click listener, so taps
     * on results arrive in onPositionClick.
     */
    private val adapter by lazy {
        CommonSearchJobAdapter(this)
    }

    /**
     * The list is requested with the NORMAL type, but the observer below saves the fetched list
     * under the ALL type.
     */
    val positionJobType = PositionJobType.NORMAL.type

    private fun getJobPositionList() {
        viewModel.getPositionList(positionJobType)
    }

    private fun setClickListeners() {
        binding.buttonSavePositions.setOnClickListener {
            hideKeyboard()
            // A sticky post is kept by EventBus and delivered to subscribers that register later,
            // so the selection still arrives after this screen has closed.
            EventBus.getDefault().postSticky(SearchPositionsSelectedEvent(viewModel.selectedPositions))
            // When this fragment opened the flow, finishing the activity is the way back;
            // otherwise it pops the navigation back stack. The toolbar back button uses the same
            // rule.
            if (viewModel.isFlowStartedHere) {
                requireActivity().finish()
            } else {
                findNavController().navigateUp()
            }
        }
    }

    private fun setUpViewModel() = with(binding) {
        with(viewModel) {

            viewLifecycleOwner.observe(layoutErrorStateLiveData) {
                DialogUtils.hideProgressDialog()
                ErrorUtils.showSnackBarNetworkErrorMessage(binding.root, it.message)
            }

            // The checks run in order, so a state flagged both loading and error shows the
            // progress dialog.
            viewLifecycleOwner.observe(layoutViewStateLiveData) {
                when {
                    it.isLoading -> DialogUtils.showProgressDialog(requireContext())
                    it.isError -> DialogUtils.hideProgressDialog()
                    it.isSuccess -> DialogUtils.hideProgressDialog()
                }
            }

            // This stream only stores the full list through JobPositionsHelper; the adapter is fed
            // by the stream below.
            viewLifecycleOwner.observe(commonSearchPositionLiveData) {
                JobPositionsHelper.saveJobPositionListNew(
                    it,
                    PositionJobType.ALL.type
                )
            }

            // A null emission is ignored and the previous results stay on screen; an empty list
            // clears the adapter.
            viewLifecycleOwner.observe(commonSearchPositionShowLiveData) {
                it?.let {
                    if (it.isNotEmpty()) {
                        adapter.submitList(it)
                    } else {
                        adapter.submitList(emptyList())
                    }
                }
            }

            // An empty value is ignored. Otherwise the input and search results are cleared before
            // a removable chip is added for the position.
            viewLifecycleOwner.observe(selectPositionState) { position ->
                if (position.isNotEmpty()) {
                    with(binding) {
                        editTextSearchEditTextInput.hint = ""
                        editTextSearchEditTextInput.setText("")
                        viewModel.clearSearchResults(false, true)
                        binding.flexBoxLayoutSearchView.addPositionChip(requireContext(), position) {
                            viewModel.onPositionRemove(it)
                            // Only a single remaining child counts as no chips left; then the
                            // default helper text, its grey colour and the input hint are
                            // restored.
                            if (binding.flexBoxLayoutSearchView.childCount <= 1) {
                                middleDivider.visibility = View.GONE
                                helperText.visibility = View.VISIBLE
                                helperText.text = getString(R.string.multiple_choice_description_search)
                                helperText.setTextColor(Color.parseColor("#FF666666"))
                                editTextSearchEditTextInput.hint = getString(R.string.blue_collar_register_job_hint)
                            }
                        }
                    }
                }
            }

            // When true, the typed text and results are dropped and the box and helper text turn
            // red. False restores the plain box and grey helper text.
            viewLifecycleOwner.observe(maxPositionSelectState) {
                if (it) {
                    binding.editTextSearchEditTextInput.setText("")
                    viewModel.clearSearchResults(false, true)

                    binding.flexBoxLayoutSearchView.setBackgroundResource(R.drawable.background_urgent_job_red_borders)

                    binding.helperText.setTextColor(requireContext().getColorRes(R.color.title_red_color))
                    binding.helperText.text =
                        getString(R.string.max_position_limit_exceeded_description)
                } else {
                    binding.flexBoxLayoutSearchView.setBackgroundResource(0)
                    binding.helperText.setTextColor(Color.parseColor("#FF666666"))
                    binding.helperText.text = getString(R.string.multiple_choice_description_search)
                }
            }

            viewLifecycleOwner.observe(saveButtonEnableState) {
                binding.buttonSavePositions.isEnabled = it
            }

        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpViews() = with(binding) {

        toolbarBack.setOnClickListener {
            if (viewModel.isFlowStartedHere) {
                requireActivity().finish()
            } else {
                findNavController().navigateUp()
            }

        }

        toolbarClose.setOnClickListener {
            requireActivity().finish()
        }

        // Scrolling the results hides the keyboard.
        recyclerViewLocation.hideKeyboardWhenScrolling()
        recyclerViewLocation.adapter = adapter

        editTextSearchEditTextInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                // The clear icon sits at the end of the input only while there is text; 0 means no
                // drawable.
                val clearButtonImage = if (!s.isNullOrEmpty()) R.drawable.ic_clear else 0
                editTextSearchEditTextInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, clearButtonImage, 0)

                // Whitespace-only input counts as empty and clears the results.
                if (editTextSearchEditTextInput.text.toString().trim().isEmpty()) {
                    viewModel.clearSearchResults(false, true)
                    middleDivider.visibility = View.GONE
                    helperText.visibility = View.VISIBLE
                }

                // Only a trimmed length of three or more searches: "ab " trims to two characters
                // and does nothing, while "abc" searches again on every later keystroke. Lengths
                // one and two neither search nor clear, so earlier results stay visible.
                if (editTextSearchEditTextInput.text.toString().trim().length > 2) {
                    helperText.visibility = View.GONE
                    middleDivider.visibility = View.VISIBLE
                    viewModel.searchPosition(editTextSearchEditTextInput.text.toString().trim())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // Tapping the clear icon at the end of the input empties it
        editTextSearchEditTextInput.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // The right compound padding includes the drawable area, so a lift inside that end
                // strip counts as a tap on the icon. Clearing the text runs afterTextChanged,
                // which also clears the results. Returning true consumes the touch; false leaves
                // normal editing alone.
                if (event.x >= (editTextSearchEditTextInput.width - editTextSearchEditTextInput.compoundPaddingRight)) {
                    editTextSearchEditTextInput.setText("")
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }
    }

    /**
     * Adds go through the view model, so selectedPositions stays the list that the save button
     * posts.
     */
    override fun onPositionClick(item: SearchPositionResponseModel) {
        viewModel.onPositionAdd(item)
    }

    /**
     * Views and the adapter are set up before the observers, and the observers before the list
     * request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        setUpViewModel()
        getJobPositionList()
        setClickListeners()
    }

}
