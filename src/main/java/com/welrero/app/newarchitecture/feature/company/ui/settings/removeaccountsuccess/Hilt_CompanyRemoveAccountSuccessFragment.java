package com.welrero.app.newarchitecture.feature.company.ui.settings.removeaccountsuccess;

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

public abstract class Hilt_CompanyRemoveAccountSuccessFragment extends Fragment implements b_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * These constructors are package-private, so only classes in this package can extend this one.
   */
  Hilt_CompanyRemoveAccountSuccessFragment() {
  }

  Hilt_CompanyRemoveAccountSuccessFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Runs once. Both fields are set together only while componentContext is null, so later calls
   * keep the first values.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  public b_2 componentManager() {
    return getComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context this returns null unless disableGetContextFix is set. Otherwise the
    // component context is created lazily.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return zk.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  /**
   * The injected flag keeps injection to one run, even when both onAttach overloads fire for the
   * same attach.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CompanyRemoveAccountSuccessFragment_GeneratedInjector) generatedComponent()).injectCompanyRemoveAccountSuccessFragment((CompanyRemoveAccountSuccessFragment) d_2.a(this));
    }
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
    ContextWrapper componentContext = this.componentContext;
    // The condition holds on the first attach. After that, f_2.d of the stored context must be
    // this activity.
    c_2.c(componentContext == null || f_2.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a clone bound to the context from f_2.c, not the raw inflater's context.
    return layoutInflater.cloneInContext(f_2.c(layoutInflater, this));
  }

  public final f_2 getComponentManager() {
    // Double-checked locking. The volatile field makes a manager built under the lock visible to
    // other threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
