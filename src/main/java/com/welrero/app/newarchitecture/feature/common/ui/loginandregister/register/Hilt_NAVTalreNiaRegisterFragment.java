package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.register;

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
 * Base for NAVTalreNiaRegisterFragment. Injection runs only once per instance, on the first
 * attach.
 */
public abstract class Hilt_NAVTalreNiaRegisterFragment extends Fragment implements b_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_NAVTalreNiaRegisterFragment() {}

  Hilt_NAVTalreNiaRegisterFragment(int i) {
    super(i);
  }

  @Override
  public Context getContext() {
    // While detached this returns null, unless the flag read on the first initialization lets it
    // fall through to the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // The wrapper and flag are built once from the first attached context and kept across later
    // attaches.
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking.
  public final f_2 componentManagerInternal() {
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

  public b_2 componentManager() {
    return componentManagerInternal();
  }

  protected void inject() {
    // Both onAttach overloads call this, so the flag keeps injection to a single run.
    if (!injected) {
      injected = true;
      ((NAVTalreNiaRegisterFragment_GeneratedInjector)generatedComponent()).injectNAVTalreNiaRegisterFragment((NAVTalreNiaRegisterFragment) d_2.a(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is set up before injection; on later attaches both calls do nothing.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Throws if a later attach brings an activity other than the one f_2.d gives for the cached
    // wrapper.
    c_2.c(
        contextWrapper == null || f_2.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the wrapped context, not the plain one.
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return zk.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
