package com.welrero.app.newarchitecture.feature.talrenia.ui.applied.detail;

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
 * Base class for the fragment that creates its component manager lazily and injects it once on
 * first attach.
 */
public abstract class Hilt_TalreNiaJobAppliedNewFragment extends Fragment implements b_2 {
  private ContextWrapper componentContext;

  private volatile f_2 componentManager;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_TalreNiaJobAppliedNewFragment() {
  }

  Hilt_TalreNiaJobAppliedNewFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Allows a repeat attach only when the stored context belongs to the same activity, so a
    // retained fragment gets no stale context.
    c_2.c(wrapper == null || f_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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

  private void initializeComponentContext() {
    // Built only once and then kept, even across later attaches.
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a second onAttach call skips injection.
      injected = true;
      	((TalreNiaJobAppliedNewFragment_GeneratedInjector) generatedComponent()).injectTalreNiaJobAppliedNewFragment(d_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // When the fragment has no context, null is returned unless the fix flag is set, so the
    // wrapper is not built before attach.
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
    return lazyComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  public final f_2 lazyComponentManager() {
    // Double-checked locking on a volatile field creates exactly one manager, even with concurrent
    // callers.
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
