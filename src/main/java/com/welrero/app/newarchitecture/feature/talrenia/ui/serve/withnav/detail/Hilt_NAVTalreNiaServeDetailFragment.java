/*
 * Base class for a Hilt-injected fragment. On attach, it wraps the host context with
 * FragmentComponentManager and then injects the subclass once through the generated component.
 * getContext() returns that wrapper, and the layout inflater is rebuilt around a wrapper of its
 * own. The component manager is created lazily under a lock, and both inject() and
 * generatedComponent() read it.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.detail;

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

public abstract class Hilt_NAVTalreNiaServeDetailFragment extends Fragment implements GeneratedComponentManager {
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
   * Set before the injector runs, so if injection throws, the flag stays true and later attaches
   * skip injection.
   */
  private boolean injected = false;

  Hilt_NAVTalreNiaServeDetailFragment() {
    super();
  }

  Hilt_NAVTalreNiaServeDetailFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Both the wrapper and the flag are set only on the first call, while the wrapper is still null.
   * Later calls keep both unchanged, even after a reattach.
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
    // On a repeat attach, the stored wrapper must resolve through FragmentComponentManager.d to this same activity; a
    // different activity fails the check below.
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    initializeComponentContext();
    // inject() is guarded by the injected flag, so calling it from both onAttach overloads injects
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
    // Cloning the inflater around a component wrapper lets views inflated by this fragment see the
    // component context rather than the plain host one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // The flag starts false. Before the first attach, a null host context therefore always yields
    // null. Once the fix is disabled, the stored wrapper is returned even while detached.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's fragment factory, which uses it as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((NAVTalreNiaServeDetailFragment_GeneratedInjector) generatedComponent()).injectNAVTalreNiaServeDetailFragment((NAVTalreNiaServeDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The volatile read skips the lock once the manager exists. The second check stops two racing
    // threads from creating two managers.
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
