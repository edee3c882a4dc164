/*
 * Base activity that hooks a subclass into Hilt injection through an ActivityComponentManager. The
 * constructor registers a context-available listener. When that listener fires, inject() casts the
 * lazily built component to CompanyCreateNewPartTimeJobStepActivityInjector and fills this
 * activity's members. After super.onCreate the same manager supplies the SavedStateHandleHolder,
 * which is given creation extras if it is invalid and is cleared in onDestroy.
 */
package com.welrero.app.activities.company;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

abstract class CompanyCreateNewPartTimeJobStepBase extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Volatile so the unlocked read in componentManager sees a fully built manager from any thread;
   * it stays null until first use.
   */
  private volatile ActivityComponentManager componentManagerCache;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Flipped before the injector call, so inject performs member injection at most once per
   * instance, even if it is called again.
   */
  private boolean injected = false;

  CompanyCreateNewPartTimeJobStepBase() {
    super();
    // Injection is tied to context availability, which ComponentActivity dispatches inside its
    // onCreate, so fields are filled before subclass onCreate code runs.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the monitor once the cache is set, and the
    // inner one stops two threads from both creating a manager.
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The cast throws ClassCastException if the component does not implement the injector
      // interface, and unsafeCast passes this as the parameter type the method declares.
      injected = true;
      ((CompanyCreateNewPartTimeJobStepActivityInjector) generatedComponent()).injectCompanyCreateNewPartTimeJobStepActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so inject() has already fired through the context listener when
    // the holder is fetched.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application does not implement GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
