package com.welrero.app.activities.company;

import al.g_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Extends AppCompatActivity directly; injects once on the first context-available callback and
 * caches one component manager.
 */
abstract class CompanyCreateNewFullTimeJobStepBase extends AppCompatActivity implements cl.b_2 {
  /**
   * volatile so the unlocked null check never sees a partly built manager.
   */
  private volatile al.a_2 componentManagerCache;

  private final Object componentManagerLock = new Object();

  private g_2 savedStateHandleHolder;

  private boolean injected = false;

  CompanyCreateNewFullTimeJobStepBase() {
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
    // Double-checked: the lock is taken only while empty, so createComponentManager runs at most
    // once.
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
      // Set before the cast, so a re-entrant call returns without injecting twice.
      injected = true;
      ((CompanyCreateNewFullTimeJobStepActivityInjector) generatedComponent()).injectCompanyCreateNewFullTimeJobStepActivity(cl.d_2.a(this));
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
    // Null when the application does not implement cl.b_2.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
