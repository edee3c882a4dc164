/*
 * Attaches the received-service selection fragment to Hilt. On attach it wraps the host context,
 * lazily creates a FragmentComponentManager, and casts that manager's component to the fragment's
 * injector to fill fields once. getContext() and the cloned layout inflater both use the wrapper,
 * so inflated views and default view models resolve through the fragment component. The injected
 * flag and the lazily built manager make a second onAttach overload call on the same attach
 * harmless.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.select;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.welrero.app.newarchitecture.core.ui.BaseFragmentNew;
import com.welrero.app.newarchitecture.core.ui.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CompanyServeSelectServiceReceivedFragment<VM extends BaseViewModel, VB extends ViewDataBinding> extends BaseFragmentNew<VM, VB> implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // Null is returned before the first attach. If the flag read at the first attach is set, the
    // wrapper cached then is returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Only the first call creates the wrapper and reads the flag. Later calls reuse both.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The volatile field publishes a fully built manager, and the lock
    // keeps racing threads from creating two.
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

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails if a retained fragment is re-attached to a different activity, because the cached
    // wrapper would still point at the old activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    // Both onAttach overloads reach this method, so the flag keeps injection to a single run.
    if (!injected) {
      injected = true;
      ((CompanyServeSelectServiceReceivedFragment_GeneratedInjector) generatedComponent()).injectCompanyServeSelectServiceReceivedFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a component wrapper so that inflated views see this fragment's
    // Hilt context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-bound view models are created by Hilt, and the remaining view models use the default
    // factory that is passed in.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
