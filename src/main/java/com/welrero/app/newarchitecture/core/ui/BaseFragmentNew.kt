/*
 * Abstract fragment that pairs a data-binding layout with a view model and reflects the view
 * model's layoutState in a shared progress dialog. The view model is fetched once in onCreate and
 * the binding is inflated in onCreateView. onViewCreated then runs createView before it starts
 * observing, so subclasses can use both in createView.
 */
package com.welrero.app.newarchitecture.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.utils.DialogUtils
import kotlinx.coroutines.launch

abstract class BaseFragmentNew<VM : BaseViewModel, VB : ViewDataBinding> : Fragment() {

    lateinit var binding: VB
    private lateinit var viewModel: VM

    abstract fun getViewModel(): VM

    abstract val contentView: Int

    abstract val screenName: String

    abstract fun createView()

    /**
     * Uses the view's lifecycle, so it may only be called while a view exists; the coroutine is
     * cancelled when the view is destroyed.
     */
    fun launchOnLifecycleScope(execute: suspend () -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            execute()
        }
    }

    fun launchOnLifecycleScopeWhenCreated(execute: suspend () -> Unit) {
        // The block waits until the view lifecycle is at least CREATED before it runs.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            execute()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, contentView, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createView()
        observe(viewModel.layoutState) {
            // Loading shows the progress dialog, and both Success and Error hide it. Idle leaves
            // the dialog as it is.
            when (it) {
                is State.Idle -> {

                }
                is State.Loading -> {
                    DialogUtils.showProgressDialog(requireActivity())
                }
                is State.Success -> {
                    DialogUtils.hideProgressDialog()
                }
                is State.Error -> {
                    DialogUtils.hideProgressDialog()
                }
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            activity?.let {

            }
        }
    }


}
