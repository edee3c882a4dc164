/*
 * Connects the fragment to Hilt: when the fragment attaches, it wraps the host context, builds one
 * component manager on first use, and injects the concrete fragment exactly once. The wrapped
 * context, the cloned layout inflater and the default ViewModel factory all expose that same
 * component, so views and view models made for the fragment can resolve injected dependencies.
 * Injection needs an attach first, and reattaching to another activity throws.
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

import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOListFragment;

import app.talrenia.fragments.TalreNiaJobAppliedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Supplies the Hilt component to TalreNiaJobAppliedFragment. inject casts this to that subclass
 * without a check, so only that class may extend it.
 */
abstract class TalreNiaJobAppliedFragmentBase extends AppIOListFragment implements GeneratedComponentManager {
  /**
   * Host context wrapped with this fragment's component; created on first attach and never reset,
   * so it survives a detach.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * True when the get-context fix is disabled; in that case getContext returns the old wrapper
   * after detach rather than null.
   */
  private boolean contextCheckedOut;

  /**
   * Guards inject, since both onAttach overloads call it.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed only when the wrapper is built, so it reflects the first attached context.
      contextCheckedOut = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {

    // Double-checked locking: the volatile read avoids the lock once the manager is set, and the
    // inner check lets createComponentManager run only once under concurrent calls.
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
      // Set before the injector runs, so neither a second attach nor a throw from the injector
      // causes a repeat.
      injected = true;
      // Throws ClassCastException if the component does not implement this injector.
      TalreNiaJobAppliedInjector injector = (TalreNiaJobAppliedInjector) generatedComponent();
      com.welrero.app.fragments.talrenia.TalreNiaJobAppliedFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.injectTalreNiaJobAppliedFragment(fragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach(context) may call onAttach(Activity) itself, and then this pair of calls
    // repeats; the wrapper null check and the injected flag turn the repeat into a no-op.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone gives inflated views a context that resolves to this fragment's component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment must not be reattached to a different activity.
    ContextWrapper contextWrapper = componentContext;
    // Passes on first attach because the wrapper is still null. Afterwards
    // initializeComponentContext keeps the existing wrapper, so this check stops a different
    // activity from receiving the first one's context.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
