/*
 * Base fragment that gives NAVEvaluateCompanySuccessFragment its Hilt dependencies. At attach time
 * it creates a ContextWrapper over the host context, creates a FragmentComponentManager on first
 * use and injects the subclass one time. The wrapper is what getContext returns and what the
 * layout inflater is cloned with. A later attach is checked against the activity the wrapper was
 * built for, and view models come from a Hilt-aware factory.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.success;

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

public abstract class Hilt_NAVEvaluateCompanySuccessFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Stays null until the first attach; afterwards it is kept for the fragment's whole life and
   * returned by getContext.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Decides whether getContext keeps returning the stored wrapper after a detach (true) or returns
   * null (false).
   */
  private boolean disableGetContextFix;

  Hilt_NAVEvaluateCompanySuccessFragment() {
  }

  Hilt_NAVEvaluateCompanySuccessFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Guarded so the wrapper and the flag are computed once, from the first host context.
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
    // Example: a fragment detached with the flag false has a null super.getContext(), so null is
    // returned even though a wrapper exists.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets injected view models be created for this fragment, with the default factory behind it.
    return(DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()));
  }

  protected void inject() {
    // Once set, the flag stops repeat calls from both onAttach overloads from injecting again.
    if (!injected) {
      injected = true;
      NAVEvaluateCompanySuccessFragment_GeneratedInjector $generatedInjector = ((NAVEvaluateCompanySuccessFragment_GeneratedInjector)generatedComponent());
      NAVEvaluateCompanySuccessFragment $localNavEvaluateCompanySuccessFragment = ((NAVEvaluateCompanySuccessFragment)UnsafeCasts.unsafeCast(this));
      $generatedInjector.injectNAVEvaluateCompanySuccessFragment($localNavEvaluateCompanySuccessFragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    // When a host activity exists, super.onAttach(context) has already reached onAttach(Activity),
    // which did the same two steps.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see the fragment's component-aware context, not the
    // bare host.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager lazyComponentManager() {
    // Checked once without the lock and once inside it, so only one manager is ever created.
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
    // Guards against reusing a wrapper from an earlier activity: a null wrapper or a matching
    // activity passes, while any other case throws.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
