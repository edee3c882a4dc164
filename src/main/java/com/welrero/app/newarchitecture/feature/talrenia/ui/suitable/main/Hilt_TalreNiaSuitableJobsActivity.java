/*
 * Base activity that injects TalreNiaSuitableJobsActivity through an ActivityComponentManager
 * created lazily on first use. Injection is registered in the constructor and runs once a context
 * becomes available. After super.onCreate it takes the component's SavedStateHandleHolder, gives
 * it extras when invalid, and clears it in onDestroy.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.suitable.main;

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

public abstract class Hilt_TalreNiaSuitableJobsActivity extends IOFragmentActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  Hilt_TalreNiaSuitableJobsActivity() {
    // Registered in the constructor because the listener must be in place before onCreate delivers
    // the context.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
      new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      }
    );
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandleHolder() {
    // Runs only when the application itself hosts a component; otherwise the holder stays null and
    // onDestroy skips clearing it.
    if (getApplication() instanceof  GeneratedComponentManager) {
      savedStateHandleHolder = getOrCreateComponentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default ViewModel creation extras; a valid one
      // keeps what it has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager getOrCreateComponentManager() {
    // A volatile read plus a second check under the lock means only one manager is created, even
    // with concurrent callers.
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
    return getOrCreateComponentManager();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  protected void inject() {
    // Guards against repeated calls so members are injected only once per activity instance.
    if (!injected) {
      injected = true;
      ((TalreNiaSuitableJobsActivity_GeneratedInjector) generatedComponent()).injectTalreNiaSuitableJobsActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
