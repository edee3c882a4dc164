/*
 * Supplies the Hilt wiring that sits beneath NAVComplainChatMailFragment. On the first attach it
 * wraps the host context once. It then injects the fragment through a component held by a
 * FragmentComponentManager, which is built lazily. getContext and the layout inflater hand out
 * wrappers tied to this fragment, and view models are built through Hilt's fragment factory. The
 * fields componentContext, disableGetContextFix and injected are written on first attach and are
 * never reset, so later attaches reuse them.
 */
package com.welrero.app.newarchitecture.feature.common.ui.chat.mail;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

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

public abstract class Hilt_NAVComplainChatMailFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Wrapper around the first host context seen. It is never replaced, which is why
     * onAttach(Activity) rejects a different activity once this is set.
     */
    private ContextWrapper componentContext;
    /**
     * volatile so that threads taking the unlocked path in componentManagerInternal see a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context's flag when the wrapper is first built. When true, getContext
     * skips the null check on the raw context.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Ensures injection runs once per instance, even though both onAttach overloads call inject().
     */
    private boolean injected = false;

    Hilt_NAVComplainChatMailFragment() {
        super();
    }

    Hilt_NAVComplainChatMailFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Throws when a wrapper already exists for another activity, as with a fragment kept
        // across activity recreation. A repeat attach to the same activity, or a first attach,
        // passes.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper comes first, then injection. On any later attach both are no-ops, because
        // each checks its own null or flag state.
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Also calls inject(). The injected flag stops a second injection when both overloads run
        // for one attach.
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // While detached this returns null, as Fragment does, unless the fix is disabled. Then it
        // falls through and returns the stored wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper around the inflater is made on every call, so inflated views get a
        // context tied to this fragment.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManagerInternal() {
        // Double-checked locking: the cheap unlocked read covers the common case, and the second
        // read under the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook. It runs at most once per instance because componentManagerInternal caches
     * its result.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform default factory, which is passed along as the delegate, so Hilt can
        // supply view models for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag is set before injecting, so a nested call made during injection returns at
        // once.
        if (!injected) {
            injected = true;
            NAVComplainChatMailFragment_GeneratedInjector fragment_GeneratedInjector = ((NAVComplainChatMailFragment_GeneratedInjector) generatedComponent());
            // unsafeCast does an unchecked cast of this base instance down to the concrete
            // fragment type the injector expects.
            NAVComplainChatMailFragment navComplainChatMailFragment = UnsafeCasts.<NAVComplainChatMailFragment>unsafeCast(this);
            fragment_GeneratedInjector.injectNAVComplainChatMailFragment(navComplainChatMailFragment);
        }
    }

    /**
     * Returns the same cached manager as componentManagerInternal, typed as
     * GeneratedComponentManager.
     */
    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }
}
