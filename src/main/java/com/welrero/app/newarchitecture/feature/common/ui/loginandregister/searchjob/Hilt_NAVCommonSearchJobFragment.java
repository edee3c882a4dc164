/*
 * Gives its subclass dependency injection: on attach it wraps the host context, lazily builds one
 * FragmentComponentManager, takes its component, casts it to
 * NAVCommonSearchJobFragment_GeneratedInjector and injects the subclass. getContext and the layout
 * inflater both hand out the cached wrapper. The component manager is created once under a lock,
 * and an injected flag keeps injection to one run. ViewModels default to a
 * DefaultViewModelFactories factory layered over the Fragment's own default.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.searchjob;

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

public abstract class Hilt_NAVCommonSearchJobFragment extends Fragment
        implements GeneratedComponentManager {
    /**
     * Created on first attach and kept. onAttach(Activity) uses its activity to detect
     * reattachment to a different host.
     */
    private ContextWrapper componentContext;

    /**
     * Volatile so the lock-free null check in componentManagerInternal observes a completely
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Flipped before the injector runs, so repeated attach callbacks never inject twice.
     */
    private boolean injected = false;

    /**
     * Taken from the host context only when the wrapper is first created. While false, getContext
     * returns null whenever the base fragment lacks a context.
     */
    private boolean disableGetContextFix;

    Hilt_NAVCommonSearchJobFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    Hilt_NAVCommonSearchJobFragment() {
        super();
    }

    private void initializeComponentContext() {
        // Once the wrapper exists, later calls keep the first context's wrapper and flag.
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
        // Before any attach, the base context is null and the flag is false, so the result is
        // null. After detach with the flag true, the stored wrapper comes back.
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
            ((NAVCommonSearchJobFragment_GeneratedInjector) generatedComponent())
                    .injectNAVCommonSearchJobFragment((NAVCommonSearchJobFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A first attach passes, and so does reattaching to the same activity. A stored wrapper
        // tied to another activity fails the check.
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
        // The clone keeps the original inflater's setup but inflates views against the fragment's
        // wrapped context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final FragmentComponentManager componentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Re-checking under the lock means only one of several racing threads creates the
                // manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
