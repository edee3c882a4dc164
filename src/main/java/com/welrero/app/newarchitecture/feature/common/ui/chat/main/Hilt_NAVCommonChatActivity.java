/*
 * Supplies the Hilt wiring beneath NAVCommonChatActivity, on top of ComponentActivity. Injection
 * is tied to the context-available callback that each constructor registers. A single lazily built
 * ActivityComponentManager backs both the injected component and the SavedStateHandleHolder. That
 * holder is set up in onCreate and cleared in onDestroy. The default view model factory is wrapped
 * by Hilt's activity factory.
 */
package com.welrero.app.newarchitecture.feature.common.ui.chat.main;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_NAVCommonChatActivity extends ComponentActivity
    implements GeneratedComponentManager {
  /**
   * volatile so that readers skipping the lock still see a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Assigned only in initSavedStateHandleHolder.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * Set once the component has injected this activity, and never reset.
   */
  private boolean injected = false;

  Hilt_NAVCommonChatActivity() {
    super();
    // Registered here so the listener exists before onCreate triggers the context callback.
    _initHiltInternal();
  }

  Hilt_NAVCommonChatActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Listen to the first callback, onContextAvailable, and perform injection by then.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // The injected flag turns any later callback into a no-op.
        inject();
      }
    });
  }

  public final ActivityComponentManager componentManagerInternal() {
    // Double-checked locking to make sure only one ActivityComponentManager is created.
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
   * Overridable hook, run at most once per activity because componentManagerInternal caches it.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // Delegates to the cached manager, which owns the component.
    return componentManagerInternal().generatedComponent();
  }

  // Only when the application itself owns a generated component is the holder fetched
  // and, if already initialized, given the default creation extras.
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      // The holder is taken from the same manager that performs injection.
      savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The super factory is handed over as the delegate that Hilt's wrapper builds on.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a nested inject() call during injection does nothing.
      injected = true;
      NAVCommonChatActivity_GeneratedInjector activity_GeneratedInjector =
          ((NAVCommonChatActivity_GeneratedInjector) generatedComponent());
      NAVCommonChatActivity navCommonChatActivity = UnsafeCasts.<NAVCommonChatActivity>unsafeCast(this);
      activity_GeneratedInjector.injectNAVCommonChatActivity(navCommonChatActivity);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The context listener has already run inside super.onCreate, so the activity is injected
    // before the holder is set up.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // This is null when the application is not a GeneratedComponentManager, which skips the clear
    // step.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Same object as componentManagerInternal, exposed as GeneratedComponentManager.
   */
  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }
}
