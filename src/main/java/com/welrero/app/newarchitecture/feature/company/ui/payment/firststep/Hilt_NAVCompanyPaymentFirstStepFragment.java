/*
 * Base fragment that injects dependencies when the fragment attaches. Both onAttach overloads
 * first build a wrapped context once, then call inject. inject takes the component from the lazily
 * created FragmentComponentManager and injects the NAVCompanyPaymentFirstStepFragment subclass.
 * The same wrapped context is what getContext returns and what layout inflaters are cloned with,
 * so views see the component's context. componentContext and injected are set at most once and
 * never reset, so later attaches reuse both.
 */
package com.welrero.app.newarchitecture.feature.company.ui.payment.firststep;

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

public abstract class Hilt_NAVCompanyPaymentFirstStepFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Volatile, so that the double-checked creation in componentManager shows other threads only a
   * fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_NAVCompanyPaymentFirstStepFragment() {
    super();
  }

  Hilt_NAVCompanyPaymentFirstStepFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The wrapper built on the first attach is cached, so attaching to a different activity would
    // leave it tied to the old one; this check fails fast in that case.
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

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the plain fragment context. getContext later uses this flag to decide whether to
      // return null once the fragment is detached.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // After detach super.getContext is null. While the fix is on, this returns null instead of the
    // cached wrapper from the earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The first read skips the lock once the manager exists, and the
    // second read stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so that when both onAttach overloads run for one attach, the members
      // are injected only once.
      injected = true;
      ((NAVCompanyPaymentFirstStepFragment_GeneratedInjector) this.generatedComponent()).injectNAVCompanyPaymentFirstStepFragment((NAVCompanyPaymentFirstStepFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the fragment's default factory to Hilt's fragment factory helper, which serves view
    // models requested without an explicit factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
