package app.jobpreview

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.google.android.material.snackbar.Snackbar

class JobQualityPreviewFragment : Fragment() {

    class ViewModelStoreOwnerProvider(private val getter: () -> Any?) :
        () -> ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner {
            // Throws ClassCastException if the getter returns something that is not a
            // ViewModelStoreOwner.
            return getter() as ViewModelStoreOwner
        }
    }

    class ViewModelStoreSupplier(private val viewModelLazy: Lazy<ViewModelStoreOwner>) :
        () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            // Reading value creates the lazy owner on first use.
            val owner = viewModelLazy.value
            return owner.viewModelStore
        }
    }

    class CreationExtrasSupplier(
        private val extrasProducer: (() -> Any?)?,
        private val viewModelLazy: Lazy<ViewModelStoreOwner>,
    ) : () -> CreationExtras {
        override fun invoke(): CreationExtras {
            // Precedence: explicit producer, then the owner's default extras, then Empty, so this
            // never returns null.
            var extras: CreationExtras? = null
            if (extrasProducer != null) {
                extras = extrasProducer.invoke() as CreationExtras?
            }
            if (extras == null) {
                val owner = viewModelLazy.value
                extras =
                    (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            }
            if (extras == null) {
                extras = CreationExtras.Empty
            }
            return extras!!
        }
    }

    class ViewModelFactorySupplier(
        private val parentFragment: Fragment,
        private val viewModelLazy: Lazy<ViewModelStoreOwner>,
    ) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            val owner = viewModelLazy.value
            val factory =
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            // Falls back to the enclosing fragment's factory when the owner offers none.
            return factory ?: parentFragment.defaultViewModelProviderFactory
        }
    }

    class SnackbarDismissCallback(private val fragment: JobQualityPreviewFragment) :
        Snackbar.Callback() {
        override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
            // Finishes the host activity on every dismissal, whatever the event. activity is null
            // once detached, making this a no-op.
            fragment.activity?.finish()
        }
    }

    class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment {
            return fragment
        }
    }
}
