/*
 * Base fragment for the summary step that adds Hilt injection to BaseFragmentNew and keeps its
 * view model and binding type parameters. On attach it wraps the host context with the fragment's
 * component, then injects the fragment's fields once. getContext() and the layout inflater hand
 * out that wrapper, so lookups and inflated views see the fragment's component. The component
 * manager is created lazily under a lock, and view models come from Hilt's fragment factory.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.summary;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CompanyServeSummaryStepFragment<VM extends BaseViewModel, VB extends ViewDataBinding> extends BaseFragmentNew<VM, VB> implements GeneratedComponentManager {
  /**
   * Wrapper around the host context tied to this fragment's component; it is built once and then
   * reused by getContext().
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read from the host when the wrapper is built and false until then, so getContext() returns
   * null before the first attach.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  /**
   * Builds the wrapper only once and reads the fix flag from the same host context at that moment;
   * later calls keep the first wrapper.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Report no context while detached, unless the context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Reached while detached only if an earlier attach set the flag to true; the wrapper from that
    // attach is then returned.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking, with the volatile field making the unlocked first read safe.
   */
  public final FragmentComponentManager componentManager() {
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's fragment factory as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Both onAttach overloads call inject(), and a single attach can run both, so the flag is
      // set first to keep injection to one run.
      injected = true;
      ((CompanyServeSummaryStepFragment_GeneratedInjector) generatedComponent()).injectCompanyServeSummaryStepFragment(UnsafeCasts.<CompanyServeSummaryStepFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on a first attach, when no wrapper exists yet, and on a re-attach to the same
    // activity. A re-attach to a different activity fails the state check, because the earlier
    // wrapper still points at the old host.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Builds the wrapper before injecting, so injection sees the component context.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so the views it inflates get a context wrapped with this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
