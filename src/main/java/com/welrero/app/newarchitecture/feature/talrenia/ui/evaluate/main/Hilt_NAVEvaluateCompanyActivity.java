/*
 * Base activity that connects Hilt dependency injection to NAVEvaluateCompanyActivity. It lazily
 * builds one ActivityComponentManager and, once a context becomes available, casts that manager's
 * component to the injector interface and fills the subclass's fields exactly once. In onCreate it
 * takes a SavedStateHandleHolder from the same manager and gives it view-model creation extras
 * when it has none; onDestroy clears that holder. View models are built through a Hilt-aware
 * factory wrapped around the default one.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.main;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_NAVEvaluateCompanyActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Built on first use by lazyComponentManager; volatile so a thread that reads it as non-null
   * also sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set by the first inject() call so any later call does nothing.
   */
  private boolean injected = false;

  Hilt_NAVEvaluateCompanyActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is tied to the context-available callback, so injected fields are ready by the
    // time the subclass's call to super.onCreate returns.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // When the application object is not a component holder, this is skipped and the holder stays
    // null, which is why onDestroy checks for null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = lazyComponentManager().getSavedStateHandleHolder();

      // An invalid holder has no creation extras yet, so the activity's default view-model extras
      // are handed to it.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public GeneratedComponentManager componentManager() {
    return this.lazyComponentManager();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt can build injected view models and leave others to the
    // default factory.
    return(DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory()));
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // The cast needs the activity component to implement this injector interface, and unsafeCast
      // assumes this object is a NAVEvaluateCompanyActivity.
      NAVEvaluateCompanyActivity_GeneratedInjector $generatedInjector = ((NAVEvaluateCompanyActivity_GeneratedInjector)generatedComponent());
      NAVEvaluateCompanyActivity $localNavEvaluateCompanyActivity = ((NAVEvaluateCompanyActivity)UnsafeCasts.unsafeCast(this));
      $generatedInjector.injectNAVEvaluateCompanyActivity($localNavEvaluateCompanyActivity);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // By this point inject() has already run through the context-available listener.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public final ActivityComponentManager lazyComponentManager() {
    // Double-checked locking: the outer test skips the lock after the first call, and the inner
    // test under the lock keeps two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_NAVEvaluateCompanyActivity(int contentLayoutId) {
    // Passes the layout id to AppCompatActivity but still registers the injection listener, as the
    // no-argument constructor does.
    super(contentLayoutId);
    _initHiltInternal();
  }
}
