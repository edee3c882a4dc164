package com.welrero.app.activities.talrenia;

import android.content.Context;

import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity;

/**
 * Base for TalreNiaSearchResultActivity. It injects dependencies once, when a context first
 * becomes available, and ties the saved-state holder to the activity lifecycle.
 */
abstract class Hilt_TalreNiaSearchResultActivity extends IOFragmentActivity implements cl.b_2 {
  /**
   * Volatile so that a thread which skips the lock sees a fully built manager, not a partly
   * constructed one.
   */
  private volatile al.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against injecting twice. It is not synchronized, so inject() is expected on one thread
   * only.
   */
  private boolean injected = false;

  Hilt_TalreNiaSearchResultActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Registered in the constructor so that the listener fires during ComponentActivity's onCreate,
   * before subclass code that reads injected fields.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new c.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Double-checked locking: every caller gets the same instance, and createComponentManager runs
   * at most once.
   */
  public final al.a_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected al.a_2 createComponentManager() {
    return new al.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private al.g_2 savedStateHandleHolder;

  @Override
  protected void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder stays null when the application does not implement cl.b_2, so it must be checked
    // here.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  /**
   * Runs after super.onCreate, where injection has already happened through the context listener.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof cl.b_2) {
      savedStateHandleHolder = componentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return zk.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector call, so a re-entrant call cannot inject again.
      injected = true;
      ((TalreNiaSearchResultActivityInjector) generatedComponent()).injectTalreNiaSearchResultActivity((TalreNiaSearchResultActivity) cl.d_2.a(this));
    }
  }
}
