package com.welrero.app.fragments.company.companychat;

import al.f_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import cl.b_2;
import cl.c_2;
import cl.d_2;

import com.welrero.app.fragments.BaseChatFragment;

import injection.CompanyChatFragmentComponent;

/**
 * Hilt base for the chat fragment: it injects on attach and wraps the fragment's context and
 * layout inflater.
 */
abstract class Hilt_CompanyChatFragment extends BaseChatFragment implements b_2 {
  private ContextWrapper contextWrapper;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean parentContextReady;

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * A repeat attach must pass the check against the existing context wrapper, because the wrapper
   * is built only once.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    c_2.c(wrapper == null ||  f_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  /**
   * Only the first call builds the wrapper; later calls keep it.
   */
  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = f_2.b(super.getContext(), this);
      parentContextReady = wk.a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while the fragment has no context and the ready flag is unset.
    if (super.getContext() == null && !parentContextReady) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  /**
   * Double-checked locking; the field is volatile so other threads see only a fully built manager.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return zk.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The injected flag makes injection run once, although both onAttach overloads call this method.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CompanyChatFragmentComponent) generatedComponent()).injectCompanyChatFragment((CompanyChatFragment) d_2.a(this));
    }
  }
}
