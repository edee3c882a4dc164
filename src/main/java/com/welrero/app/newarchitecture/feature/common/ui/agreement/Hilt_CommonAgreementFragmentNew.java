/*
 * Connects CommonAgreementFragmentNew to a Hilt component through a FragmentComponentManager that
 * is built lazily on first use. Both onAttach overloads first set up a context wrapper around the
 * host context and then inject the fragment, at most once. getContext and onGetLayoutInflater
 * return wrappers tied to this fragment, so lookups and inflated views go through that wrapper
 * rather than the bare host context.
 */
package com.welrero.app.newarchitecture.feature.common.ui.agreement;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CommonAgreementFragmentNew extends AppIOBaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Built by the first attach or getContext call and kept afterwards; onAttach(Activity) checks it
   * against the newly attached activity.
   */
  private ContextWrapper componentContext;

  /**
   * Read together with componentContext; when true, getContext builds and returns the wrapper even
   * while no context is attached.
   */
  private boolean disableGetContextFix;

  /**
   * Marked volatile so a thread that sees a non-null reference outside the lock in
   * lazyComponentManager also sees the finished manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Lets inject run its body only once, even when both onAttach overloads fire during one attach.
   */
  private boolean injected = false;

  /**
   * Returns the lazily created {@link FragmentComponentManager}.
   */
  public GeneratedComponentManager<Object> componentManager() {
    return lazyComponentManager();
  }

  /**
   * Creates the {@link FragmentComponentManager} instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag; later calls keep both, even if
    // super.getContext() has changed since.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without an attached context, return null unless the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to DefaultViewModelFactories and returns the factory it
    // produces for this fragment's view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
    // Check if we're in the same context
    ContextWrapper wrapper = componentContext;
    // Re-attaching is accepted only when no wrapper exists yet or the existing one resolves to
    // this same activity; otherwise checkState throws with the message shown.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper of itself tied to this fragment, so views inflated
    // through it see that wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Lazily initializes {@link #componentManager}.
   */
  public final FragmentComponentManager lazyComponentManager() {
    if (componentManager == null) {
      // Double-checked locking: the outer check skips the lock once the manager exists, and the
      // inner check stops two racing threads from each creating one.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Injects this fragment's dependencies once.
   */
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a nested call to inject during injection
      // returns at once; the cast assumes this object is a CommonAgreementFragmentNew.
      injected = true;
      ((CommonAgreementFragmentNew_GeneratedInjector) generatedComponent()).injectCommonAgreementFragmentNew((CommonAgreementFragmentNew) UnsafeCasts.<CommonAgreementFragmentNew>unsafeCast(this));
    }
  }
}
