package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.main;

import al.g_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Both constructors register a context-available listener, so injection runs when the context
 * becomes available; the injected flag limits it to once.
 */
public abstract class Hilt_NAVTalreNiaServeDetailActivity extends AppCompatActivity implements cl.b_2 {
  private volatile al.a_2 componentManager;

  private g_2 savedStateHandleHolder;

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

  private void _initHiltInternal() {
    addOnContextAvailableListener(new c.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stays null when the application does not implement cl.b_2.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  /**
   * The holder is created only when the application implements cl.b_2, and c() is called only when
   * b() returns true.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return zk.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag is set before the call, so a failed injection is not repeated.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NAVTalreNiaServeDetailActivity_GeneratedInjector) generatedComponent()).injectNAVTalreNiaServeDetailActivity((NAVTalreNiaServeDetailActivity) cl.d_2.a(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Volatile field plus lock means createComponentManager runs at most once, even with concurrent
   * callers.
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
}
