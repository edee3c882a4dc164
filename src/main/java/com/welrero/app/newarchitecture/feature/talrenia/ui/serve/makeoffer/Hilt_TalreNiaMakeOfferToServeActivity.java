package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.makeoffer;

import al.g_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity;

/**
 * Base for the make-offer activity. It injects the activity once and manages a saved-state holder
 * across onCreate and onDestroy.
 */
public abstract class Hilt_TalreNiaMakeOfferToServeActivity extends IOFragmentActivity implements cl.b_2 {
  private volatile al.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private g_2 savedStateHandleHolder;

  private boolean injected = false;

  Hilt_TalreNiaMakeOfferToServeActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs from the context-available callback rather than in the constructor, so the
    // activity already has a context when inject() is called.
    addOnContextAvailableListener(new c.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is set only when the application implements cl.b_2. Otherwise it stays null and
    // onDestroy skips it.
    if (getApplication() instanceof cl.b_2) {
      savedStateHandleHolder = componentManagerInternal().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public cl.b_2 componentManager() {
    return componentManagerInternal();
  }

  public final al.a_2 componentManagerInternal() {
    // Double-checked locking: the volatile read lets the common path skip the lock, and the second
    // check stops two threads from each creating a manager.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return zk.a_2.a(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag makes repeated calls do nothing, so the injector runs at most once per instance.
    if (!injected) {
      injected = true;
      ((TalreNiaMakeOfferToServeActivity_GeneratedInjector) generatedComponent()).injectTalreNiaMakeOfferToServeActivity((TalreNiaMakeOfferToServeActivity) cl.d_2.a(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is set up only after super.onCreate returns and stays null until then.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is null if onCreate never ran or the application check failed.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
