/*
 * Connects the fragment to Hilt: when the fragment attaches, it wraps the host context, builds one
 * component manager on first use, and injects the concrete fragment exactly once. The wrapped
 * context, the cloned layout inflater and the default ViewModel factory all lead to that same
 * component, so views and view models made for the fragment can resolve injected dependencies.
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

import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOListFragment;

import app.talrenia.fragments.TalreNiaMyJobsInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Supplies the Hilt component to TalreNiaMyJobsFragment. inject casts this to that subclass
 * unchecked, so no other class may extend it.
 */
abstract class TalreNiaMyJobsFragmentBase extends AppIOListFragment implements GeneratedComponentManager {
  /**
   * Host context wrapped with this fragment's component; built on first attach and never cleared,
   * so it remains after detach.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * True when the get-context fix is disabled; getContext then returns the stale wrapper after
   * detach instead of null.
   */
  private boolean contextCheckedOut;

  /**
   * Guards inject, which is called from both onAttach overloads.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Only evaluated when the wrapper is created, so it reflects the first attached context.
      contextCheckedOut = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {

    // Double-checked locking: the volatile read skips the lock once set, and the second check
    // inside keeps createComponentManager to one call when threads race.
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
      // Set before injecting, so a later attach, or an exception from the injector, never injects
      // again.
      injected = true;
      // Throws ClassCastException if the component does not implement this injector.
      TalreNiaMyJobsInjector injector = (TalreNiaMyJobsInjector) generatedComponent();
      com.welrero.app.fragments.talrenia.TalreNiaMyJobsFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.injectTalreNiaMyJobsFragment(fragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach(context) may itself call onAttach(Activity), so this pair of calls can run
    // twice; the wrapper null check and the injected flag make the second run a no-op.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through the clone gives views a context that reaches this fragment's component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment must not be reattached to a different activity.
    ContextWrapper contextWrapper = componentContext;
    // Passes on first attach while the wrapper is null. Afterwards initializeComponentContext
    // keeps the old wrapper, so without this check a new activity would receive the first one's
    // context.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
