/*
 * Gives NAVCompanyRegisterFragment a wrapped context, a lazily built component and injection on
 * attach. Either onAttach overload builds the context wrapper once and then calls inject(), which
 * takes the component from componentManagerInternal() and casts it to
 * NAVCompanyRegisterFragment_GeneratedInjector. getContext() and onGetLayoutInflater() hand out
 * wrappers tied to this fragment, and the view model factory is layered over the framework
 * default.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.register;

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

public abstract class Hilt_NAVCompanyRegisterFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Built on the first attach or getContext() call and kept afterwards; later attaches must bring
   * the same activity.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is built; until then it is false, so getContext()
   * returns null before attach.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_NAVCompanyRegisterFragment() {}

  Hilt_NAVCompanyRegisterFragment(int i) {
    super(i);
  }

  @Override
  public Context getContext() {
    // The flag is only set once componentContext exists, so when it is true a detached fragment
    // gets the old wrapper back instead of null.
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

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking.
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

  /**
   * componentManagerInternal() calls this at most once per instance, so an override only affects
   * the first manager built.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting so that a second onAttach overload running for the same attach skips
      // injection; it also stays true if injection throws.
      injected = true;
      ((NAVCompanyRegisterFragment_GeneratedInjector)generatedComponent()).injectNAVCompanyRegisterFragment((NAVCompanyRegisterFragment) UnsafeCasts.unsafeCast(this));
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
    // Read before initializing so the check compares against the wrapper from an earlier attach;
    // on the first attach it is null and passes.
    ContextWrapper contextWrapper = componentContext;
    // Throws if a later attach brings an activity other than the one FragmentComponentManager.d gives for the cached
    // wrapper.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper tied to this fragment, so views inflated through it get that
    // context rather than the bare host one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework's default factory is passed as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
