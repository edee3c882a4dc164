/*
 * Hooks the applicants activity into Hilt. Each constructor registers a context-available
 * listener, so inject runs when the activity reports that its context is ready. The component
 * manager is built on first use and shared by generatedComponent, inject and the saved-state
 * holder. onCreate takes a SavedStateHandleHolder from that manager and onDestroy clears it, so
 * the holder lives only as long as the activity.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.applicants.main;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NAVCompanyServeApplicantsActivity extends AppCompatActivity implements
    GeneratedComponentManager {
  /**
   * Declared volatile so the unsynchronized first check in componentManager sees a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so the listener and any direct call together inject only once.
   */
  private boolean injected = false;

  Hilt_NAVCompanyServeApplicantsActivity() {
    // Both constructors make this call, so injection is wired up whichever constructor the
    // subclass uses.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Injection waits for the context because the component is reached through
        // componentManager and generatedComponent.
        inject();
      }
    });
  }

  /**
   * Lazily creates the component manager, thread-safe through double-checked locking.
   *
   * @see #createComponentManager()
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // createComponentManager is protected and overridable; this guarded block runs it at
          // most once per activity.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager returned by {@link #componentManager()}.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // inject casts this result to the activity's injector interface, so the component must
    // implement it.
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to DefaultViewModelFactories, which returns the factory used
    // for ViewModels obtained from this activity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a failed injection is not retried by a later
      // call.
      injected = true;
      ((NAVCompanyServeApplicantsActivity_GeneratedInjector) generatedComponent()).injectNAVCompanyServeApplicantsActivity(UnsafeCasts.<NAVCompanyServeApplicantsActivity>unsafeCast(this));
    }
  }

  /**
   * Taken from the component manager in onCreate and cleared in onDestroy.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // The holder is only set up when the application implements GeneratedComponentManager. Otherwise it stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder receives the activity's default ViewModel creation extras; a valid
      // holder keeps its current state.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }

    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called after super.onCreate, so the holder is set up only once the superclass has finished
    // its own creation steps.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // The holder is null when the application does not implement GeneratedComponentManager, so cleanup is skipped.
    if (savedStateHandleHolder != null) {
      // Clearing happens after super.onDestroy, so the superclass's teardown still sees the holder
      // intact.
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Constructor passing the content layout id on to the superclass.
   */
  Hilt_NAVCompanyServeApplicantsActivity(int contentLayoutId) {
    super(contentLayoutId);
    // This mirrors the no-argument constructor, so injection is registered whichever way the
    // activity is constructed.
    _initHiltInternal();
  }
}
