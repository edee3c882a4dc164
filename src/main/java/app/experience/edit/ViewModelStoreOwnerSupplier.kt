/*
 * Yields a store owner by calling the given producer on each call.
 */
package app.experience.edit

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerSupplier(
	private val producer: () -> ViewModelStoreOwner
): () -> ViewModelStoreOwner {

	override operator fun invoke(): ViewModelStoreOwner = producer()

}
