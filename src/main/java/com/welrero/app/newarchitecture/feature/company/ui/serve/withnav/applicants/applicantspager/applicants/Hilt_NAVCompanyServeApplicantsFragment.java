/*
 * Base fragment that injects the applicants fragment's fields through its Hilt fragment component.
 * Neither constructor starts injection; instead, each onAttach overload first wraps the host
 * context with the component and then calls inject(), which runs once because of the injected
 * flag. getContext() and onGetLayoutInflater() expose that wrapper, so callers and inflated views
 * resolve against the fragment's component. The component manager is built lazily under a lock and
 * shared by generatedComponent() and inject(), and view models come from Hilt's fragment factory.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.applicants.applicantspager.applicants;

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

public abstract class Hilt_NAVCompanyServeApplicantsFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Component-bound wrapper around the host context, built on the first attach or getContext()
   * call and kept afterwards.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Taken from the host when the wrapper is built and false before that, so a detached fragment
   * that was never attached reports a null context.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_NAVCompanyServeApplicantsFragment() {
    super();
  }

  /**
   * Passes the layout id to Fragment, whose default view creation inflates that layout.
   */
  Hilt_NAVCompanyServeApplicantsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Builds the wrapper once; the fix flag is read from that same host context.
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
    // Reached while detached only when the flag was set at an earlier attach, and it then returns
    // that attach's wrapper.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the field is null, and the inner check
    // prevents a second manager from being built.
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
    // Gives the superclass factory to Hilt's fragment factory as a delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so the two onAttach paths of one attach inject
      // only once.
      injected = true;
      ((NAVCompanyServeApplicantsFragment_GeneratedInjector) generatedComponent()).injectNAVCompanyServeApplicantsFragment(UnsafeCasts.<NAVCompanyServeApplicantsFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails the state check when the fragment is attached again to a different activity than the
    // one its existing wrapper was built on.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper must exist before injection so the component can be reached.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a clone of the inflater whose context is wrapped with this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
