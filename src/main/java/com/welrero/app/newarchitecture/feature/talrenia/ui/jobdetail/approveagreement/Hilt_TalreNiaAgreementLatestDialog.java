/*
 * Lets a dialog fragment receive Hilt injection as a TalreNiaAgreementLatestDialog. Attaching
 * wraps the host context once, then inject fetches the fragment component through a lazily built
 * FragmentComponentManager and passes this instance to the generated injector. getContext returns
 * that same wrapper, and inflaters are cloned over a component-aware wrapper so inflated views can
 * resolve it. The default ViewModel factory is replaced by one from DefaultViewModelFactories that
 * falls back to the framework default.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail.approveagreement;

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

public abstract class Hilt_TalreNiaAgreementLatestDialog extends DialogFragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  /**
   * Read from the host context the first time the wrapper is made; when true, getContext skips its
   * null-before-attach guard.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_TalreNiaAgreementLatestDialog() {
  }

  Hilt_TalreNiaAgreementLatestDialog(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Rejects re-attaching to an activity other than the one captured in componentContext; the
    // first attach passes because the wrapper is still null.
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
    // Cloning keeps the base inflater's settings while routing lookups through a context wrapper
    // tied to this fragment's component.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void inject() {
    // Both onAttach overloads reach this method, and the flag makes every call after the first do
    // nothing.
    if (!injected) {
      injected = true;
      TalreNiaAgreementLatestDialog_GeneratedInjector injector = (TalreNiaAgreementLatestDialog_GeneratedInjector) generatedComponent();
      TalreNiaAgreementLatestDialog talreNiaAgreementLatestDialog = (TalreNiaAgreementLatestDialog) UnsafeCasts.unsafeCast(this);
      injector.injectTalreNiaAgreementLatestDialog(talreNiaAgreementLatestDialog);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Checked again inside the lock, so two threads racing here still create only one manager.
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
