/*
 * Supplies the Hilt wiring beneath NAVCommonLoginAndRegisterActivationFragment. Each attach builds
 * a context wrapper once, then asks the component from a lazily built FragmentComponentManager to
 * inject the concrete fragment. getContext and onGetLayoutInflater return wrappers bound to this
 * fragment. View models are created through Hilt's fragment factory. The wrapper, the fix flag and
 * the injected flag are set during the first attach and kept for the instance's life.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.activation;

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

public abstract class Hilt_NAVCommonLoginAndRegisterActivationFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Built from the first host context and never replaced afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * volatile, which the unlocked read in componentManagerInternal relies on.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Lets inject() run its body only once, even though both onAttach overloads call it.
   */
  private boolean injected = false;

  /**
   * Taken from the host's flag alongside the wrapper. When true, getContext keeps returning the
   * wrapper even with no host context.
   */
  private boolean disableGetContextFix;

  Hilt_NAVCommonLoginAndRegisterActivationFragment() {
  }

  Hilt_NAVCommonLoginAndRegisterActivationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails with IllegalStateException if the stored wrapper belongs to a different activity, that
    // is, the same fragment attached to a second activity. A first attach, or a repeat attach to
    // the same activity, passes.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Creating the wrapper and injecting both do nothing on a later attach, because each checks
    // its own null or flag state.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Same steps as the Activity overload, minus the activity check.
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Matches Fragment's null while detached, unless the fix is disabled. In that case the stored
    // wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater anew, so views inflated from it see a context tied to this
    // fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initializeComponentContext() {
    // The null check makes this idempotent, so the wrapper and the flag reflect the first context
    // only.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManagerInternal() {
    // Double-checked locking means one FragmentComponentManager is created even under concurrent access.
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
   * Overridable hook. Caching in componentManagerInternal limits it to one call per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // Delegates to the cached manager, which holds the component.
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory becomes the delegate of Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set first, so a nested inject() during injection returns immediately.
      injected = true;
      ((NAVCommonLoginAndRegisterActivationFragment_GeneratedInjector) generatedComponent()).injectNAVCommonLoginAndRegisterActivationFragment(UnsafeCasts.<NAVCommonLoginAndRegisterActivationFragment>unsafeCast(this));
    }
  }

  /**
   * Returns the cached manager as a GeneratedComponentManager.
   */
  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }
}
