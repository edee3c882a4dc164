package com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.jobdetail.details;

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
 * Fragment base that injects its subclass once, on the first onAttach, through the component from
 * componentManager().
 */
public abstract class Hilt_NAVCompanyServeJobDetailFragment extends Fragment implements b_2 {
  private ContextWrapper componentContext;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  Hilt_NAVCompanyServeJobDetailFragment() {
  }

  Hilt_NAVCompanyServeJobDetailFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Only the first call stores a context, so the value stays fixed across later attaches.
   * disableGetContextFix is taken from the same context.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws if the fragment is re-attached to a different activity. The first attach always
    // passes.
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

  @Override
  public Context getContext() {
    // Returns null while detached, unless disableGetContextFix is set. In that case the stored
    // context is kept and returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone makes inflated views use the context from f_2.c instead of the host context.
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  /**
   * Creates the component manager returned by {@link #componentManager()}.
   */
  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  /**
   * Lazily creates the component manager, thread-safe through double-checked locking.
   *
   * @see #createComponentManager()
   */
  public final f_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag first prevents a double injection when onAttach runs again.
      injected = true;
      ((NAVCompanyServeJobDetailFragment_GeneratedInjector) generatedComponent()).injectNAVCompanyServeJobDetailFragment(d_2.<NAVCompanyServeJobDetailFragment>a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return zk.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
