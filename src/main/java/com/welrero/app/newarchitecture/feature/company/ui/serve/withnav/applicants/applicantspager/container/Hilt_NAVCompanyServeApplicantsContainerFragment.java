/*
 * Hooks the applicants container fragment into Hilt. On attach it wraps the host context through
 * FragmentComponentManager and then injects the subclass once, through the injector interface.
 * getContext and onGetLayoutInflater both hand out the wrapped context, so later lookups and
 * inflated views see it. The component manager is built on first use and shared by
 * generatedComponent and inject. In each onAttach overload, super.onAttach must run first so that
 * super.getContext() is set before the wrapper is built.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.applicants.applicantspager.container;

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

public abstract class Hilt_NAVCompanyServeApplicantsContainerFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Built once by initializeComponentContext and kept for the fragment's life. onAttach(Activity)
   * compares against it to detect reattachment to another activity.
   */
  private ContextWrapper componentContext;

  /**
   * Declared volatile so the unsynchronized first check in componentManager sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag keeps injection to a single run.
   */
  private boolean injected = false;

  /**
   * Read from the host context when the wrapper is built. When true, getContext does not return
   * null after super.getContext() becomes null.
   */
  private boolean disableGetContextFix;

  Hilt_NAVCompanyServeApplicantsContainerFragment() {
  }

  Hilt_NAVCompanyServeApplicantsContainerFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Once the wrapper exists this is a no-op, so the wrapper and the flag both come from the first
   * attached context.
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
    // The first attach passes because the wrapper is still null. A later attach to a different
    // activity fails, since the stored wrapper still resolves to the first activity.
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
    // While detached this returns null, unless disableGetContextFix is set; only then does the
    // call fall through to the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Builds the wrapper if getContext is reached before onAttach has done so.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned so that views inflated by this fragment use the context from FragmentComponentManager.c
    // rather than the plain host context.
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
          // createComponentManager is protected and overridable; this guarded block runs it at
          // most once per instance.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // inject casts this result to the fragment's injector interface, so the component must
    // implement it.
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a failed injection is not retried by a later
      // attach.
      injected = true;
      ((NAVCompanyServeApplicantsContainerFragment_GeneratedInjector) generatedComponent()).injectNAVCompanyServeApplicantsContainerFragment(UnsafeCasts.<NAVCompanyServeApplicantsContainerFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to DefaultViewModelFactories, which returns the factory used
    // for ViewModels obtained from this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
