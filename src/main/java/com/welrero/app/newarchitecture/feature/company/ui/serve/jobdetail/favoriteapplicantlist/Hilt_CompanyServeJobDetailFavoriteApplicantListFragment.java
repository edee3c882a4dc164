/*
 * Attaches the favourite-applicant list fragment to Hilt. On attach it wraps the host context,
 * lazily creates a FragmentComponentManager, and casts that manager's component to the fragment's
 * injector so the fields are filled once. The same wrapper is returned from getContext() and is
 * used when the layout inflater is cloned, so views and view models created for this fragment see
 * the fragment component. The injected flag and the lazily built manager keep repeated attach
 * calls from injecting twice.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.favoriteapplicantlist;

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

public abstract class Hilt_CompanyServeJobDetailFavoriteApplicantListFragment<VM extends BaseViewModel, VB extends ViewDataBinding> extends BaseFragmentNew<VM, VB> implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // Before the first attach, the super context is null and null is returned. If the flag read at
    // the first attach is set, the wrapper cached at that attach is returned, even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag. Later calls, including calls
    // after a detach, reuse both.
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
    // Double-checked locking. The volatile field lets the unsynchronized read see a fully built
    // manager, and the lock ensures that only one manager is created when threads race.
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
    // A retained fragment that is re-attached to a new activity would keep a wrapper around the
    // old activity. This check fails in that case instead of injecting against a stale context.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    // Both onAttach overloads call this method on the same attach, so the flag makes injection run
    // only once.
    if (!injected) {
      injected = true;
      ((CompanyServeJobDetailFavoriteApplicantListFragment_GeneratedInjector) generatedComponent()).injectCompanyServeJobDetailFavoriteApplicantListFragment(UnsafeCasts.unsafeCast(this));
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
    // The inflater is cloned around a component wrapper so that views inflated by this fragment
    // resolve this fragment's Hilt context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models bound through Hilt modules are built by Hilt.
    // Other view models fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
