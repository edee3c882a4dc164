package com.welrero.app.activities.company;

import al.g_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity;

/**
 * Activity base that injects itself on the first context-available callback and caches one
 * component manager.
 */
public abstract class Hilt_CompanyUpdateJobPreviewStepActivity extends IOFragmentActivity implements cl.b_2 {
  /**
   * Read without the lock, so volatile is needed to publish the manager safely.
   */
  private volatile al.a_2 componentManagerCache;

  private final Object componentManagerLock = new Object();

  private g_2 savedStateHandleHolder;

  /**
   * Once true, inject() never runs its body again for this instance.
   */
  private boolean injected = false;

  Hilt_CompanyUpdateJobPreviewStepActivity() {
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
      // Throws ClassCastException if generatedComponent does not implement
      // CompanyUpdateJobPreviewStepInjector.
      injected = true;
      ((CompanyUpdateJobPreviewStepInjector) generatedComponent()).injectCompanyUpdateJobPreviewStepActivity(cl.d_2.a(this));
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
    // Set only by initSavedStateHandleHolder, so it is null if that step was skipped.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
