package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.drivingLicense;

import managers.ComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import components.GeneratedComponentOwner;
import components.Preconditions;
import components.UnsafeCasts;

import com.welrero.app.newarchitecture.core.ui.BaseFragment;

import contextfix.ComponentContextHelper;

/**
 * Keeps one component manager and one context wrapper for this fragment instance, and injects
 * dependencies once it is attached.
 */
public abstract class Hilt_TalreNiaEditDrivingLicenseFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentOwner {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  /**
   * Injects this fragment through the generated component, at most once.
   */
  protected void inject() {
    // The flag is set before injecting, so repeated calls, for example from both onAttach
    // overloads, do nothing. A failed injection is not retried.
    if (!injected) {
      injected = true;
      ((TalreNiaEditDrivingLicenseFragment_GeneratedInjector) generatedComponent())
          .injectTalreNiaEditDrivingLicenseFragment((TalreNiaEditDrivingLicenseFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Wraps the inflater's context with the component manager's context wrapper.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(ComponentManager.createInflaterContextWrapper(inflater, this));
  }

  /**
   * Returns the componentManager for this fragment, creating it lazily if it doesn't already exist.
   */
  public GeneratedComponentOwner componentManager() {
    return fragmentComponentManager();
  }

  public final ComponentManager fragmentComponentManager() {
    // The volatile field lets this unlocked read skip the lock once the manager is set. The second
    // null check inside the lock stops two threads from each creating a manager.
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
   * Returns a new componentManager to return from {@link #componentManager()}. This will only be called at
   * most one time.
   */
  protected ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Built only on the first call. Later attaches reuse this wrapper, which is why
      // onAttach(Activity) checks that the activity still matches.
      componentContext = ComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = ComponentContextHelper.isGetContextFixDisabled(super.getContext());
    }
  }

  // Returns null while detached unless the context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return viewmodels.ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // componentContext is read before it is initialized. Null means this is the first attach.
    // Otherwise the earlier wrapper must wrap this same activity, or checkState throws.
    Preconditions.checkState(wrappedActivity == null || ComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
