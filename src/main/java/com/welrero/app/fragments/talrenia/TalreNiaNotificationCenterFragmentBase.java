/*
 * Connects the fragment to Hilt: when the fragment attaches, it wraps the host context, builds one
 * component manager on first use, and injects the concrete fragment exactly once. The wrapped
 * context, the cloned layout inflater and the default ViewModel factory all expose that one
 * component, so views and view models created for the fragment can resolve injected dependencies.
 * Injection needs an attach first, and reattaching to a different activity throws.
 */
package com.welrero.app.fragments.talrenia;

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

import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOListFragment;

import app.talrenia.fragments.TalreNiaNotificationCenterInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Supplies the Hilt component to TalreNiaNotificationCenterFragment. The unchecked cast in
 * inject requires that subclass to be the only one.
 */
abstract class TalreNiaNotificationCenterFragmentBase extends AppIOListFragment implements GeneratedComponentManager {
  /**
   * Host context wrapped with this fragment's component; created on first attach and never reset,
   * so it is still set after detach.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * True when the get-context fix is disabled; in that case getContext hands back the old wrapper
   * after detach instead of null.
   */
  private boolean contextCheckedOut;

  /**
   * Guards inject, which both onAttach overloads call.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated only at wrapper creation, so it reflects the first attached context.
      contextCheckedOut = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {

    // Double-checked locking: the volatile read bypasses the lock after creation, and the inner
    // check ensures createComponentManager runs once even if two threads arrive together.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. Override to create a custom one.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the fragment is attached there is no context to wrap, unless the fix is disabled.
    if (super.getContext() == null && !contextCheckedOut) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects this fragment's dependencies, only once.
   */
  protected void inject() {
    if (!injected) {
      // Set before the injector is called, so a repeated attach or an injector exception never
      // triggers a second injection.
      injected = true;
      // Throws ClassCastException if the component does not implement this injector.
      TalreNiaNotificationCenterInjector injector = (TalreNiaNotificationCenterInjector) generatedComponent();
      com.welrero.app.fragments.talrenia.TalreNiaNotificationCenterFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.injectTalreNiaNotificationCenterFragment(fragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach(context) may call onAttach(Activity) itself, in which case this pair of calls
    // runs twice; the wrapper null check and the injected flag make the second run do nothing.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater gives inflated views a context from which this fragment's component can
    // be found.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment must not be reattached to a different activity.
    ContextWrapper contextWrapper = componentContext;
    // Succeeds on first attach because the wrapper is still null. After that
    // initializeComponentContext keeps the first wrapper, so this check stops another activity
    // from being handed the first one's context.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
