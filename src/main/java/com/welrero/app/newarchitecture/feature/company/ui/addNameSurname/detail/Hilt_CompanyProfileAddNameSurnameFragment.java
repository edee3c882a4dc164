/*
 * Base fragment that gives CompanyProfileAddNameSurnameFragment its dependency component, a
 * wrapped Context and inflater, and a view model factory. Each attach runs the framework attach,
 * builds the context wrapper once, then injects fields once. The component manager is made lazily
 * and shared by generatedComponent, componentManager and inject.
 */
package com.welrero.app.newarchitecture.feature.company.ui.addNameSurname.detail;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_CompanyProfileAddNameSurnameFragment extends Fragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    private boolean injected = false;

    Hilt_CompanyProfileAddNameSurnameFragment() {
    }

    Hilt_CompanyProfileAddNameSurnameFragment(int layoutId) {
        super(layoutId);
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerImpl();
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerImpl().generatedComponent();
    }

    /**
     * Double-checked locking on the volatile field: the unlocked read skips the lock once the
     * manager is set, and the check inside the lock stops two threads from each creating a
     * manager.
     */
    public final FragmentComponentManager componentManagerImpl() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Before the first attach the flag is still false and the super context is null, so this
        // returns null. After a detach with the flag true, it skips this branch and returns the
        // old wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameContext = true;
        // Runs first so that super.getContext() is non-null when initializeComponentContext wraps
        // it.
        super.onAttach(activity);
        // sameContext stays true on the first attach because no wrapper exists yet. On a later
        // attach it is false when the cached wrapper's FragmentComponentManager.d value is not this activity.
        if (!(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity)) {
            sameContext = false;
        }
        // A second attach to a different activity stops here with the given message instead of
        // reusing a wrapper tied to the old host.
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // Unlike the Activity overload, this one does no same-context check. If both overloads run
        // for one attach, the injected flag keeps injection to one.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned so that views inflate with the context from FragmentComponentManager.c rather than the
        // plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag is set before the injector call, so a call that throws is not retried on the
        // next attach.
        if (!this.injected) {
            this.injected = true;
            ((CompanyProfileAddNameSurnameFragment_GeneratedInjector) generatedComponent()).injectCompanyProfileAddNameSurnameFragment((CompanyProfileAddNameSurnameFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
