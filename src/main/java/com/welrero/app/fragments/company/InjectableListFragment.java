/*
 * Gives AppIOListFragment dependency injection for CompanyHomeFragment. It creates the
 * FragmentComponentManager lazily with double-checked locking and wraps the host context once in a
 * component-aware ContextWrapper. On attach, it casts the component to CompanyHomeInjector and
 * injects this fragment. Because inject casts this to CompanyHomeFragment, any other subclass type
 * breaks at that cast. getContext, the layout inflater and the default ViewModel factory all go
 * through the same component.
 */
package com.welrero.app.fragments.company;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOListFragment;

import app.activation.CompanyHomeInjector;

abstract class InjectableListFragment extends AppIOListFragment implements GeneratedComponentManager {
  /**
   * Declared volatile so that a thread reading it without the lock never sees a partly built
   * manager.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  private ContextWrapper contextWrapper;

  /**
   * Copied from the library's get-context fix flag when the wrapper is first built; it decides
   * whether getContext still answers after detach.
   */
  private boolean hasBaseContext;

  /**
   * Set on the first call to inject, so later attaches and the second onAttach overload skip
   * injection.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
      // Later calls find the wrapper already set and keep it.
      if (contextWrapper == null) {
       contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
       hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
     }
   }

  /** Lazily creates the component manager, guarded by a lock. */
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        // The repeated null check under the lock ensures only one manager is created even under
        // concurrent first calls.
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Creates the component manager. This can be overridden to return a different component manager
   * if needed.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Returns the generated component. */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Gives null until the first attach. Once super has lost its context, the earlier wrapper is
    // still returned only when the fix flag is disabled.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /** Injects the fragment through the generated component, only once. */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CompanyHomeInjector) generatedComponent()).injectCompanyHomeFragment(
          (CompanyHomeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a component-aware context into every view it inflates.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails when an attach brings a different activity from the one the existing wrapper was made
    // for.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
