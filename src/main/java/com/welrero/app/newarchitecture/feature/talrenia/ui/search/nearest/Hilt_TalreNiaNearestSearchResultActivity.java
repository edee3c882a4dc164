/*
 * Base activity that injects TalreNiaNearestSearchResultActivity on top of IOFragmentActivity. Its
 * only constructor registers a listener that calls inject once a context is available; inject uses
 * the injected flag so the component's injector runs at most once per instance.
 * activityComponentManager builds the component manager lazily under a lock and feeds
 * generatedComponent and componentManager. The SavedStateHandleHolder is set up after
 * super.onCreate, only when the application is a component manager, and cleared in onDestroy if it
 * was set.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.search.nearest;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TalreNiaNearestSearchResultActivity extends IOFragmentActivity implements GeneratedComponentManager<Object> {
  /**
   * Declared volatile so the lock-free null check sees a fully assigned manager created by another
   * thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Flipped to true before the injector runs, so repeated callbacks or overrides calling inject
   * again skip injection.
   */
  private boolean injected = false;

  Hilt_TalreNiaNearestSearchResultActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context-available callback because the component cannot be reached
    // before the activity has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    Application application = getApplication();
    // Applications that are not component managers skip this, leaving the holder null; that is the
    // case onDestroy guards against.
    if (application instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      // Only an invalid holder is given the default creation extras, so an existing valid holder
      // keeps its state.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed in as the delegate, letting the returned factory serve view
    // models from this activity's component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the ActivityComponentManager of this activity, creating it once under a lock.
   * @return The ActivityComponentManager.
   */
  public final ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecking under the lock prevents a second manager when two threads pass the first null
        // check together.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * createComponentManager() creates the ActivityComponentManager
   * @return The ActivityComponentManager.
   * */
   protected ActivityComponentManager createComponentManager(){
    return new ActivityComponentManager(this);
   }

  /**
   * Returns the generated component used by this activity.
   * @return The generated component used by this activity.
   *
   */
  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager(){
    return activityComponentManager();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((TalreNiaNearestSearchResultActivity_GeneratedInjector) generatedComponent()).injectTalreNiaNearestSearchResultActivity(UnsafeCasts.<TalreNiaNearestSearchResultActivity>unsafeCast(this));
    }
  }
}
