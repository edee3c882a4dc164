package com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.votepage;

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

/**
 * Base for NAVEvaluateCompanyFragment. inject() casts to that type, so only that subclass may
 * extend this.
 */
public abstract class Hilt_NAVEvaluateCompanyFragment extends Fragment implements b_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_NAVEvaluateCompanyFragment() {
  }

  Hilt_NAVEvaluateCompanyFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // The wrapper is built only once, so later attaches keep using the first context.
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Passes only on first attach, or when f_2.d of the stored wrapper is this same activity.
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null until the first attach unless disableGetContextFix is true. After that flag is
    // set, it returns the wrapper even when detached.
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

  public b_2 componentManager() {
    return getComponentManager();
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  protected void inject() {
    // Both onAttach overloads call this, so the flag makes injection run at most once per
    // instance.
    if (!injected) {
      injected = true;
      NAVEvaluateCompanyFragment_GeneratedInjector injector = ((NAVEvaluateCompanyFragment_GeneratedInjector) generatedComponent());
      NAVEvaluateCompanyFragment _uiFragment = (NAVEvaluateCompanyFragment) d_2.a(this);
      injector.injectNAVEvaluateCompanyFragment(_uiFragment);
    }
  }

  // Lazily creates the component manager using double-checked locking.
  public final f_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so two racing threads create only one manager. The volatile
        // field makes it visible to other threads once set.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
