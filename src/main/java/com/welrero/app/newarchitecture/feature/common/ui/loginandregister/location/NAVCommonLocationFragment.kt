/*
 * Shows a place search screen whose results come from NAVCommonLocationViewModel and whose chosen
 * place goes back to the previous screen. Typing more than two trimmed characters starts a search
 * in the view model. Results, placeholder rows, loading state and errors come back through the
 * view model's LiveData and reach the adapter, the progress dialog or a snackbar. Picking a row
 * posts the choice on EventBus and pops this screen. A screen-view analytics event is sent each
 * time the view is created.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.location

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.welrero.app.R
import com.welrero.app.databinding.FragmentNAVCommonLocationBinding
import com.welrero.app.newarchitecture.feature.common.domain.model.PlaceAutoCompleteModel
import com.welrero.app.newarchitecture.utils.viewBinding
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.FirebaseAnalytics
import com.welrero.app.utils.UserHelper
import dagger.hilt.android.AndroidEntryPoint
import events.LocationPickEvent
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class NAVCommonLocationFragment :
    Hilt_NAVCommonLocationFragment(R.layout.fragment_n_a_v_common_location),
    CommonLocationAdapter.CommonLocationClickListener {
    private lateinit var list: ArrayList<PlaceAutoCompleteModel>
    private val binding by viewBinding(FragmentNAVCommonLocationBinding::bind)
    private val viewModel: NAVCommonLocationViewModel by viewModels()

    /**
     * Built on first use, which is when setUpViews attaches it to the list. siteType is read only
     * at that moment, so the adapter keeps that value for as long as this fragment instance lives.
     */
    private val adapter: CommonLocationAdapter by lazy {
        CommonLocationAdapter(this).apply {
            setWidget("uye-ol-kisisel-bilgiler")
            setSiteType(this@NAVCommonLocationFragment.siteType)
        }
    }

    /**
     * Worked out again on every read: accountType 1 gives "isveren", and any other value gives
     * "aday".
     */
    private val siteType: String
        get() = if (UserHelper.getInstance().accountType == 1) "isveren" else "aday"

    private fun setUpViewModel() {
        with(binding) {
            // A failed search hides any progress dialog and shows the throwable's message in a
            // snackbar on the root view.
            viewLifecycleOwner.observe(viewModel.layoutErrorStateLiveData) { error ->
                DialogUtils.hideProgressDialog()
                ErrorUtils.showSnackBarNetworkErrorMessage(root, error.message)
            }
            viewLifecycleOwner.observe(viewModel.layoutViewStateLiveData) { layoutViewState ->
                when {
                    layoutViewState.isLoading -> DialogUtils.showProgressDialog(requireContext())
                    layoutViewState.isError -> DialogUtils.hideProgressDialog()
                    layoutViewState.isSuccess -> DialogUtils.hideProgressDialog()
                }
            }

            // Placeholder rows from clearSearchResults reach the adapter through this same list,
            // alongside real results.
            viewLifecycleOwner.observe(viewModel.commonSearchPlaceLiveData) { list ->
                adapter.submitList(list)
            }
        }
    }

    private fun setUpViews() {
        binding.apply {
            toolbarBack.setOnClickListener {
                findNavController().navigateUp()
            }
            toolbarClose.setOnClickListener {
                requireActivity().finish()
            }
            searchClearButton.setOnClickListener {
                // Clearing the text fires afterTextChanged, but an empty string is under the
                // length threshold, so no search starts. The next line then puts the input
                // placeholder row back.
                editTextSearchEditTextInput.setText("")
                viewModel.clearSearchResults(fromInput = true)
            }
            recyclerViewLocation.adapter = adapter

            editTextSearchEditTextInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {
                    // no impl
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // no impl
                }

                override fun afterTextChanged(p0: Editable?) {
                    // The text is trimmed before the length test, so "  ab " counts as 2
                    // characters and starts no search, while "abc" does. Text that shrinks below 3
                    // characters does not clear the list, so the previous results stay on screen.
                    if (editTextSearchEditTextInput.text.toString().trim().length > 2) {
                        viewModel.searchPlace(
                            editTextSearchEditTextInput.text.toString().trim()
                        )
                    }
                }
            })
        }
    }

    override fun onSaveThisLocationClick(
        item: PlaceAutoCompleteModel,
        isSelectedFromAutoComplete: Boolean,
    ) {
        // The pick goes back as a sticky event, which the paused register screen takes on resume.
        EventBus.getDefault().postSticky(LocationPickEvent(item, isSelectedFromAutoComplete))
        // The event is posted before popping, so it is already waiting when the previous screen
        // resumes.
        findNavController().navigateUp()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The click listeners and text watcher are attached here, and the adapter is created here
        // through its lazy property.
        setUpViews()
        setUpViewModel()

        // The site_type value follows the same account-type rule as the adapter.
        val bundle = Bundle()
        bundle.putString("content_group", "uye-ol")
        bundle.putString("screen_name", "uye-ol/adres-bilgileri")
        bundle.putString("site_type", siteType)
        FirebaseAnalytics.sendScreenViewEvents(bundle)
    }
}
