/*
 * Returns the view model store of the lazy owner, resolving the owner on first use.
 */
package app.experience.edit

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreSupplier(
	private val owner: Lazy<ViewModelStoreOwner>
): () -> ViewModelStore {

	override operator fun invoke(): ViewModelStore = owner.value.viewModelStore

}
