package companyprofile;

import al.f_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cl.b_2;
import cl.c_2;
import cl.d_2;

/**
 * Base fragment that injects its CompanyTaxInfoFragment subclass exactly once on attach.
 */
public abstract class EditTaxInfoFragmentBase extends Fragment implements b_2 {
    private ContextWrapper contextWrapper;
    private boolean disableGetContext;
    private volatile f_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * The int is passed to Fragment(int) as the content layout resource.
     */
    EditTaxInfoFragmentBase(int i) {
        super(i);
    }

    /**
     * Only the first call builds the wrapper; later attaches keep the first context.
     */
    private void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = f_2.b(super.getContext(), this);
            this.disableGetContext = wk.a_2.a(super.getContext());
        }
    }

    /**
     * Double-checked locking; the field is volatile so other threads never see a partly built
     * manager.
     */
    public final f_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called at most once, under the lock, from componentManager().
     */
    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first attach the flag is still false, so this returns null instead of
        // building a wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return zk.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before the call, so a throw or re-entry never injects twice.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((EditTaxInfoInjector) generatedComponent()).injectCompanyProfileEditTaxInfo((CompanyTaxInfoFragment) d_2.a(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // super.onAttach runs first so super.getContext() is non-null when the wrapper is built.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation in this fragment uses the cloned inflater, not the host's.
        return onGetLayoutInflater.cloneInContext(f_2.c(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on first attach, or when reattaching to the same activity; a retained fragment
        // moved to another activity fails here.
        c_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads may run; the injected flag keeps injection to one time.
        inject();
    }
}
