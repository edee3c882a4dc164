/*
 * Base activity that injects the serve-step activity's fields through its Hilt activity component
 * and routes view model creation through Hilt's factory. Both constructors register a
 * context-available listener, so inject() runs once the activity has a context, and the injected
 * flag turns any later call into a no-op. The component manager is created lazily under a lock and
 * shared by generatedComponent(), inject() and the saved-state setup. onCreate prepares the
 * saved-state holder after the superclass call, and onDestroy clears it.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.step;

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

public abstract class Hilt_CompanyCreateNewServeStepActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Volatile so that the unlocked first check in componentManager() sees a manager fully built by
   * another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  Hilt_CompanyCreateNewServeStepActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_CompanyCreateNewServeStepActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection happens as soon as the activity has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the lock is taken only while the field is still null, and the second
   * check stops two threads that both saw null from building two managers.
   */
  public final ActivityComponentManager componentManager() {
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
   * Protected so a subclass can supply its own manager; componentManager() calls it at most once
   * per activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Runs only when the application is itself a component manager; otherwise the holder stays null.
   * Extras are set only when the holder reports itself invalid, so a valid holder keeps what it
   * already has.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to Hilt's activity factory, which it wraps.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a repeated context event does not inject
      // twice. The cast needs the component to implement the injector interface.
      injected = true;
      ((CompanyCreateNewServeStepActivity_GeneratedInjector) generatedComponent()).injectCompanyCreateNewServeStepActivity(UnsafeCasts.<CompanyCreateNewServeStepActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Done after the superclass onCreate; the holder exists only if the application check inside
    // passes.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application was not a component manager, so clearing is skipped.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
