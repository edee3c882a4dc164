package com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail.approveagreement;

import al.f_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.a1_2;

import cl.b_2;
import cl.c_2;
import cl.d_2;

import wk.a_2;

public abstract class Hilt_TalreNiaAgreementLatestDialog extends androidx.fragment.app.k_2 implements b_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile f_2 componentManager;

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
    // Only a reattach to the same activity is allowed, because injected objects stay tied to the
    // first one.
    c_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
      // Created once and then reused. The reattach check above compares against this wrapper.
      componentContext = f_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  protected void inject() {
    // Both onAttach overloads call this, so the flag keeps injection to a single run.
    if (!injected) {
      injected = true;
      TalreNiaAgreementLatestDialog_GeneratedInjector injector = (TalreNiaAgreementLatestDialog_GeneratedInjector) generatedComponent();
      // Injects the concrete dialog subclass rather than this generated base.
      TalreNiaAgreementLatestDialog talreNiaAgreementLatestDialog = (TalreNiaAgreementLatestDialog) d_2.a(this);
      injector.injectTalreNiaAgreementLatestDialog(talreNiaAgreementLatestDialog);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final f_2 componentManager() {
    // Double-checked locking on a volatile field, so only one manager is ever created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  @Override
  public a1_2.c_2 getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt-bound view models resolve for this dialog.
    return zk.a_2.b(
        this, super.getDefaultViewModelProviderFactory());
  }
}
