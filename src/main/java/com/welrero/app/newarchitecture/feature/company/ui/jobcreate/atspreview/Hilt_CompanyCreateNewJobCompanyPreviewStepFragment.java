/*
 * Base fragment that hooks the fragment class cast in inject() into Hilt. On attach it wraps the
 * host context in a component-aware ContextWrapper. It then gets the component from a lazily
 * created FragmentComponentManager and injects the fragment once through the injector interface.
 * getContext() and onGetLayoutInflater() hand out that wrapped context. The default view-model
 * factory is routed through DefaultViewModelFactories. componentContext and disableGetContextFix
 * are set only on the first initialization and kept afterwards, and the component manager is
 * created at most once under a lock.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobcreate.atspreview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CompanyCreateNewJobCompanyPreviewStepFragment extends Fragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject(), so this flag limits injection to once per instance; it
   * is never reset.
   */
  private boolean injected = false;

  Hilt_CompanyCreateNewJobCompanyPreviewStepFragment() {
    super();
  }

  Hilt_CompanyCreateNewJobCompanyPreviewStepFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A reattach to a different activity would leave a wrapper around the old one. So the check
    // throws unless this is the first attach or the activity is the same one.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    // The wrapper is built before injection runs. It is built only on the first attach, because
    // initializeComponentContext() skips the work once componentContext is set.
    initializeComponentContext();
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
    // The inflater is cloned with a context wrapped for this fragment, so views inflated through
    // it get that context instead of the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Before the first attach, disableGetContextFix is still false, so this returns null. When the
    // flag is disabled and the fragment is detached, it instead returns the wrapper kept from the
    // last attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag. Later calls, even after a
    // reattach, reuse both.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  protected void inject() {
    // The flag is set before the injection call, so an inject() that runs again during injection
    // does nothing.
    if (!injected) {
      injected = true;
      ((CompanyCreateNewJobCompanyPreviewStepFragment_GeneratedInjector) generatedComponent())
          .injectCompanyCreateNewJobCompanyPreviewStepFragment(
              (CompanyCreateNewJobCompanyPreviewStepFragment) UnsafeCasts.<CompanyCreateNewJobCompanyPreviewStepFragment>unsafeCast(this));
    }
  }

  public final FragmentComponentManager lazyComponentManager() {
    // The volatile field lets this unlocked first read see a fully built manager. The lock and the
    // second check stop two threads from each creating one.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fragment's own default factory is passed to Hilt's fragment factory as a delegate, not
    // replaced.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
