/*
 * Gives IOListFragment dependency injection for CompanyInboxFragment. The host context is wrapped
 * once in a component-aware ContextWrapper, and the FragmentComponentManager is created lazily
 * behind a lock. On attach, the component is cast to CompanyInboxInjector and injects this
 * fragment, which inject casts to CompanyInboxFragment. A subclass of another type would therefore
 * fail there. The inflater and the default ViewModel factory are routed through the same component
 * as well.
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

import com.welrero.app.newarchitecture.core.ui.fromspace.IOListFragment;

import app.activation.CompanyInboxInjector;

abstract class InjectableIOListFragment extends IOListFragment implements GeneratedComponentManager {
  /**
   * Declared volatile so that reading it outside the lock sees a completely assigned manager.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  private ContextWrapper contextWrapper;

  /**
   * Holds the library's get-context fix flag, captured when the wrapper is made; getContext uses
   * it once super has no context.
   */
  private boolean hasBaseContext;

  /**
   * Makes injection happen once even though both onAttach overloads call inject.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
      // The wrapper is created only once, on first need.
      if (contextWrapper == null) {
       contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
       hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
     }
   }

  /** Lazily creates the component manager, guarded by a lock. */
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        // Rechecked under the lock so that two threads racing past the first check still create a
        // single manager.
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
    // Returns null before the first attach. After a detach, the old wrapper is returned only if
    // the fix flag is disabled.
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
      ((CompanyInboxInjector) generatedComponent()).injectCompanyInboxFragment(
          (CompanyInboxFragment) UnsafeCasts.unsafeCast(this));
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
    // Cloning the inflater with the wrapper gives inflated views the component-aware context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws if the fragment is attached to a different activity than the one its wrapper was
    // built from.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
