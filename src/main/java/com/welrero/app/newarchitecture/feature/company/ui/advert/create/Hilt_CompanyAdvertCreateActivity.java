/*
 * Base activity that connects CompanyAdvertCreateActivity to Hilt. The constructor registers a
 * context-available listener, so inject() runs once the activity has a context; inject() gets the
 * component lazily through activityComponentManager() and passes the activity to its injector.
 * onCreate then reads the SavedStateHandleHolder from the same component manager when the
 * application is a GeneratedComponentManager, and onDestroy clears that holder. View models built
 * with the default factory go through Hilt's activity factory, which wraps the superclass factory.
 */
package com.welrero.app.newarchitecture.feature.company.ui.advert.create;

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

public abstract class Hilt_CompanyAdvertCreateActivity extends IOFragmentActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that field injection happens at most once, even if the context callback
   * fires again.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_CompanyAdvertCreateActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }});
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager()
          .getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid; the default creation extras
      // let saved-state handles be built for view models.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // The component is cast to this activity's injector interface, and the cast fails if the
      // component does not implement it.
      CompanyAdvertCreateActivity_GeneratedInjector injector = (CompanyAdvertCreateActivity_GeneratedInjector) generatedComponent();
      CompanyAdvertCreateActivity activity = (CompanyAdvertCreateActivity) UnsafeCasts.unsafeCast(this);
      injector.injectCompanyAdvertCreateActivity(activity);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder stays null when the application is not a GeneratedComponentManager, so without
    // this check onDestroy would throw a NullPointerException.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Lazily creates the component manager, using double-checked locking.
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
}
