/*
 * Gives its subclass dependency injection: on attach it wraps the host context, lazily builds one
 * FragmentComponentManager, takes its component, casts it to
 * NAVCompanyRegisterTypeFragment_GeneratedInjector and injects the subclass. The wrapped context
 * is cached in componentContext and is handed out both by getContext and through the layout
 * inflater, so callers and inflated views see the same wrapper. The component manager is built
 * once under a lock. The injected flag limits injection to one run per instance. Default ViewModel
 * creation goes through DefaultViewModelFactories, layered over the Fragment's own default
 * factory.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.registertype;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_NAVCompanyRegisterTypeFragment extends Fragment
        implements GeneratedComponentManager {
    /**
     * Built on the first attach and then kept. onAttach(Activity) compares its activity with a
     * later one to catch reattachment to a different host.
     */
    private ContextWrapper componentContext;

    /**
     * Volatile so the unlocked null check in componentManagerInternal sees a fully built manager
     * that another thread published.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the injector call, so the onAttach overloads can both run inject and it still
     * injects only once.
     */
    private boolean injected = false;

    /**
     * Read from the host context only when the wrapper is first built. While it is false,
     * getContext returns null whenever the base fragment has no context.
     */
    private boolean disableGetContextFix;

    Hilt_NAVCompanyRegisterTypeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    Hilt_NAVCompanyRegisterTypeFragment() {
        super();
    }

    /**
     * Does nothing once the wrapper exists, so both the wrapper and the flag reflect the first
     * attached context.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix
                    .isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    /**
     * Creates a {@link FragmentComponentManager}. Override this method to return a custom {@link
     * FragmentComponentManager}.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first attach, super.getContext() is null and the flag is still false, so null
        // is returned instead of building a wrapper from a null context. After detach with the
        // flag true, the cached wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    /** Inject the Fragment when it is attached. */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((NAVCompanyRegisterTypeFragment_GeneratedInjector) generatedComponent())
                    .injectNAVCompanyRegisterTypeFragment((NAVCompanyRegisterTypeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Passes on a first attach or on a reattach to the same activity. It fails when the
        // existing wrapper belongs to a different activity.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the base inflater's settings while giving inflated views the fragment's
        // wrapped context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final FragmentComponentManager componentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // This second check inside the lock stops two threads that both saw null from each
                // building a manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
