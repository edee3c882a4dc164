/*
 * Supplies the Hilt wiring beneath NAVChatComplainActivity, on top of AppCompatActivity. Each
 * constructor registers a listener that injects the activity once its context is available. A
 * lazily created ActivityComponentManager supplies the injection component, and in onCreate it
 * also supplies a SavedStateHandleHolder, which onDestroy clears. View models go through Hilt's
 * activity factory, which wraps the default one.
 */
package com.welrero.app.newarchitecture.feature.common.ui.chat.main;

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

public abstract class Hilt_NAVChatComplainActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * volatile so that the unlocked read in componentManagerInternal sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Stays null unless the application is a GeneratedComponentManager. onDestroy relies on that
     * null to skip clearing.
     */
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject() so the component injects this activity at most once.
     */
    private boolean injected = false;

    Hilt_NAVChatComplainActivity() {
        super();
        // Registering in the constructor puts the listener in place before onCreate, which is
        // where ComponentActivity reports that the context is available.
        _initHiltInternal();
    }

    Hilt_NAVChatComplainActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // inject() checks its own flag, so a repeat callback does nothing.
        inject();
      }
    });
    }

    public final ActivityComponentManager componentManagerInternal() {
        // Double-checked locking, so that only one ActivityComponentManager is ever stored for
        // this activity.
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
     * Overridable hook, called at most once because the result is cached.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    // Only when the application itself owns a generated component is the holder fetched
    // and, if already initialized, given the default creation extras.
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            // The holder comes from the same cached manager that serves injection.
            savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, which is passed as the delegate, so Hilt can supply view
        // models scoped to this activity.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a nested call made during injection returns at
            // once.
            injected = true;
            NAVChatComplainActivity_GeneratedInjector activity_GeneratedInjector = ((NAVChatComplainActivity_GeneratedInjector) generatedComponent());
            NAVChatComplainActivity navChatComplainActivity = UnsafeCasts.<NAVChatComplainActivity>unsafeCast(this);
            activity_GeneratedInjector.injectNAVChatComplainActivity(navChatComplainActivity);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // By the time super.onCreate returns, the context listener has fired, so injection is done
        // before the holder is set up.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            // Releases the holder's state once the activity is destroyed.
            savedStateHandleHolder.clear();
        }
    }

    /**
     * Returns the same cached manager, typed as GeneratedComponentManager.
     */
    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }
}
