/*
 * Wires dependency injection into NAVEvaluateCompanyFragment, which this class is a base for. On
 * attach it wraps the host context once, then injects the fragment through the component that a
 * lazily built FragmentComponentManager supplies. getContext and onGetLayoutInflater hand out
 * wrapped contexts, so lookups and inflated views see the fragment's component. The injected flag
 * limits injection to once per instance, and ViewModel creation goes through the fragment factory
 * from DefaultViewModelFactories.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.votepage;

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

public abstract class Hilt_NAVEvaluateCompanyFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Created on first need and then reused; getContext returns it, and onAttach checks it against a
   * newly attached activity.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the base context only when the wrapper is first built; when true, getContext keeps
   * returning the wrapper after the base context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile, so a thread that sees a non-null value in the unlocked check of getComponentManager
   * also sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so later attaches through either onAttach overload skip injection.
   */
  private boolean injected = false;

  Hilt_NAVEvaluateCompanyFragment() {
  }

  Hilt_NAVEvaluateCompanyFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag; later calls keep both values as
    // they are.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Passes only on first attach, or when FragmentComponentManager.d of the stored wrapper is this same activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // After the first attach this does nothing, so re-attaching to the same activity keeps the
    // dependencies from the first injection.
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
    // Clones the inflater around a wrapper so that views inflated for this fragment resolve the
    // fragment's component rather than only the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Example: after detach super.getContext() is null; with the flag false this returns null, and
    // with the flag true it falls through to the stored wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * Overridable hook; getComponentManager calls it at most once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // The cast fails if the component does not implement
      // NAVEvaluateCompanyFragment_GeneratedInjector.
      NAVEvaluateCompanyFragment_GeneratedInjector injector = ((NAVEvaluateCompanyFragment_GeneratedInjector) generatedComponent());
      // Assumes this instance really is a NAVEvaluateCompanyFragment.
      NAVEvaluateCompanyFragment _uiFragment = (NAVEvaluateCompanyFragment) UnsafeCasts.unsafeCast(this);
      injector.injectNAVEvaluateCompanyFragment(_uiFragment);
    }
  }

  // Lazily creates the component manager using double-checked locking.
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
