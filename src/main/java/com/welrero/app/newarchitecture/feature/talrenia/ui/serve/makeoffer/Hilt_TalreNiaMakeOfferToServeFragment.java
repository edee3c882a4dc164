/*
 * Adds Hilt injection to the make-offer data-binding fragment. On attach it builds a
 * ContextWrapper around the host's context that carries the fragment's component. inject() then
 * casts the component from the lazily built FragmentComponentManager to this fragment's injector
 * interface and injects the subclass at most once. getContext and onGetLayoutInflater return
 * wrapped contexts, so fragment code and inflated views resolve against the fragment's component.
 * The Activity form of onAttach also checks that the fragment has not moved to another activity.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.makeoffer;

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

import com.welrero.app.newarchitecture.core.ui.BaseFragmentNew;
import com.welrero.app.newarchitecture.core.ui.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_TalreNiaMakeOfferToServeFragment<VM extends BaseViewModel, VB extends ViewDataBinding> extends BaseFragmentNew<VM, VB> implements GeneratedComponentManager {
  /**
   * Created from the first base context and kept for the fragment's life, through detach and
   * reattach.
   */
  private ContextWrapper componentContext;

  /**
   * Taken from the context when the wrapper is created; when true, getContext keeps handing out
   * the wrapper after detachment.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Only the first call builds the wrapper, so a later attach reuses it; onAttach(Activity)
      // checks that this is the same activity.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When detached, super.getContext() is null: with the flag false the result is null, matching
    // a plain Fragment, and with the flag true the old wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  /**
   * Double-checked locking on the volatile field, so one manager is created even under concurrent
   * first calls.
   */
  public final FragmentComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag first means a repeated attach, or an injection that threw, never injects
      // again.
      injected = true;
      ((TalreNiaMakeOfferToServeFragment_GeneratedInjector) generatedComponent()).injectTalreNiaMakeOfferToServeFragment((TalreNiaMakeOfferToServeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // If super.onAttach(context) dispatches to onAttach(Activity), these steps run twice, and the
    // wrapper's null check and the injected flag turn the second run into a no-op.
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // True on first attach (wrapper still null) or on reattach to the same activity; a different
    // activity fails, since the wrapper built on first attach would still reference the old one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper holding this fragment, so inflated views see a context
    // bound to the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory is passed in and wrapped by Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
