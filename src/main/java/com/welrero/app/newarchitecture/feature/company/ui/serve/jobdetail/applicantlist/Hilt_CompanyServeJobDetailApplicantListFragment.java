/*
 * Adds Hilt injection to the applicant list fragment on top of BaseFragmentNew. On attach, the
 * host context is wrapped once in a component context and the fragment is injected once through a
 * lazily built component manager. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * lookups and inflated views see the fragment's component. View models fall back to Hilt's
 * fragment factory.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantlist;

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

public abstract class Hilt_CompanyServeJobDetailApplicantListFragment<
        VM extends BaseViewModel, VB extends ViewDataBinding> extends BaseFragmentNew<VM, VB>
    implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach or getContext call and reused afterwards, so a later host context is
   * never rewrapped.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read from the host context when the wrapper is built; while false, getContext returns null
   * once the fragment has no host context.
   */
  private boolean disableGetContextFix;

  /**
   * Keeps a repeated onAttach call from injecting a second time.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** Lazily creates the component manager, guarded by a double-checked lock. */
  @Override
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

  /**
   * Creates the component manager. This method can be overwritten to create a component manager
   * that wraps the component manager returned by super.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Before the first wrap this flag is still false, so an unattached fragment reports null
    // instead of wrapping a null context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Injects this fragment from the generated component, only once.
   */
  protected void inject() {
    // The flag is set before injecting, so if injection throws, later attaches do not retry it.
    if (!injected) {
      injected = true;

      ((CompanyServeJobDetailApplicantListFragment_GeneratedInjector) generatedComponent()).injectCompanyServeJobDetailApplicantListFragment(UnsafeCasts.<CompanyServeJobDetailApplicantListFragment>unsafeCast(this));

    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A non-null wrapper means an earlier attach already happened; attaching to a different
    // activity fails here because the cached wrapper would still point at the old one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapped context, so views inflated by this fragment resolve against its
    // component.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
