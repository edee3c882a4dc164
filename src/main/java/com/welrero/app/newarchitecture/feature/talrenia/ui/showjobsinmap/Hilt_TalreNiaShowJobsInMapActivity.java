/*
 * Base activity that connects TalreNiaShowJobsInMapActivity to Hilt's activity component. The
 * constructor registers a listener, so inject() runs once the first context is available, before
 * the subclass uses its fields. The component manager is created lazily and shared by
 * generatedComponent(), inject() and the saved-state holder. onCreate fetches that holder after
 * super.onCreate, and onDestroy clears it.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.showjobsinmap;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_TalreNiaShowJobsInMapActivity extends IOFragmentActivity implements GeneratedComponentManager {
  /**
   * Declared volatile so the double-checked lazy creation in activityComponentManager() publishes
   * a fully built manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject(), so a second context-available callback or a second explicit call does not
   * inject the fields again.
   */
  private boolean injected = false;

  /**
   * Set only in initSavedStateHandleHolder and only when the application is a
   * GeneratedComponentManager, so it can stay null.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_TalreNiaShowJobsInMapActivity() {
    _initHiltInternal();
  }

  // Injects this activity as soon as a context becomes available.
  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Skips holder setup when the application does not take part in the component graph.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      // An invalid holder has no creation extras yet, so it receives this activity's default view
      // model extras before any view model reads them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Checks once without the lock and again inside it, so concurrent first callers create exactly
   * one manager and later calls take no lock.
   */
  public final ActivityComponentManager activityComponentManager() {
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
    return activityComponentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the platform default factory, so view models bound through the component are created
    // by Hilt and all others fall back to super.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before the injector call, so a re-entrant call during injection returns
    // immediately instead of injecting twice.
    if (!injected) {
      injected = true;
      ((TalreNiaShowJobsInMapActivity_GeneratedInjector) generatedComponent()).injectTalreNiaShowJobsInMapActivity(UnsafeCasts.<TalreNiaShowJobsInMapActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the view model creation extras are available when the holder
    // needs them.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application is not a GeneratedComponentManager, because the holder was never
    // set.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
