/*
 * Lets a dialog fragment take part in Hilt injection. On attach it wraps the host context once,
 * then inject gets the fragment component through a lazily built FragmentComponentManager and
 * hands this TalreNiaRecommendedJobsDialogNew to the component's injector, at most once per
 * instance. getContext and onGetLayoutInflater hand out wrapped contexts, so later lookups and
 * inflated views reach the same component. The default ViewModel factory is replaced by a
 * Hilt-aware one that keeps the framework default as fallback.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail;

import androidx.fragment.app.DialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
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

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_TalreNiaRecommendedJobsDialogNew extends DialogFragment implements GeneratedComponentManager {
  /**
   * Wrapper around the host context, created on first use and then reused for the life of the
   * instance; null until then.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Read without the lock on the fast path, so it is volatile to make a manager published by one
   * thread visible to others.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject, so the component writes fields into this instance only once.
   */
  private boolean injected = false;

  Hilt_TalreNiaRecommendedJobsDialogNew() {
  }

  Hilt_TalreNiaRecommendedJobsDialogNew(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A second attach must come from the same activity the wrapper was built on; a different
    // activity fails this check rather than leaving a stale wrapper in place.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
  public Context getContext() {
    // Before attachment, returns null unless the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * The cast below assumes this object is a TalreNiaRecommendedJobsDialogNew. The flag is set
   * before injecting, so when both attach overloads run, the later call finds it true and does
   * nothing.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      TalreNiaRecommendedJobsDialogNew_GeneratedInjector injector = (TalreNiaRecommendedJobsDialogNew_GeneratedInjector) generatedComponent();
      TalreNiaRecommendedJobsDialogNew talreNiaRecommendedJobsDialogNew = (TalreNiaRecommendedJobsDialogNew) UnsafeCasts.unsafeCast(this);
      injector.injectTalreNiaRecommendedJobsDialogNew(talreNiaRecommendedJobsDialogNew);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
