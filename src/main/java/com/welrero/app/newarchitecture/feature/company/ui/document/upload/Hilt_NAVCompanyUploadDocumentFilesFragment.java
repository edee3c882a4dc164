/*
 * Gives the upload-files fragment a Hilt-wrapped context and injects its fields on the first
 * attach. Each onAttach overload builds the wrapper and then calls inject. inject takes the
 * component from a component manager created on first use, casts it to the injector interface and
 * injects this fragment. getContext and onGetLayoutInflater return wrapped contexts so lookups and
 * inflated views share that component. View model creation goes through Hilt's fragment factory.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.upload;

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
public abstract class Hilt_NAVCompanyUploadDocumentFilesFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Stays null until a host context first exists, then holds one wrapper for the fragment's
     * lifetime.
     */
    private ContextWrapper componentContext;
    /**
     * Only assigned beside componentContext, so it reads false before the wrapper is built.
     */
    private boolean disableGetContextFix;
    /**
     * Set ahead of the injector call, which makes inject run its body at most once.
     */
    private boolean injected = false;
    /**
     * The volatile read makes the fast path in componentManagerInternal see a fully constructed
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    Hilt_NAVCompanyUploadDocumentFilesFragment() {
        super();
    }

    Hilt_NAVCompanyUploadDocumentFilesFragment(
            int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        // The null check means a later attach never replaces the wrapper or the flag.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    /**
     * Subclasses may override this; it runs only inside the lock in componentManagerInternal.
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
        // With no host context and the fix not disabled, callers get null instead of a wrapper for
        // a host that is gone.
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
            ((NAVCompanyUploadDocumentFilesFragment_GeneratedInjector) generatedComponent()).injectNAVCompanyUploadDocumentFilesFragment(
                    (NAVCompanyUploadDocumentFilesFragment) UnsafeCasts.unsafeCast(this)
            );
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must point at the same activity that is attaching now; a different
        // one makes checkState throw IllegalStateException.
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
        // Cloning with the wrapper lets views inflated here resolve the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManagerInternal() {
        // The first check avoids locking once a manager exists; the second, under the lock, keeps
        // concurrent first callers from each creating one.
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
