/*
 * Shows a list of other companies to evaluate after an evaluation, paged from the view model into
 * a paging adapter. onViewCreated sets up the close button and the recycler view, then observes
 * the view model's error and view-state LiveData to show or hide a progress dialog, and then
 * collects paged data into the adapter. A load-state listener is kept in a field so onDestroyView
 * can remove it. The listener hides the evaluation card and pins the success layout to the
 * parent's bottom when the list is empty or the first load fails. Closing the screen and clicking
 * a company both post a sticky EvaluateCompanyEvent and finish the host activity.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.success

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData

import org.greenrobot.eventbus.EventBus

import events.EvaluateCompanyEvent

import com.welrero.app.R
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.TalreNiaEvaluateOtherCompaniesModel
import com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.main.NAVEvaluateCompanyActivity
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.newarchitecture.utils.extensions.setVisible
import com.welrero.app.newarchitecture.utils.viewBinding
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import app.databinding.EvaluateCompaniesBinding

@AndroidEntryPoint
class NAVEvaluateCompanySuccessFragment :
    Hilt_NAVEvaluateCompanySuccessFragment(R.layout.fragment_n_a_v_evaluate_company_success),
    EvaluationOtherCompaniesPagingAdapter.EvaluationOtherCompanyClickListener {

    private val binding by viewBinding(EvaluateCompaniesBinding::bind)
    private val viewModel: NAVEvaluateCompanySuccessViewModel by viewModels()

    /**
     * Lazy, so one adapter serves the fragment instance across view recreations, with this
     * fragment as its click listener.
     */
    private val evaluateOtherCompaniesAdapter by lazy { EvaluationOtherCompaniesPagingAdapter(this) }

    /**
     * Stays null until the coroutine in initPagingSettings registers the listener.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpViews()
        setUpViewModel()
        initPagingSettings()
    }

    override fun onDestroyView() {
        // The listener captures view bindings and the adapter outlives the view, so it is detached
        // before the view is destroyed.
        loadStateListener?.let { evaluateOtherCompaniesAdapter.removeLoadStateListener(it) }
        loadStateListener = null
        super.onDestroyView()
    }

    private fun setUpViews() {
        with(binding) {
            toolbarClose.setOnClickListener {
                // Posted sticky, so a subscriber that registers after this activity finishes still
                // receives it.
                EventBus.getDefault().postSticky(EvaluateCompanyEvent())
                requireActivity().finish()
            }
            recyclerViewEvaluateOtherCompanies.adapter = evaluateOtherCompaniesAdapter
        }
    }

    private fun setUpViewModel() = with(binding) {
        with(viewModel) {
            // Errors also hide the dialog, so a failed load does not leave the progress dialog
            // showing.
            viewLifecycleOwner.observe(layoutErrorStateLiveData) {
                DialogUtils.hideProgressDialog()
                ErrorUtils.showSnackBarNetworkError(root, it)
            }

            viewLifecycleOwner.observe(layoutViewStateLiveData) {
                when {
                    // The branches are checked in order, so a state that is both loading and
                    // failed or succeeded still shows the dialog.
                    it.isLoading -> DialogUtils.showProgressDialog(requireContext())
                    it.isError -> DialogUtils.hideProgressDialog()
                    it.isSuccess -> DialogUtils.hideProgressDialog()
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // An empty PagingData clears any rows from an earlier view before the view model's
                // flow emits.
                evaluateOtherCompaniesAdapter.submitData(PagingData.empty())
                // collectLatest cancels the previous submitData when a new PagingData arrives.
                viewModel.getTalreNiaEvaluateOtherCompanies().collectLatest { itPagingData ->
                    evaluateOtherCompaniesAdapter.submitData(itPagingData)
                }
            }
        }
    }

    private fun initPagingSettings() {
        with(binding) {
            // Registration waits until the view lifecycle reaches STARTED.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                // Hide the evaluate card when there is nothing to show or loading failed
                val listener: (CombinedLoadStates) -> Unit = { loadState ->
                    if (loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && evaluateOtherCompaniesAdapter.itemCount < 1) {
                        // For example, a refresh that finished with no pages beyond it and an
                        // itemCount of 0 lands here. The margin of 8 and the height of 200 are
                        // pixel values.
                        cardViewEvaluate.setGone()
                        ConstraintSet().apply {
                            clone(constraintLayout)
                            connect(
                                layoutSuccess.id,
                                4,
                                constraintLayout.id,
                                ConstraintSet.BOTTOM,
                                8
                            )
                            constrainHeight(layoutSuccess.id, 200)
                            applyTo(constraintLayout)
                        }
                    } else if (loadState.source.refresh is LoadState.Error) {
                        cardViewEvaluate.setGone()
                        ConstraintSet().apply {
                            clone(constraintLayout)
                            connect(
                                layoutSuccess.id,
                                4,
                                constraintLayout.id,
                                ConstraintSet.BOTTOM,
                                8
                            )
                            constrainHeight(layoutSuccess.id, 200)
                            applyTo(constraintLayout)
                        }
                    } else {
                        // This covers every other state, loading included. Clearing the bottom
                        // link undoes the pinning made by the branches above.
                        cardViewEvaluate.setVisible()
                        ConstraintSet().apply {
                            clone(constraintLayout)
                            clear(
                                layoutSuccess.id,
                                ConstraintSet.BOTTOM
                            )
                            applyTo(constraintLayout)
                        }
                    }
                }
                loadStateListener = listener
                evaluateOtherCompaniesAdapter.addLoadStateListener(listener)
            }
        }
    }

    override fun onEvaluateCompanyClick(item: TalreNiaEvaluateOtherCompaniesModel) {
        // A null companyId opens no activity, but the event is still posted and the screen still
        // closes.
        item.companyId?.let {
            it.toInt().also { id ->
                NAVEvaluateCompanyActivity.start(requireActivity(), id)
            }
        }
        EventBus.getDefault().postSticky(EvaluateCompanyEvent())
        requireActivity().finish()
    }
}
