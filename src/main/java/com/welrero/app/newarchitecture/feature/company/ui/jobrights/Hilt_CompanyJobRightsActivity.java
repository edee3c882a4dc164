package com.welrero.app.newarchitecture.feature.company.ui.jobrights;

import al.g_2;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_CompanyJobRightsActivity extends ComponentActivity implements cl.b_2 {
  private volatile al.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_CompanyJobRightsActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_CompanyJobRightsActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Every constructor registers this listener, so injection runs once a context is available,
    // whichever constructor was used.
    addOnContextAvailableListener(new c.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public cl.b_2 componentManager() {
    return componentManagerInternal();
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  protected al.a_2 createComponentManager() {
    return new al.a_2(this);
  }

  public final al.a_2 componentManagerInternal() {
    // This is double-checked locking. The volatile field makes the unlocked read see a fully built
    // manager, and the second check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated or reentrant call never injects twice.
      injected = true;
      ((CompanyJobRightsActivity_GeneratedInjector) generatedComponent()).injectCompanyJobRightsActivity((CompanyJobRightsActivity) cl.d_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return zk.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  private g_2 savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // If the application does not implement cl.b_2, the holder stays null, which is why onDestroy
    // checks for null.
    if (getApplication() instanceof cl.b_2) {
      savedStateHandleHolder = componentManagerInternal().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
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
