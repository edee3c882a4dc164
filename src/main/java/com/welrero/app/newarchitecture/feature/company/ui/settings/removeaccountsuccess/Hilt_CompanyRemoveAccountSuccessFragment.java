/*
 * Base fragment that connects a Hilt component to CompanyRemoveAccountSuccessFragment. On attach
 * it wraps the host context once through FragmentComponentManager, then injects the fragment a
 * single time through the component cast to CompanyRemoveAccountSuccessFragment_GeneratedInjector.
 * The component manager is created lazily with double-checked locking and shared by
 * generatedComponent, inject and componentManager. getContext and onGetLayoutInflater hand out the
 * wrapped context, and getDefaultViewModelProviderFactory sends view model creation through Hilt's
 * fragment factory.
 */
package com.welrero.app.newarchitecture.feature.company.ui.settings.removeaccountsuccess;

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

public abstract class Hilt_CompanyRemoveAccountSuccessFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Null until initializeComponentContext first runs, and never replaced after that.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the base context together with componentContext. When true, getContext keeps
   * returning the wrapper even after super.getContext() becomes null.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that the unlocked first check in getComponentManager sees a fully published
   * instance.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads can run for one attach, and this flag keeps the fragment from being
   * injected twice.
   */
  private boolean injected = false;

  Hilt_CompanyRemoveAccountSuccessFragment() {
  }

  Hilt_CompanyRemoveAccountSuccessFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and later attaches keep it, which is why
    // onAttach(Activity) checks that the activity has not changed.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A detached fragment reports null, as a plain Fragment would. When the fix flag is disabled,
    // the earlier wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the default factory to Hilt's fragment factory as its delegate, so view models such
    // as CompanyRemoveAccountSuccessViewModel can receive injected arguments.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Overridable hook that getComponentManager calls at most once per fragment instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // The flag is set before the call, so if injection throws, a later attach does not retry it.
    if (!injected) {
      injected = true;
      ((CompanyRemoveAccountSuccessFragment_GeneratedInjector) generatedComponent()).injectCompanyRemoveAccountSuccessFragment((CompanyRemoveAccountSuccessFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Injecting here, after the wrapper exists, means the fields are populated before onCreate
    // runs.
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The snapshot is taken before initializeComponentContext runs, so the check compares against
    // the activity from an earlier attach and not this one.
    ContextWrapper componentContext = this.componentContext;
    // The condition holds on the first attach. After that, FragmentComponentManager.d of the stored context must be
    // this activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a clone bound to the context from FragmentComponentManager.c, not the raw inflater's context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  /**
   * The unlocked read skips the lock once the manager is set. The second read inside the lock
   * stops two threads from each creating a manager.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
