package com.welrero.app.activities.company;

import al.g_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity;

/**
 * Injects the activity once, when its context first becomes available, and keeps one component
 * manager for the life of this instance.
 */
public abstract class Hilt_CompanyProfileConfirmInformationActivity extends IOFragmentActivity implements cl.b_2 {
  /**
   * volatile so the unlocked check in componentManager sees only a fully built manager.
   */
  private volatile al.a_2 componentManagerCache;

  private final Object componentManagerLock = new Object();

  private g_2 savedStateHandleHolder;

  private boolean injected = false;

  Hilt_CompanyProfileConfirmInformationActivity() {
    super();
    // Registered in the constructor so the listener is in place before the context becomes
    // available.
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
      // Set before injecting, so a second or re-entrant call does nothing.
      injected = true;
      ((CompanyProfileConfirmInformationInjector) generatedComponent()).injectCompanyProfileConfirmInformationActivity(cl.d_2.a(this));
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
    // Null when the application does not implement cl.b_2, since the holder is then never set.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
