/*
 * Connects the fragment, a BaseFragment over a data binding type, to Hilt injection. It lazily
 * builds a FragmentComponentManager under double-checked locking and a wrapper around the host
 * context. On attach, the wrapper is built before the concrete subclass is injected through the
 * component, and the injected flag limits this to one injection. getContext and
 * onGetLayoutInflater return the wrapper instead of the raw host context, and ViewModels default
 * to Hilt's fragment factory.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.personalInfo;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.welrero.app.newarchitecture.core.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_TalreNiaProfileEditPersonalInfoNewFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
  /**
   * Created once and kept; it is what getContext returns, and onAttach(Activity) checks a new host
   * against its activity.
   */
  private ContextWrapper componentContext;

  /**
   * Set when the wrapper is built; true keeps getContext returning the wrapper while detached.
   */
  private boolean disableGetContextFix;

  /**
   * volatile so the unlocked read below never observes a partly built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stays true once set, so reattaching never injects again.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  /**
   * Injects this fragment through the generated component, at most once.
   */
  protected void inject() {
    // The flag goes up before injection starts, so nested calls to inject during injection do
    // nothing.
    if (!injected) {
      injected = true;
      ((TalreNiaProfileEditPersonalInfoNewFragment_GeneratedInjector) generatedComponent())
          .injectTalreNiaProfileEditPersonalInfoNewFragment((TalreNiaProfileEditPersonalInfoNewFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Wraps the inflater's context with the component manager's context wrapper.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the original inflater's configuration while inflating against the wrapper,
    // so views reach the fragment's component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the componentManager for this fragment, creating it lazily if it doesn't already exist.
   */
  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Skips the lock after the first creation; the repeated check under the lock prevents a second
    // manager when two threads race past the first check.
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
   * Returns a new componentManager to return from {@link #componentManager()}. This will only be called at
   * most one time.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext because the overridden getContext calls into this method and would
      // loop while componentContext is null.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Returns null while detached unless the context fix is disabled.
  @Override
  public Context getContext() {
    // Example: after detach, super.getContext returns null; a false flag makes this return null, a
    // true flag returns the wrapper from attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass's default factory becomes the delegate Hilt's fragment factory falls back to
    // for ViewModels it does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach must come first so super.getContext is set when the wrapper is built.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Holds when no wrapper exists yet or the wrapper's activity is the same one; otherwise throws
    // IllegalStateException, since the kept wrapper and injection belong to the first host.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
