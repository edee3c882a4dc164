package app.company

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Casts whatever provider returns to ViewModelStoreOwner, so a null or any other type throws.
 */
class ViewModelStoreOwnerProvider(
    private val provider: () -> Any?,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
