package com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.applicants.main;

import al.a_2;
import al.g_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import cl.b_2;
import cl.d_2;

/**
 * Activity base that injects its subclass once, from the context-available callback that runs
 * during super.onCreate.
 */
public abstract class Hilt_NAVCompanyServeApplicantsActivity extends AppCompatActivity implements
    b_2 {
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_NAVCompanyServeApplicantsActivity() {
    // Both constructors register the listener, so injection happens whichever constructor is used.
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

  /**
   * Lazily creates the component manager, thread-safe through double-checked locking.
   *
   * @see #createComponentManager()
   */
  public final a_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager returned by {@link #componentManager()}.
   */
  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return zk.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((NAVCompanyServeApplicantsActivity_GeneratedInjector) generatedComponent()).injectNAVCompanyServeApplicantsActivity(d_2.<NAVCompanyServeApplicantsActivity>a(this));
    }
  }

  private g_2 savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // The holder is only set up when the application implements b_2. Otherwise it stays null.
    if (getApplication() instanceof b_2) {
      savedStateHandleHolder = componentManager().b();
      // Creation extras are handed over only when the holder's b() reports true.
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }

    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs after super.onCreate, by which point inject() has already been called from the
    // context listener.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // The holder is null when the application does not implement b_2, so cleanup is skipped.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  /**
   * Constructor passing the content layout id on to the superclass.
   */
  Hilt_NAVCompanyServeApplicantsActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }
}
