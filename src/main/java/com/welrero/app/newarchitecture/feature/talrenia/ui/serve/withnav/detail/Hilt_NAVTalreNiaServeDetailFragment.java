package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.detail;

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
 * Fragment base that sets up its component context and injects members in onAttach, so injected
 * fields are only set once the fragment is attached.
 */
public abstract class Hilt_NAVTalreNiaServeDetailFragment extends Fragment implements b_2 {
  // Generated Component holder.
  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  // Component holder for this Fragment, extracted from the context.
  private ContextWrapper componentContext;

  // Should the local componentContext be returned or a global cached context
  private boolean disableGetContextFix;

  /**
   * Both onAttach overloads call inject(), and on some paths both run; this flag lets the
   * injection happen only once.
   */
  private boolean injected = false;

  Hilt_NAVTalreNiaServeDetailFragment() {
    super();
  }

  Hilt_NAVTalreNiaServeDetailFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Runs only while componentContext is null, so the wrapper and the flag come from the first
   * non-null context and are kept afterwards.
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
    // On a repeat attach, the stored wrapper must resolve through f_2.d to this same activity; a
    // different activity fails the check below.
    ContextWrapper wrappedContext = componentContext;
    c_2.c(wrappedContext == null
        || f_2.d(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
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
    // When detached, null is returned unless disableGetContextFix is set, in which case the cached
    // componentContext is still returned.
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

  /**
   * The flag is set before the call, so an injection that throws is not attempted again.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NAVTalreNiaServeDetailFragment_GeneratedInjector) generatedComponent()).injectNAVTalreNiaServeDetailFragment((NAVTalreNiaServeDetailFragment) d_2.a(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: volatile makes the manager visible across threads, and the lock keeps
   * createComponentManager to at most one call.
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

  protected f_2 createComponentManager() {
    return new f_2(this);
  }
}
