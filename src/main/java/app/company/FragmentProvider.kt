package app.company

import androidx.fragment.app.Fragment

/**
 * A function object that returns the same Fragment on every call.
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
