package app.company

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

abstract class CompanyBaseFragment : Fragment() {
    // View models come from the host activity's (Hilt) factory.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory
}
