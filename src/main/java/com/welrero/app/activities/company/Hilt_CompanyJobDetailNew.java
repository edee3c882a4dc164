package com.welrero.app.activities.company;

import al.g_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity;

/**
 * Injects the activity once and lazily builds a single component manager per instance.
 */
public abstract class Hilt_CompanyJobDetailNew extends IOFragmentActivity implements cl.b_2 {
  private volatile al.a_2 componentManagerCache;

  private final Object componentManagerLock = new Object();

  private g_2 savedStateHandleHolder;

  private boolean injected = false;

  Hilt_CompanyJobDetailNew() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new c.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final al.a_2 componentManager() {
    if (componentManagerCache == null) {
      // Locks only while the cache is empty; the second check keeps createComponentManager to one
      // call.
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  protected al.a_2 createComponentManager() {
    return new al.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initSavedStateHandleHolder() {
    // Without an application implementing cl.b_2 the holder stays null and onDestroy skips it.
    if (getApplication() instanceof cl.b_2) {
      savedStateHandleHolder = componentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return zk.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag goes up first, so a repeated call from the listener or a subclass is ignored.
      injected = true;
      ((CompanyJobDetailNewInjector) generatedComponent()).injectCompanyJobDetailNew(cl.d_2.a(this));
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
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
