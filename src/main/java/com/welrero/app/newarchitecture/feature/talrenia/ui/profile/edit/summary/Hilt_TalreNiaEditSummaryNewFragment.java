/*
 * Connects the TalreNiaEditSummaryNewFragment subclass to dependency injection. On attach it
 * builds a wrapped Context once, then injects the subclass's fields once, through a
 * FragmentComponentManager that is created lazily. Both onAttach overloads run the same steps: the
 * super call, context setup and injection. The componentContext null check and the injected flag
 * make repeated runs do nothing. getContext, the layout inflater and the default ViewModel factory
 * all go through the wrapped context or the component. componentContext is never cleared, so the
 * fragment stays bound to the activity of its first attach.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.summary;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_TalreNiaEditSummaryNewFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
  /**
   * This component is lazily created in {@link #getComponentManager()}.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Created in {@link #initializeComponentContext()}.
   */
  private ContextWrapper componentContext;

  /**
   * When set, getContext() returns the component context even while detached.
   */
  private boolean disableGetContextFix;

  /**
   * Set before the injector call, so a second onAttach during the same attach, or a later
   * reattach, skips injection.
   */
  private boolean injected = false;

  /**
   * Creates the {@link ContextWrapper} used in {@link #getContext()}.
   */
  private void initializeComponentContext() {
    // The body runs once per instance, and the flag read here comes from the first host context
    // and is never refreshed.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * Creates the FragmentComponentManager used in {@link #getComponentManager()}; subclasses may override it.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When detached, super.getContext() is null and this returns null. The exception is when the
    // flag read at the first attach is set: then the wrapper from that attach is returned, since
    // the flag can only be true once initialization has run.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback, and the result routes ViewModel
    // creation through the Hilt component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // This object must really be a TalreNiaEditSummaryNewFragment, and the component must
      // implement its injector interface. Otherwise the call below fails with ClassCastException.
      injected = true;
      ((TalreNiaEditSummaryNewFragment_GeneratedInjector) generatedComponent()).injectTalreNiaEditSummaryNewFragment(UnsafeCasts.<TalreNiaEditSummaryNewFragment>unsafeCast(this));
    }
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
    // Views inflated for this fragment get a context wrapped around the inflater's own context
    // instead of the plain one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the FragmentComponentManager for this Fragment, creating it on first use.
   */
  public final FragmentComponentManager getComponentManager() {
    // The volatile read lets the unlocked check see a fully built manager. The second check inside
    // the lock stops two threads from each creating one.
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
    // The wrapped context must belong to the same activity as any earlier attach.
    ContextWrapper wrappedContext = componentContext;
    // Example: attached to activity A, detached, then attached to B. componentContext still wraps
    // A, findActivity returns A, and checkState throws IllegalStateException. On a first attach
    // the wrapper is null and the check passes.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
