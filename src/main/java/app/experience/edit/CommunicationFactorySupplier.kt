/*
 * Supplies the view model factory. It uses the lazily resolved owner's default factory when the
 * owner provides one, and otherwise the given fragment's own default factory.
 */
package app.experience.edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class CommunicationFactorySupplier(
	private val fragment: Fragment,
	private val owner: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory {

	override operator fun invoke(): ViewModelProvider.Factory = (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
					fragment.defaultViewModelProviderFactory

}
