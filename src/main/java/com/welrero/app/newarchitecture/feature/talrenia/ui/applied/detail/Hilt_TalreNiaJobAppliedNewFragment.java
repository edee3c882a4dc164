/*
 * Base class that lets Hilt inject TalreNiaJobAppliedNewFragment. When the fragment attaches, it
 * wraps the host context in a component-aware ContextWrapper and then runs member injection once.
 * getContext and the layout inflater both hand out that wrapper, so lookups made through them can
 * reach the fragment's component. The FragmentComponentManager behind the component is created
 * lazily on first use.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.applied.detail;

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

public abstract class Hilt_TalreNiaJobAppliedNewFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Set on the first attach and kept afterwards; getContext returns it in place of the host
   * context.
   */
  private ContextWrapper componentContext;

  /**
   * It is volatile so that the double-checked initialization in lazyComponentManager publishes a
   * fully built manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Read from the host context on the first attach. When it is true, getContext keeps returning
   * the wrapper even after the fragment detaches.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Limits injection to once per instance, even though both onAttach overloads and repeated
   * attaches call inject.
   */
  private boolean injected = false;

  Hilt_TalreNiaJobAppliedNewFragment() {
  }

  Hilt_TalreNiaJobAppliedNewFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A fragment attached again to a different activity would keep a wrapper around the old one.
    // The check fails fast unless this is the first attach or the activity is unchanged.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // Clones the inflater onto a component-aware wrapper, so views inflated by this fragment can
    // reach its Hilt component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper, so the context captured on the first attach is the
    // one getContext returns from then on.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a reentrant call to inject cannot inject a
      // second time.
      injected = true;
      	((TalreNiaJobAppliedNewFragment_GeneratedInjector) generatedComponent()).injectTalreNiaJobAppliedNewFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a detached fragment reports a null context just as a plain Fragment
    // does. With the fix disabled, execution continues and the stored wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    	// Wraps the default factory, so Hilt view models obtained from this fragment receive their
    	// dependencies.
    	return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager lazyComponentManager() {
    // The unsynchronized check skips the lock once the manager exists, and the second check inside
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
}
