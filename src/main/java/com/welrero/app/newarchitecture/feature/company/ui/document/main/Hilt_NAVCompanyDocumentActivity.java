/*
 * Sets up Hilt dependency injection for NAVCompanyDocumentActivity. Each constructor registers a
 * context-available listener that calls inject once. inject gets the activity component from a
 * lazily built ActivityComponentManager and passes the concrete activity to its injector. onCreate
 * then binds the SavedStateHandleHolder, which onDestroy clears. ViewModels come from Hilt's
 * activity factory, which wraps the default one.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.main;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_NAVCompanyDocumentActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Volatile so the double-checked locking in componentManagerInternal makes a fully built manager
   * visible to every thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so fields are injected at most once per instance, even if the listener fires
   * again.
   */
  private boolean injected = false;

  Hilt_NAVCompanyDocumentActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits until the activity has a Context, which happens inside super.onCreate, so
    // fields are set before the rest of any onCreate body uses them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  /**
   * Overridable hook that componentManagerInternal calls once to build the manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt-bound ViewModels are built by Hilt and all others fall
    // back to the default.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call cannot inject twice. The cast
      // requires that only NAVCompanyDocumentActivity extends this class.
      injected = true;
      ((NAVCompanyDocumentActivity_GeneratedInjector) generatedComponent()).injectNAVCompanyDocumentActivity((NAVCompanyDocumentActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so injection has already happened and the component manager
    // exists when the holder is read.
    initSavedStateHandleHolder();
  }

  Hilt_NAVCompanyDocumentActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder stays null when the application is not a GeneratedComponentManager, so it is only
    // cleared when it was set.
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandleHolder() {
    // The holder is only set up when the application is a GeneratedComponentManager.
    if (getApplication() instanceof GeneratedComponentManager) {
        savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
        // Only an invalid holder gets this activity's creation extras; a valid one is left as it
        // is.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
  }

  // Lazily creates the component manager with double-checked locking.
  public final ActivityComponentManager componentManagerInternal() {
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
