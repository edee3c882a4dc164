/*
 * Hooks the make-offer activity into Hilt injection. The constructor registers a context-available
 * listener that calls inject(), which runs once: it takes the component from the lazily built
 * ActivityComponentManager, casts it to this activity's injector interface and fills the
 * subclass's fields. onCreate fetches the manager's SavedStateHandleHolder, and onDestroy clears
 * it. The default view model factory is routed through Hilt's activity factory.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.makeoffer;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity;

public abstract class Hilt_TalreNiaMakeOfferToServeActivity extends IOFragmentActivity implements GeneratedComponentManager {
  /**
   * Volatile so that the double-checked locking below publishes a fully constructed manager to
   * other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Keeps inject() to a single run per activity instance, even if the listener is invoked more
   * than once.
   */
  private boolean injected = false;

  Hilt_TalreNiaMakeOfferToServeActivity() {
    // Injection waits for context availability, which ComponentActivity signals inside its
    // onCreate, so fields are ready before subclass code that runs after super.onCreate.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is set only when the application implements GeneratedComponentManager. Otherwise it stays null and
    // onDestroy skips it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
      // An invalid holder is given the activity's default creation extras, so view models that
      // need a SavedStateHandle can be created.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  /**
   * The unlocked check is the fast path once the manager is set, and the locked recheck ensures
   * only one manager when threads race.
   */
  public final ActivityComponentManager componentManagerInternal() {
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
   * Overridable so that a subclass can supply its own manager; it is called at most once per
   * activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so an injection that throws is not attempted again.
      injected = true;
      ((TalreNiaMakeOfferToServeActivity_GeneratedInjector) generatedComponent()).injectTalreNiaMakeOfferToServeActivity((TalreNiaMakeOfferToServeActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Placed after super.onCreate, when the context listener has already injected this activity.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
