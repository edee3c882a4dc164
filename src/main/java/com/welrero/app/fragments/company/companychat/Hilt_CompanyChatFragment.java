/*
 * Prepares the chat fragment for Hilt injection. On attach it wraps the host context, and it
 * injects the fragment once. It also routes layout inflation, getContext and the default ViewModel
 * factory through Hilt's fragment component. The component manager is created lazily and shared
 * across threads.
 */
package com.welrero.app.fragments.company.companychat;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.welrero.app.fragments.BaseChatFragment;


abstract class Hilt_CompanyChatFragment extends BaseChatFragment implements GeneratedComponentManager {
  private ContextWrapper contextWrapper;

  private volatile FragmentComponentManager componentManager;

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
   * An Activity attach may only repeat with the same activity, since a retained fragment would
   * carry a wrapper for a destroyed one.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null ||  FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Inflated views get a context wrapped for this fragment, so views built from the layout can
   * reach the fragment's component.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * The wrapper is created on the first attach only, and later attaches reuse it.
   */
  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      parentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Before attach this returns null like a plain fragment, unless the context fix is disabled. In
   * that case the stored wrapper is returned even after the parent context is gone.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !parentContextReady) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Double-checked locking on a volatile field makes sure only one manager is built, even if
   * several threads ask for it first.
   */
  public final FragmentComponentManager componentManager() {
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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Both onAttach overloads call this, and the flag keeps members from being injected twice.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CompanyChatFragment_GeneratedInjector) generatedComponent()).injectCompanyChatFragment((CompanyChatFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
