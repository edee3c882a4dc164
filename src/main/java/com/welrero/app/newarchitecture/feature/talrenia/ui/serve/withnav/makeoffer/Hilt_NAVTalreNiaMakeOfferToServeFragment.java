/*
 * Base class for a Hilt-injected fragment. Attaching wraps the host context with
 * FragmentComponentManager, and the subclass is then injected once via the generated component.
 * getContext() returns that wrapper, and onGetLayoutInflater() clones the inflater around a
 * component wrapper. The component manager is built lazily under a lock and shared by inject() and
 * generatedComponent().
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.makeoffer;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_NAVTalreNiaMakeOfferToServeFragment extends Fragment implements GeneratedComponentManager {
  // Generated Component holder.
  private volatile FragmentComponentManager componentManager;

  /**
   * Monitor for the double-checked creation in componentManager().
   */
  private final Object componentManagerLock = new Object();

  // Component holder for this Fragment, extracted from the context.
  private ContextWrapper componentContext;

  // Should the local componentContext be returned or a global cached context
  private boolean disableGetContextFix;

  /**
   * Becomes true before the injector runs, so an injection that throws is not retried on a later
   * attach.
   */
  private boolean injected = false;

  Hilt_NAVTalreNiaMakeOfferToServeFragment() {
    super();
  }

  Hilt_NAVTalreNiaMakeOfferToServeFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The wrapper and the flag are computed only while the wrapper is null. After that, they persist
   * across reattaches.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach must resolve, via FragmentComponentManager.d, to the same activity, or the check fails with the
    // message below.
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    initializeComponentContext();
    // Because of the injected flag, running inject() from both onAttach overloads still injects
    // only once.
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
    // Views inflated through this clone see the component wrapper instead of the bare host
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // The flag is false until first initialisation, so a detached fragment returns null before any
    // attach. With the fix disabled, the cached wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the superclass factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((NAVTalreNiaMakeOfferToServeFragment_GeneratedInjector) generatedComponent()).injectNAVTalreNiaMakeOfferToServeFragment((NAVTalreNiaMakeOfferToServeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The volatile read skips locking after creation. The inner check stops two threads from each
    // building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
