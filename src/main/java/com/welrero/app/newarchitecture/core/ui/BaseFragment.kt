/*
 * Abstract fragment that inflates the layout named by contentView through data binding, then calls
 * the subclass's createView.
 */
package com.welrero.app.newarchitecture.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.welrero.app.newarchitecture.utils.autoCleared

@Deprecated("")
abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {

    var binding: VB by autoCleared()

    abstract val contentView: Int
    abstract fun createView()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root. binding
        // is set before createView, so subclasses can use it there.
        binding = DataBindingUtil.inflate(inflater, contentView, container, false)
        val root = binding.root
        createView()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
