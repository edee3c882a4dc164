/*
 * Base class that sets up Hilt injection for TalreNiaJobDetailFragmentNew. On attach it wraps the
 * host context in a component context and then injects the fragment once, through a component that
 * FragmentComponentManager builds lazily. getContext and the layout inflater both hand out that
 * wrapped context, so lookups and inflated views reach the fragment's component. The default
 * ViewModel factory is routed through DefaultViewModelFactories. componentContext,
 * componentManager and the injected flag are kept for the life of the instance.
 */
package com.welrero.app.fragments.talrenia.bluecollarjobdetail;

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

public abstract class Hilt_TalreNiaJobDetailFragmentNew extends Fragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_TalreNiaJobDetailFragmentNew() {
  }

  Hilt_TalreNiaJobDetailFragmentNew(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A null componentContext means this is the first attach. Otherwise the activity must be the
    // same one, because the wrapper built earlier stays tied to that activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Both onAttach overloads can run for one attach, and both call inject. The injected flag
    // keeps the second call from injecting again.
    inject();
  }

  private void initializeComponentContext() {
    // The wrapper is built once per fragment instance and reused on every later attach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Not attached yet: report no context unless the fix is turned off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Builds the wrapper here too, so a call made inside super.onAttach, before
    // initializeComponentContext has run, still returns the wrapped context.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone inflates views with the wrapped context, so views created from this fragment's
    // layout can reach its component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public final FragmentComponentManager getOrCreateComponentManager() {
    // Double-checked locking: the volatile field lets the unlocked check see a manager another
    // thread has published. The private lock keeps two managers from being created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager componentManager() {
    return getOrCreateComponentManager();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so any later onAttach skips injection even if
      // this call is still in progress.
      injected = true;
      ((TalreNiaJobDetailFragmentNew_GeneratedInjector) generatedComponent()).injectTalreNiaJobDetailFragmentNew(UnsafeCasts.unsafeCast(this));
    }
  }
}
