/*
 * Gives the fragment a context wrapped for Hilt injection and injects its fields once when it
 * attaches. Both onAttach overloads build the wrapped context and then call inject. inject gets
 * the component from the lazily built component manager, casts it to the fragment's injector
 * interface and passes this fragment in. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so lookups and inflated views reach the same component. The default view model factory
 * is routed through Hilt's fragment factory.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.shoulduploaddocument;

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

// Generated base class that attaches the fragment to its injection component.
public abstract class Hilt_NAVCompanyShouldUploadDocumentFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Null until the first attach, or the first getContext call while a host context exists; after
     * that it is kept and never rebuilt.
     */
    private ContextWrapper componentContext;
    /**
     * Set together with componentContext, so it stays false until the wrapper exists.
     */
    private boolean disableGetContextFix;
    /**
     * Flips to true before the injector runs, so a second attach skips injection.
     */
    private boolean injected = false;
    /**
     * Volatile so a thread that sees a non-null value in the unlocked check also sees a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    Hilt_NAVCompanyShouldUploadDocumentFragment() {
        super();
    }

    Hilt_NAVCompanyShouldUploadDocumentFragment(
            int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        // Both assignments happen only on the first call, so later calls keep the first host's
        // wrapper and flag.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    /**
     * Protected so a subclass can supply its own manager; componentManagerInternal calls it only
     * under the lock.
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
        // When the fragment has no host context and the fix is on, this returns null rather than
        // the old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((NAVCompanyShouldUploadDocumentFragment_GeneratedInjector) generatedComponent()).injectNAVCompanyShouldUploadDocumentFragment(
                    (NAVCompanyShouldUploadDocumentFragment) UnsafeCasts.unsafeCast(this)
            );
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, its activity must be the one now attaching; otherwise
        // checkState throws IllegalStateException with this message.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper bound to this fragment, so views inflated through it see the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManagerInternal() {
        // Double-checked locking: the unlocked read skips the lock once the manager is set, and
        // the second check inside stops two threads that both saw null from building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
