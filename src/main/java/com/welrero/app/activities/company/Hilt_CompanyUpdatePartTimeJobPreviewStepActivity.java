/*
 * Hooks an IOFragmentActivity subclass into Hilt. The constructor registers a context-available
 * listener, whose inject() casts the lazily created activity component to
 * CompanyUpdatePartTimeJobPreviewStepInjector and injects this instance once. After
 * super.onCreate, the SavedStateHandleHolder comes from the same ActivityComponentManager; it gets
 * the default creation extras when invalid, and onDestroy clears it.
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

import androidx.lifecycle.ViewModelProvider;

import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity;

public abstract class Hilt_CompanyUpdatePartTimeJobPreviewStepActivity extends IOFragmentActivity implements GeneratedComponentManager {
  /**
   * Volatile so the unlocked read in componentManager sees a fully built manager from any thread;
   * it stays null until first use.
   */
  private volatile ActivityComponentManager componentManagerCache;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Flipped before the injector call, so inject performs member injection at most once per
   * instance.
   */
  private boolean injected = false;

  Hilt_CompanyUpdatePartTimeJobPreviewStepActivity() {
    super();
    // Injection is tied to context availability, which ComponentActivity dispatches inside its
    // onCreate, before the subclass's own onCreate code runs.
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

  /**
   * ViewModels go through Hilt's activity factory, with the superclass factory as its fallback.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The cast throws ClassCastException if the component lacks the injector interface, and
    // unsafeCast passes this as the activity type the method declares.
    if (!injected) {
      injected = true;
      ((CompanyUpdatePartTimeJobPreviewStepInjector) generatedComponent()).injectCompanyUpdatePartTimeJobPreviewStepActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so injection through the context listener has already happened.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null unless the application implements GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
