/*
 * Base fragment that connects NAVCompanyEditDocumentFilesFragment to Hilt. There are two
 * constructors, and the second passes a content layout id on to Fragment. On attach the fragment
 * caches a ContextWrapper tied to its component and runs inject() once; inject() gets the injector
 * from the lazily built FragmentComponentManager. getContext() and the layout inflater both return
 * component-aware contexts, and the default view-model factory goes through Hilt's fragment
 * factory.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.edit;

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

public abstract class Hilt_NAVCompanyEditDocumentFilesFragment extends Fragment implements GeneratedComponentManager {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Built at most once, on the first attach or the first getContext call while attached; later
   * calls reuse it.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  Hilt_NAVCompanyEditDocumentFilesFragment() {
  }

  Hilt_NAVCompanyEditDocumentFilesFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null only while the fragment is detached and disableGetContextFix is false; when the
    // flag is true, the cached wrapper is returned anyway.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before injecting, so a second onAttach does not inject again.
    if (!injected) {
      injected = true;
      NAVCompanyEditDocumentFilesFragment_GeneratedInjector injector = (NAVCompanyEditDocumentFilesFragment_GeneratedInjector) generatedComponent();
      NAVCompanyEditDocumentFilesFragment fragment = (NAVCompanyEditDocumentFilesFragment) UnsafeCasts.unsafeCast(this);
      injector.injectNAVCompanyEditDocumentFilesFragment(fragment);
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
    ContextWrapper wrappedActivity = componentContext;
    // A fragment attached again to a new activity would still hold the old wrapper; this check
    // compares the wrapper's activity with the one passed in and fails when they differ.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper around its own context, so views inflated here can
    // reach this fragment's component.
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  /**
   * Lazily creates the component manager, using double-checked locking.
   */
  public final FragmentComponentManager fragmentComponentManager() {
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
