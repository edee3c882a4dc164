// Stand-in for androidx.hilt:hilt-navigation-fragment: hiltNavGraphViewModels, a view model scoped to a navigation graph, made by Hilt.
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> =
    navGraphViewModels(navGraphId) {
        val entry = findNavController().getBackStackEntry(navGraphId)
        HiltViewModelFactory.createInternal(requireActivity(), entry, entry.arguments, entry.defaultViewModelProviderFactory)
    }
