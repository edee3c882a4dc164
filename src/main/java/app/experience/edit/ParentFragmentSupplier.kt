/*
 * Returns the same fragment it was built with on every call.
 */
package app.experience.edit

import androidx.fragment.app.Fragment

internal class ParentFragmentSupplier(
	private val fragment: Fragment
): () -> Fragment {

	override operator fun invoke(): Fragment = fragment

}
