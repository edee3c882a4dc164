/*
 * Picks creation extras in order: the optional producer's result, else the lazy owner's default
 * extras if it offers defaults, else CreationExtras.Empty.
 */
package app.experience.edit

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasSupplier(
	private val extrasProducer: (() -> CreationExtras)?,
	private val owner: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {

	override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?:
					(owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty

}
