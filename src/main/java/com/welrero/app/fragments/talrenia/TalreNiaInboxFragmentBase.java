/*
 * Connects the fragment to Hilt: when the fragment attaches, it wraps the host context, builds one
 * component manager on first use, and injects the concrete fragment exactly once. The wrapped
 * context, the cloned layout inflater and the default ViewModel factory all lead back to that same
 * component, so views and view models created for the fragment can resolve injected dependencies.
 * Injection needs an attach first, and reattaching to a different activity throws.
 */
package com.welrero.app.fragments.talrenia;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.welrero.app.newarchitecture.core.ui.fromspace.IOListFragment;

import app.talrenia.fragments.TalreNiaInboxInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Supplies the Hilt component to TalreNiaInboxFragment. inject casts this to that subclass
 * without a check, so no other subclass may extend it.
 */
abstract class TalreNiaInboxFragmentBase extends IOListFragment implements GeneratedComponentManager {
  /**
   * Host context wrapped with this fragment's component; built on first attach and never cleared,
   * so it outlives a detach.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * True when the get-context fix is disabled; getContext then keeps returning the old wrapper
   * after detach instead of null.
   */
  private boolean contextCheckedOut;

  /**
   * Guards inject, which both onAttach overloads call.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated only when the wrapper is created, so the flag reflects the first attached
      // context.
      contextCheckedOut = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {

    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // inner check keeps createComponentManager to one run even with concurrent callers.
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
   * Creates the component manager. Override to create a custom one.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the fragment is attached there is no context to wrap, unless the fix is disabled.
    if (super.getContext() == null && !contextCheckedOut) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects this fragment's dependencies, only once.
   */
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a later attach, or a throw from the injector, never repeats the
      // injection.
      injected = true;
      // Throws ClassCastException if the component does not implement this injector.
      TalreNiaInboxInjector injector = (TalreNiaInboxInjector) generatedComponent();
      com.welrero.app.fragments.talrenia.TalreNiaInboxFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.injectTalreNiaInboxFragment(fragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach(context) may itself call onAttach(Activity), and then this pair of calls
    // repeats; the null check in initializeComponentContext and the injected flag make the repeat
    // a no-op.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get a context that leads back to this fragment's component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment must not be reattached to a different activity.
    ContextWrapper contextWrapper = componentContext;
    // On first attach the wrapper is null and this passes. Later, initializeComponentContext keeps
    // the old wrapper, so without this check a different activity would be served the first one's
    // context.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
