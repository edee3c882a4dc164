/*
 * Base fragment that injects Hilt dependencies into NAVEvaluateCompanyNotConnectFragment when it
 * attaches to an activity. On attach it wraps the host context in a component-aware
 * ContextWrapper, lazily builds one FragmentComponentManager and runs injection once. getContext
 * and the layout inflater both return wrapped contexts, so callers and inflated views reach the
 * fragment's component. Reattaching a fragment that already holds a wrapper is allowed only with
 * the same activity.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.notconnect;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_NAVEvaluateCompanyNotConnectFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Built once by initializeComponentContext and returned by getContext afterwards; it is never
   * reset, so it stays tied to the first host activity.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Read from the host context when the wrapper is built; while it is false, getContext returns
   * null whenever the fragment is detached.
   */
  private boolean disableGetContextFix;

  Hilt_NAVEvaluateCompanyNotConnectFragment() {
  }

  Hilt_NAVEvaluateCompanyNotConnectFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag, so later attaches reuse both.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager componentManager() {
    return this.lazyComponentManager();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach, super.getContext() is null and the flag is still false, so null is
    // returned; after a detach the same test returns null unless the flag is set, in which case
    // the stored wrapper comes back.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return(DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()));
  }

  protected void inject() {
    // The flag is set before the injector call, so a nested call cannot inject a second time.
    if (!injected) {
      injected = true;
      NAVEvaluateCompanyNotConnectFragment_GeneratedInjector $generatedInjector = ((NAVEvaluateCompanyNotConnectFragment_GeneratedInjector)generatedComponent());
      NAVEvaluateCompanyNotConnectFragment $localNavEvaluateCompanyNotConnectFragment = ((NAVEvaluateCompanyNotConnectFragment)UnsafeCasts.unsafeCast(this));
      $generatedInjector.injectNAVEvaluateCompanyNotConnectFragment($localNavEvaluateCompanyNotConnectFragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    // Fragment.onAttach(Context) calls onAttach(Activity) when there is a host activity, so the
    // wrapping and injection usually already happened there and these two calls then do nothing.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper, so views inflated for this fragment get a context tied
    // to its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager lazyComponentManager() {
    // Double-checked locking under componentManagerLock, so concurrent first calls still share one
    // manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws IllegalStateException when a wrapper built for one activity meets a different
    // activity, which happens if this instance is attached to a second host.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
