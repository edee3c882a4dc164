/*
 * The activity component manager is created lazily on first use and cached, using double-checked
 * locking over a volatile field and a dedicated lock object; subclasses may supply another manager
 * through createComponentManager. Injection is started from a context-available listener
 * registered in the constructor, guarded by a boolean so repeat callbacks do nothing. The
 * saved-state holder is fetched after onCreate only when the application is itself a component
 * manager, and the default ViewModel factory is wrapped by Hilt's activity factory with the
 * inherited one as delegate.
 */
package com.welrero.app.activities.talrenia;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity;

/**
 * Base for TalreNiaSearchResultActivity. It injects dependencies once, when a context first
 * becomes available, and ties the saved-state holder to the activity lifecycle.
 */
abstract class Hilt_TalreNiaSearchResultActivity extends IOFragmentActivity implements GeneratedComponentManager {
  /**
   * Volatile so a thread that sees a non-null value in the unlocked check also sees a fully
   * constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_TalreNiaSearchResultActivity() {
    super();
    // Injection cannot run here because no context exists during construction; the listener defers
    // it until the activity has one.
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
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock so two threads that both saw null create only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  protected void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder stays null when the application does not implement GeneratedComponentManager, so it must be checked
    // here.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder has no extras yet, so the activity's default ViewModel creation extras
      // are supplied.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the call so a later context callback, or a subclass calling inject,
      // skips it; the cast needs the generated component to implement
      // TalreNiaSearchResultActivityInjector.
      injected = true;
      ((TalreNiaSearchResultActivityInjector) generatedComponent()).injectTalreNiaSearchResultActivity((TalreNiaSearchResultActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
