package com.welrero.app.newarchitecture.feature.company.ui.payment.laststep;

import al.f_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cl.b_2;
import cl.c_2;
import cl.d_2;

import wk.a_2;

public abstract class Hilt_NAVCompanyPaymentLastStepFragment extends Fragment implements b_2 {
  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_NAVCompanyPaymentLastStepFragment() {
    super();
  }

  Hilt_NAVCompanyPaymentLastStepFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The first attach always passes since no context is stored yet. A repeat attach must match
    // the stored context against the new activity.
    c_2.c(wrappedContext == null || f_2.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Runs its body only once. The context and flag from the first attach are kept for the
   * fragment's lifetime.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  @Override
  public Context getContext() {
    // Without a host context this returns null, unless the flag captured at first attach allows
    // the wrapped context through.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  public final f_2 componentManager() {
    // Double-checked locking. The volatile field publishes the manager safely, so concurrent
    // callers share one instance.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Both onAttach overloads call inject. Setting the flag first keeps injection to at most once
    // per instance.
    if (!injected) {
      injected = true;
      ((NAVCompanyPaymentLastStepFragment_GeneratedInjector) this.generatedComponent()).injectNAVCompanyPaymentLastStepFragment((NAVCompanyPaymentLastStepFragment) d_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return zk.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
