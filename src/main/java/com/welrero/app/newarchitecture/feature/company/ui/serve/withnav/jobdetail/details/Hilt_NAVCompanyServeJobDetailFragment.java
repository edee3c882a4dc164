/*
 * Hooks the job detail fragment into Hilt. On attach it wraps the host context through
 * FragmentComponentManager and injects the subclass once, through its injector interface.
 * getContext and onGetLayoutInflater expose that wrapped context to lookups and inflated views. A
 * component manager built on first use serves both generatedComponent and inject. In each onAttach
 * overload, super.onAttach runs before the wrapper is built, because the wrapper needs
 * super.getContext().
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.jobdetail.details;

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

public abstract class Hilt_NAVCompanyServeJobDetailFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Created once and reused; onAttach(Activity) checks it to reject attaching to a second
   * activity.
   */
  private ContextWrapper componentContext;

  /**
   * Declared volatile so the lock-free first check in componentManager reads a completely built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject; this flag makes the second call a no-op.
   */
  private boolean injected = false;

  /**
   * Taken from the host context alongside the wrapper. When true, getContext keeps returning the
   * wrapper after the fragment detaches.
   */
  private boolean disableGetContextFix;

  Hilt_NAVCompanyServeJobDetailFragment() {
  }

  Hilt_NAVCompanyServeJobDetailFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * After the first call, the wrapper and flag are never rebuilt, even if a different context is
   * attached later.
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
    ContextWrapper wrappedContext = componentContext;
    // Passes on the first attach because no wrapper exists yet. Fails when the existing wrapper
    // resolves to an activity other than the one passed in.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
  public Context getContext() {
    // With the fix flag unset, a detached fragment reports null context like a plain Fragment.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Covers calls to getContext that arrive before onAttach has built the wrapper.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone makes inflated views use the context from FragmentComponentManager.c instead of the host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Creates the component manager returned by {@link #componentManager()}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Lazily creates the component manager, thread-safe through double-checked locking.
   *
   * @see #createComponentManager()
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Subclasses may override createComponentManager; the double check means it is invoked
          // at most once.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // inject relies on this object also implementing
    // NAVCompanyServeJobDetailFragment_GeneratedInjector.
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // Marked injected before calling the injector, so an exception here leaves the fragment
      // uninjected with no retry.
      injected = true;
      ((NAVCompanyServeJobDetailFragment_GeneratedInjector) generatedComponent()).injectNAVCompanyServeJobDetailFragment(UnsafeCasts.<NAVCompanyServeJobDetailFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to DefaultViewModelFactories, which returns the factory for
    // ViewModels obtained from this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
