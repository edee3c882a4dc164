/*
 * Base class for a Hilt-injected AppCompatActivity. Its constructors register a context-available
 * listener that injects once through a lazily created component. In onCreate, it takes the
 * SavedStateHandleHolder from the component manager when the application implements
 * GeneratedComponentManager, and onDestroy clears that holder.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.main;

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

public abstract class Hilt_NAVTalreNiaServeDetailActivity extends AppCompatActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_NAVTalreNiaServeDetailActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_NAVTalreNiaServeDetailActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * The listener calls inject() on every dispatch. The injected flag limits this to a single
   * injection.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // super.onCreate() comes first because ComponentActivity dispatches context-available
    // listeners there, so injection runs before the holder setup below.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stays null when the application does not implement GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * The holder is created only when the application implements GeneratedComponentManager, and c() is called only when
   * b() returns true.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // Passes this activity's default creation extras into the holder.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's activity factory, which uses it as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so if injection throws, later calls still skip
      // injection.
      injected = true;
      ((NAVTalreNiaServeDetailActivity_GeneratedInjector) generatedComponent()).injectNAVTalreNiaServeDetailActivity((NAVTalreNiaServeDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile read avoids the lock after creation, and the inner
    // check prevents a second manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    // Overridable hook. componentManager() calls it at most once, under the lock.
    return new ActivityComponentManager(this);
  }
}
