/*
 * Adds dependency injection to AppIOBaseFragment for CompanyUpdatePartTimeJobPreviewStepFragment.
 * It wraps the host context in a component-aware ContextWrapper and creates a
 * FragmentComponentManager lazily. On attach, it casts the component to
 * CompanyUpdatePartTimeJobPreviewStepInjector and injects this fragment. Because inject casts this
 * to that fragment type, a subclass of any other type would fail at that cast. Layout inflation
 * and the default ViewModel factory also go through the component's context and factory.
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

import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOBaseFragment;

import app.activation.CompanyUpdatePartTimeJobPreviewStepInjector;

abstract class InjectableBaseFragment extends AppIOBaseFragment implements GeneratedComponentManager {
  /**
   * Declared volatile so the unlocked first check in componentManager sees a fully published
   * manager.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  private ContextWrapper contextWrapper;

  /**
   * Stays false until the context is first wrapped, then records the library's get-context fix
   * flag, which getContext consults once super has no context.
   */
  private boolean hasBaseContext;

  /**
   * Guards inject so that both onAttach overloads, or a repeated attach, inject only once.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
      // The wrapper is built on first need and reused after that.
      if (contextWrapper == null) {
       contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
       hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
     }
   }

  /** Lazily creates the component manager, guarded by a lock. */
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        // The second check, inside the lock, stops two threads that both passed the first check
        // from creating two managers.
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
    // Before the first attach, super has no context and hasBaseContext is false, so null is
    // returned. After a detach, the old wrapper is returned only when the fix flag is disabled.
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
      ((CompanyUpdatePartTimeJobPreviewStepInjector) generatedComponent()).injectCompanyUpdatePartTimeJobPreviewStepFragment(
          (CompanyUpdatePartTimeJobPreviewStepFragment) UnsafeCasts.unsafeCast(this));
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
    // The inflater is cloned with a component-aware wrapper, so the views it inflates see that
    // context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Attaching again to an activity other than the one the existing wrapper belongs to fails this
    // check.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
