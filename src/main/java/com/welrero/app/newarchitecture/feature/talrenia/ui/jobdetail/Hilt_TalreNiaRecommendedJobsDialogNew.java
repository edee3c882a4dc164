package com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail;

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

public abstract class Hilt_TalreNiaRecommendedJobsDialogNew extends androidx.fragment.app.k_2 implements b_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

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
    // Fails if the fragment is attached again to a different activity, because its injected
    // objects stay tied to the first one.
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
      // Built only once. Later attaches reuse this wrapper, and the check in onAttach(Activity)
      // depends on that.
      componentContext = f_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so that views inflated by this dialog use the context Hilt supplies.
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  protected void inject() {
    // The flag is set before injecting, so both onAttach overloads and repeated attaches inject
    // only once.
    if (!injected) {
      injected = true;
      TalreNiaRecommendedJobsDialogNew_GeneratedInjector injector = (TalreNiaRecommendedJobsDialogNew_GeneratedInjector) generatedComponent();
      // Injection goes to the concrete dialog subclass, not to this generated base.
      TalreNiaRecommendedJobsDialogNew talreNiaRecommendedJobsDialogNew = (TalreNiaRecommendedJobsDialogNew) d_2.a(this);
      injector.injectTalreNiaRecommendedJobsDialogNew(talreNiaRecommendedJobsDialogNew);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final f_2 componentManager() {
    // Double-checked locking. The field is volatile so other threads never see a half-built
    // manager.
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
    // Wraps the default factory so view models bound through Hilt can be created for this dialog.
    return zk.a_2.b(
        this, super.getDefaultViewModelProviderFactory());
  }
}
