/*
 * Serves the app-wide dependency component and fills TalreNiaApp's fields from it at startup.
 * generatedComponent delegates to the manager, whose supplier passes this Application into
 * ApplicationContextModule. hiltInternalInject casts that component to
 * TalreNiaApp_GeneratedInjector to do the injection.
 */
package com.welrero.app.newarchitecture.core;

import android.app.Application;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for TalreNiaApp. It builds the singleton component through ApplicationComponentManager
 * and injects the app's own fields once.
 */
public abstract class Hilt_TalreNiaApp extends Application implements GeneratedComponentManager {
  /**
   * The manager is created with the object, but the supplier runs only when the manager is first
   * asked for the component.
   */
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerTalreNiaApp_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_TalreNiaApp.this))
              .build();
        }
      });

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private boolean injected = false;

  protected void hiltInternalInject() {
    // The flag is set before injecting, so any later call to hiltInternalInject does nothing.
    if (!injected) {
      injected = true;
      ((TalreNiaApp_GeneratedInjector) generatedComponent()).injectTalreNiaApp(UnsafeCasts.<TalreNiaApp>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection runs first so the fields are already set when super.onCreate and any subclass code
    // after it run.
    hiltInternalInject();
    super.onCreate();
  }
}
