package com.welrero.app.newarchitecture.feature.talrenia.ui.suitable.detail;

import components.ComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import componentsupport.GeneratedComponentOwner;
import componentsupport.Preconditions;
import componentsupport.UnsafeCasts;

import contextfix.ComponentContextHelper;

import viewmodelfactories.HiltViewModelFactories;

public abstract class Hilt_TalreNiaSuitableJobsFragment extends Fragment implements GeneratedComponentOwner {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_TalreNiaSuitableJobsFragment() {
  }

  Hilt_TalreNiaSuitableJobsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A repeat attach is allowed only with the same activity, because the wrapper built on first
    // attach stays bound to that activity.
    Preconditions.checkState(wrappedContext == null || ComponentManager.getActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Built once; later attaches reuse this wrapper and the fix flag decided here.
    if (componentContext == null) {
      componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = ComponentContextHelper.shouldDisableContextFix(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Not attached yet: report no context unless the fix is turned off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models with injected dependencies get them; other view
    // models fall back to the default.
    return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // androidx's onAttach(Context) also calls onAttach(Activity), so inject runs twice per attach
    // and the flag below makes the second call do nothing.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater's context lets views inflated here reach this fragment's component.
    return localInflater.cloneInContext(ComponentManager.createInflaterContext(localInflater, this));
  }

  public final ComponentManager getOrCreateComponentManager() {
    // Double-checked locking: the volatile field makes a fully built manager visible to other
    // threads, and the lock keeps two threads from building it at once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentOwner componentManager() {
    return getOrCreateComponentManager();
  }

  protected ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  protected void inject() {
    // Set before injecting, so a re-entrant call cannot fill the fields a second time.
    if (!injected) {
      injected = true;
      ((TalreNiaSuitableJobsFragment_GeneratedInjector) generatedComponent()).injectTalreNiaSuitableJobsFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
